package navigation2;

import app.ui.navigation.HomeRoute;
import app.ui.navigation.NavRoute;
import nav.NavigationHolder;
import util.ExceptionSuppressor;

import java.util.List;

public abstract class Routes {
    public static final List routes;

    static {
        HomeRoute homeRoute = HomeRoute.INSTANCE;
        NavigationHolder.INSTANCE.getClass();
        // The order of the list follows the order of the route strings. The wallpapers route takes
        // its data as a query argument.
        routes = ExceptionSuppressor.listOf(new String[]{"splash", "home", "wallpapers?data={data}", "settings", "search", (String) NavRoute.INSTANCE.route});
    }
}
