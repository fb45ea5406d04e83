/*
 * Names for a DataStore Preferences store. Every key is typed String, so numbers and booleans are
 * written as text by the Set actions and TableFetchLambda.
 */
package settings2;

import androidx.datastore.preferences.core.Preferences.Key;

public abstract class PreferenceKeys {
    public static final Key<String> GRID_TYPE_KEY = new Key<>("grid_type");
    public static final Key<String> SCREEN_KEY = new Key<>("screen");
    public static final Key<String> TIME_KEY = new Key<>("time");
    public static final Key<String> TIMER_KEY = new Key<>("timer");
    public static final Key<String> CW_KEY = new Key<>("cw");
    public static final Key<String> TOKEN_KEY = new Key<>("token");
    public static final Key<String> REGISTERED_KEY = new Key<>("registered");
    /**
     * Key names are matched exactly, so renaming one leaves any value stored under the old name
     * unread.
     */
    public static final Key<String> MENU_CONSENT_REQUIRED_KEY = new Key<>("IS_MENU_CONSENT_REQUIRED");
    public static final Key<String> DARK_THEME_KEY = new Key<>("IS_DARK_THEME");
}
