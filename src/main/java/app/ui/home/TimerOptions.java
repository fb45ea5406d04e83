package app.ui.home;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Options are in ascending minutes, from 1 up to 1440 minutes, which is 24 hours.
 */
public abstract class TimerOptions {

    // Timer lengths in minutes, each with the string resource id of its label
    public static final List<TimerOption> timerOptions = CollectionsKt.listOf(new TimerOption[]{new TimerOption(1, 2131755225), new TimerOption(2, 2131755293), new TimerOption(5, 2131755114), new TimerOption(10, 2131755281), new TimerOption(20, 2131755291), new TimerOption(30, 2131755284), new TimerOption(60, 2131755224), new TimerOption(120, 2131755292), new TimerOption(300, 2131755113), new TimerOption(1440, 2131755223)});

    // String resource ids of the unit labels
    public static final List<Integer> optionLabelIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131755122), Integer.valueOf(2131755132), Integer.valueOf(2131755121)});
}
