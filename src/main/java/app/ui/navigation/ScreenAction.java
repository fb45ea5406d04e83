/*
 * Bundles several screen button handlers into one Function0 that acts on a NavHostController, and
 * kind chooses which one runs. The handlers open the timer dialog, go to the search screen, go
 * back, or show an interstitial ad.
 */
package app.ui.navigation;

import androidx.navigation.NavHostController;

import app.ui.NavigationLambda;

import com.boys.wallpaper.walls.and.paper.core.utils.AdsLoader;
import com.boys.wallpaper.walls.and.paper.core.utils.AppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenAction implements Function0<Unit> {
  // Selects which action invoke() runs.
  public final int kind;
  public final NavHostController host;

  public ScreenAction(NavHostController host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final Unit invoke() {
    switch (this.kind) {
      case 0:
        // The home top bar's timer icon opens the timer dialog.
        AppState.INSTANCE.toggleTimerDialog(true);
        return Unit.INSTANCE;
      case 1:
        // Goes to the "search" route, with NavigationLambda(7) as the options builder.
        this.host.navigate("search", (Function1) new NavigationLambda(7));
        return Unit.INSTANCE;
      case 2:
        this.host.popBackStack();
        return Unit.INSTANCE;
      case 3:
        this.host.popBackStack();
        return Unit.INSTANCE;
      case 4:
        this.host.popBackStack();
        return Unit.INSTANCE;
      case 5:
        // NoArgFactory(10) is a no-op callback, so showing the ad triggers nothing further.
        AdsLoader.INSTANCE.showInter(this.host.getContext(), new NoArgFactory(10));
        return Unit.INSTANCE;
      default:
        // Kinds 2, 3 and 4, and any kind above 5, all pop the back stack.
        this.host.popBackStack();
        return Unit.INSTANCE;
    }
  }
}
