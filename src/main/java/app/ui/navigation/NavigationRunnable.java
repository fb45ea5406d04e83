/*
 * Wraps one navigation by route string in a Runnable, so whatever executes it performs the
 * navigation later. The kind picks which NavigationLambda configures the move, and a failed
 * navigation is logged instead of thrown.
 */
package app.ui.navigation;

import android.util.Log;

import androidx.navigation.NavHostController;

import app.ui.NavigationLambda;

import common.NavigationKt;


public final class NavigationRunnable implements Runnable {
  // Selects which navigation run() performs.
  public final int kind;
  public final NavHostController host;
  public final String route;

  public NavigationRunnable(NavHostController host, String route, int kind) {
    this.kind = kind;
    this.host = host;
    this.route = route;
  }

  @Override
  public final void run() {
    // Kind 0 passes NavigationLambda(5); every other kind passes NavigationLambda(8).
    switch (this.kind) {
      case 0:
        try {
          NavigationKt.navigateWithJson(this.host, this.route, new NavigationLambda(5));
        } catch (IllegalStateException e) {
          // Only IllegalStateException is caught and logged; any other exception still escapes
          // run().
          Log.e("NavigationError", "Navigation failed: " + e.getMessage());
        }
        return;
      default:
        try {
          NavigationKt.navigateWithJson(this.host, this.route, new NavigationLambda(8));
        } catch (IllegalStateException e2) {
          Log.e("NavigationError", "Navigation failed: " + e2.getMessage());
        }
        return;
    }
  }
}
