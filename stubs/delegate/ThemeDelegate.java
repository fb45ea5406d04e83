package delegate;

import android.content.Context;

/**
 * Stand-in for appcompat's AppCompatDelegateImpl (a package-private class) as its auto night-mode
 * manager uses it: the context that the manager's broadcast receiver is registered on.
 */
public class ThemeDelegate {
  public final Context context;

  public ThemeDelegate(Context context) {
    this.context = context;
  }
}
