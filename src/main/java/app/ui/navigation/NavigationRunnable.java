package app.ui.navigation;

import android.util.Log;

import androidx.navigation.NavHostController;

import app.ui.NavigationLambda;

import common.NavigationKt;


/**
 * Navigates host to route. Kind only picks the NavigationLambda passed along: 5 for kind 0, 8 for
 * every other kind.
 */
public final class NavigationRunnable implements Runnable {
  // Selects which navigation run() performs.
  public final int kind;
  public final NavHostController host;
  public final String route;

  public NavigationRunnable(NavHostController hostContext, String str, int i) {
    this.kind = i;
    this.host = hostContext;
    this.route = str;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        NavHostController hostContext = this.host;
        String str = this.route;
        // An IllegalStateException from navigation is logged and swallowed; any other exception
        // still escapes run().
        try {
          NavigationKt.navigateWithJson(hostContext, str, new NavigationLambda(5));
        } catch (IllegalStateException e) {
          Log.e("NavigationError", "Navigation failed: " + e.getMessage());
        }
        return;
      default:
        NavHostController hostContext2 = this.host;
        String str2 = this.route;
        try {
          NavigationKt.navigateWithJson(hostContext2, str2, new NavigationLambda(8));
        } catch (IllegalStateException e2) {
          Log.e("NavigationError", "Navigation failed: " + e2.getMessage());
        }
        return;
    }
  }
}
