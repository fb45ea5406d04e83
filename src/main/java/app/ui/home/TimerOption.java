package app.ui.home;

public final class TimerOption {

    public final int labelRes;
    public final int minutes;

    /**
     * Minutes comes first and the label resource id second.
     */
    public TimerOption(int minutes, int labelRes) {
        this.minutes = minutes;
        this.labelRes = labelRes;
    }

    /** The minutes, as the dialog's grid reads them. */
    public int getValue() {
        return minutes;
    }

    /** The minutes, as the timer service is set to them. */
    public int getInterval() {
        return minutes;
    }
}
