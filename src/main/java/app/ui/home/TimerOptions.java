package app.ui.home;

import com.boys.wallpaper.walls.and.paper.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Options are in ascending minutes, from 1 up to 1440 minutes, which is 24 hours.
 */
public abstract class TimerOptions {

    // Timer lengths in minutes, each with the string resource id of its label
    public static final List<TimerOption> timerOptions = CollectionsKt.listOf(new TimerOption[]{new TimerOption(1, R.string.one_minute), new TimerOption(2, R.string.two_minutes), new TimerOption(5, R.string.five_minutes), new TimerOption(10, R.string.ten_minutes), new TimerOption(20, R.string.twenty_minutes), new TimerOption(30, R.string.thirty_minutes), new TimerOption(60, R.string.one_hour), new TimerOption(120, R.string.two_hours), new TimerOption(300, R.string.five_hours), new TimerOption(1440, R.string.one_day)});

    // String resource ids of the unit labels
    public static final List<Integer> optionLabelIds = CollectionsKt.listOf(new Integer[]{R.string.home_screen, R.string.lock_screen, R.string.home_and_lock});
}
