/*
 * The app's navigation route patterns, from splash and home through wallpapers, settings and
 * search, ending with another object's route string.
 */
package navigation2;

import app.ui.navigation.HomeRoute;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class Routes {
    public static final List routes;

    static {
        HomeRoute homeRoute = HomeRoute.instance;
        routes = CollectionsKt.listOf(new String[]{"splash", "home", "wallpapers?data={data}", "settings", "search", (String) app.ui.navigation.Routes.instance.receiver});
    }
}
