/*
 * Holds one shared java.util.logging Logger named okio.Okio for use across the package.
 */
package okio;

import java.util.logging.Logger;

public abstract class I_2
{
    public static final Logger a = Logger.getLogger("okio.Okio");
}
