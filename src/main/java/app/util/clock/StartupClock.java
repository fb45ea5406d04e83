/*
 * Records System.nanoTime once, when this class is first initialized, as a reference start time.
 */
package app.util.clock;

public abstract class StartupClock {
    public static final int defaultValue = 0;
    public static final long startNanos = System.nanoTime();
}
