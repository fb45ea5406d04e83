/*
 * Packs many small no-argument callbacks into one class, and kind chooses which one invoke() runs.
 * Most kinds open or close a dialog through AppState, or print a message, and return Unit. A few
 * return a value instead, so the result type is Object.
 */
package app.ui.navigation;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.boys.wallpaper.walls.and.paper.core.utils.AppOpenAdManager;
import com.boys.wallpaper.walls.and.paper.core.utils.AppState;
import com.boys.wallpaper.walls.and.paper.services.timer.TimerService;

import composition.CompositionLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import debug.DebugProbesImpl;

public final class NoArgFactory implements Function0<Object> {
  // Selects which action invoke() runs.
  public final int kind;

  public NoArgFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Kind 0 yields a Boolean that is true exactly when TimerService.instance is set.
        return TimerService.instance == null ? false : true;
      case 1:
        AppState.INSTANCE.toggleExitDialog(true);
        return Unit.INSTANCE;
      case 2:
        AppState.INSTANCE.toggleRatingDialog(false);
        return Unit.INSTANCE;
      case 3:
        AppState.INSTANCE.toggleTimerDialog(false);
        return Unit.INSTANCE;
      case 4:
        AppState.INSTANCE.toggleExitDialog(false);
        return Unit.INSTANCE;
      case 5:
        AppState.INSTANCE.toggleExitDialog(false);
        return Unit.INSTANCE;
      case 6:
        System.out.println("Screen resumed");
        return Unit.INSTANCE;
      case 7:
        System.out.println("Screen resumed");
        return Unit.INSTANCE;
      case 8:
        System.out.println("Screen resumed");
        return Unit.INSTANCE;
      case 9:
        System.out.println("Screen resumed");
        return Unit.INSTANCE;
      case 10:
        // Kind 10 does nothing and returns Unit, so it works as a no-op callback; ScreenAction
        // passes it to showInter.
        break;
      case 11:
        // Kind 11 breaks out of the switch and reaches the shared return after it.
        System.out.println("Screen resumed");
        break;
      case 12:
        // Each call builds a new Handler on the main looper; none is cached.
        return new Handler(Looper.getMainLooper());
      case 13:
        AppState.INSTANCE.toggleSettingWallpaperDialog(false);
        return Unit.INSTANCE;
      case 14:
        AppState.INSTANCE.toggleSettingWallpaperDialog(false);
        return Unit.INSTANCE;
      case 15:
        ProvidableCompositionLocal providableCompositionLocal = CompositionLocals.local;
        // Kind 15 reads CompositionLocals.local but returns null, not Unit.
        return null;
      case 16:
        System.out.println("Screen resumed");
        return Unit.INSTANCE;
      case 17:
        return AppOpenAdManager.create();
      case 18:
        return DebugProbesImpl.a();
      default:
        // Every kind above 18 hides the loading-ad dialog.
        AppState.INSTANCE.toggleLoadingAdDialog(false);
        return Unit.INSTANCE;
    }
    return Unit.INSTANCE;
  }
}
