/*
 * A settable name paired with a list that is created empty along with the object.
 */
package model;

import java.util.ArrayList;

public final class NamedList {
    public final ArrayList items = new ArrayList();
    public String name;
}
