/*
 * Filled once in the static initializer and read by switch statements that look up a constant's
 * ordinal to pick a case.
 */
package data;

// Case labels for a switch over a nine-constant enum, indexed by ordinal.
public abstract class OrdinalSwitchMap {
    public static final int[] switchMap;

    static {
        // Ordinals 0 and 1 get labels 1 and 2, ordinal 6 gets 3, ordinals 2 to 5 get 4 to 7, and
        // ordinals 7 and 8 get 8 and 9. A lookup at ordinal 3 therefore yields label 5.
        int[] labels = new int[9];
        try {
            labels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            labels[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            labels[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            labels[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            labels[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            labels[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            labels[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            labels[8] = 9;
        } catch (NoSuchFieldError e) {}
        switchMap = labels;
    }
}
