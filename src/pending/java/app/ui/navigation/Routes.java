package app.ui.navigation;

import android.content.IntentFilter;

import androidx.lifecycle.Y;

import builders.ArgumentBuilder;

import data.DataSourceHolder;

import java.util.List;

import model.ArgType;
import model.ArgTypes;
import model.ArgumentSpec;

import util.ExceptionSuppressor;

/**
 * Singleton route for "category?data={data}". Every Routes equals every other and all share one
 * constant hash, so equality never depends on the pattern or the argument list.
 */
public final class Routes extends ReceiverBase {
  public static final Routes instance;

  static {
    // Builds the single argument spec with type ArgTypes.DEFAULT and wraps it in a one-element
    // list.
    DataSourceHolder holder = new DataSourceHolder(22);
    ArgType defaultType = ArgTypes.DEFAULT;
    ArgumentBuilder builder = (ArgumentBuilder) holder.content;
    builder.value = defaultType;
    ArgType currentType = (ArgType) builder.value;
    ArgType type = currentType != null ? currentType : defaultType;
    ArgumentSpec spec = new ArgumentSpec(type);
    List list = ExceptionSuppressor.listOf(new Y(spec));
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
