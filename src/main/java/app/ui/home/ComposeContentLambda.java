/*
 * Provides three composable content bodies behind one two-argument function, picked by kind. Kind
 * 0 shows the captured string as text, kind 1 draws one of two icons depending on a captured
 * state, and any other kind wraps the captured activity's content in the app theme. Each call
 * takes a Composer and an integer of changed flags, and may skip its whole group. Otherwise it
 * brackets its work with trace start and end events, but only while tracing is on.
 */
package app.ui.home;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.boys.wallpaper.walls.and.paper.MainActivity;
import com.boys.wallpaper.walls.and.paper.core.utils.TableType;

import app.di.MainActivityContent;

import app.ui.icons.IconsKt;

import theme.ThemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.component.CompiledCallsKt;

public final class ComposeContentLambda implements Function2<Object, Object, Object> {

    /**
     * Holds a String for kind 0, a MutableState for kind 1 and a MainActivity for any other kind.
     * A value of the wrong type fails with ClassCastException at the cast in invoke.
     */
    public final Object captured;
    public final int kind;

    public ComposeContentLambda(Object captured, int kind) {

        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it can skip. For example, flags 6 give 6 & 3 = 2 and may skip,
                // while flags 1 give 1 and always run the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-122294029, intValue, -1, "com.boys.wallpaper.walls.and.paper.feature.dialogs.timer.TimerDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TimerDialog.kt:128)");
                    }
                    // Passes null for three arguments, Integer.MAX_VALUE for the fifth and changed
                    // flags 0.
                    CompiledCallsKt.text((String) this.captured, null, null, null, Integer.MAX_VALUE, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                int intValue1 = ((Number) obj2).intValue();
                if ((intValue1 & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-479733483, intValue1, -1, "com.boys.wallpaper.walls.and.paper.ui.component.icons.FloatingBtn.<anonymous> (Icons.kt:234)");
                    }
                    // Compares the state's current value by identity with TableType.TYPE_TWO, and
                    // any other value, null included, takes the default icon. Each branch sits in
                    // its own replace group with its own key, so flipping the state swaps the
                    // group rather than reusing the other branch's slots.
                    if (((MutableState) this.captured).getValue() == TableType.TYPE_TWO) {
                        composer1.startReplaceGroup(-166086982);
                        IconsKt.TypeTwoIcon(CompiledCallsKt.primaryColor(composer1, 0), composer1, 0);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(-166003623);
                        IconsKt.DefaultIcon(CompiledCallsKt.primaryColor(composer1, 0), composer1, 0);
                        composer1.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-338100988, intValue2, -1, "com.boys.wallpaper.walls.and.paper.MainActivity.onCreate.<anonymous> (MainActivity.kt:48)");
                    }
                    // Remembers a composable lambda around a new MainActivityContent for the
                    // captured activity and hands it to AppTheme as its content, with false for
                    // both leading arguments.
                    ThemeKt.AppTheme(false, false, ComposableLambdaKt.rememberComposableLambda(2147363201, true, new MainActivityContent((MainActivity) this.captured), composer2, 54), composer2, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
