/*
 * Defines the category detail destination as a shared instance whose route carries one string
 * query argument, data. All Routes instances are equal and share a fixed hash, and the inherited
 * receiver hooks are not available.
 */
package app.ui.navigation;

import android.content.IntentFilter;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Routes extends ReceiverBase {
  public static final Routes instance;

  static {
    // Builds the single argument "data" with type NavType.StringType and wraps it in a
    // one-element list.
    NavArgumentBuilder builder = new NavArgumentBuilder();
    NavType defaultType = NavType.StringType;
    builder.setType(defaultType);
    NavArgument spec = builder.build();
    List list = CollectionsKt.listOf(new NamedNavArgument("data", spec));
    // The {data} placeholder is filled from the "data" argument declared above, so navigating to
    // "category?data=x" passes x as a string.
    instance = new Routes("category?data={data}", list);
  }

  public Routes(Object routeWithQuery, Object deepLinks) {
    super(routeWithQuery, deepLinks);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Routes)) {
      return false;
    }
    // Equality ignores fields, so any two Routes compare equal, which matches the constant
    // hashCode.
    return true;
  }

  @Override
  public final int hashCode() {
    return -1273579049;
  }

  @Override
  public final String toString() {
    // Gives the screen name, not the route pattern.
    return "CategoryDetailScreen";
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
