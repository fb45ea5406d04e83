/*
 * Defines the home navigation destination as a shared instance whose route is "home" and whose
 * argument list is empty. Equality and hashing ignore all state, so every HomeRoute counts as the
 * same destination, and the receiver hooks inherited from ReceiverBase are not available.
 */
package app.ui.navigation;

import android.content.IntentFilter;

import kotlin.collections.CollectionsKt;

public final class HomeRoute extends ReceiverBase {
  /**
   * The route string is "home", while toString below returns "Home".
   */
  public static final HomeRoute instance = new HomeRoute("home", CollectionsKt.emptyList());

  public HomeRoute(Object route, Object deepLinks) {
    super(route, deepLinks);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HomeRoute)) {
      return false;
    }
    // Any other HomeRoute is equal, which matches the fixed hashCode below.
    return true;
  }

  @Override
  public final int hashCode() {
    return -1819910533;
  }

  @Override
  public final String toString() {
    return "Home";
  }

  // Routes never provide the receiver callbacks; calling them fails like an unimplemented method.
  @Override
  public IntentFilter createIntentFilter() {
    throw new AbstractMethodError();
  }

  @Override
  public void handleEvent() {
    throw new AbstractMethodError();
  }

  @Override
  public int getFlags() {
    throw new AbstractMethodError();
  }
}
