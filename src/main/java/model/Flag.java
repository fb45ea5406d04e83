/*
 * A mutable holder for one boolean that is read and written directly.
 */
package model;

public final class Flag {
    public boolean set;
}
