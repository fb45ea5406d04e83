package app.ui.navigation;

import android.util.Log;

import app.ui.NavigationLambda;

import model.HostContext;

import util.ExceptionSuppressor;

/**
 * Navigates host to route. Kind only picks the NavigationLambda passed along: 5 for kind 0, 8 for
 * every other kind.
 */
public final class NavigationRunnable implements Runnable {
  // Selects which navigation run() performs.
  public final int kind;
  public final HostContext host;
  public final String route;

  public NavigationRunnable(HostContext hostContext, String str, int i) {
    this.kind = i;
    this.host = hostContext;
    this.route = str;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        HostContext hostContext = this.host;
        String str = this.route;
        // An IllegalStateException from navigation is logged and swallowed; any other exception
        // still escapes run().
        try {
          ExceptionSuppressor.navigateTo(hostContext, str, new NavigationLambda(5));
        } catch (IllegalStateException e) {
          Log.e("NavigationError", "Navigation failed: " + e.getMessage());
        }
        return;
      default:
        HostContext hostContext2 = this.host;
        String str2 = this.route;
        try {
          ExceptionSuppressor.navigateTo(hostContext2, str2, new NavigationLambda(8));
        } catch (IllegalStateException e2) {
          Log.e("NavigationError", "Navigation failed: " + e2.getMessage());
        }
        return;
    }
  }
}
