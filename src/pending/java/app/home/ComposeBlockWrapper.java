/*
 * A restart lambda that calls one of twelve composables again, using two captured arguments and
 * the saved changed flags. The constructor stores a kind and two untyped arguments. invoke casts
 * the Composer, chooses the composable by kind, and casts arg1 and arg2 back to the parameter
 * types that composable expects. All branches but one pass the saved flags, with the lowest bit
 * set, through updateChangedFlags and return Unit.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.topbar.SearchScreenKt;

import appbar.AppBarSections;

import com.boys.wallpaper.walls.and.paper.core.utils.ViewUtils;
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse;

import favorite.FavoriteScreenKt;
import kotlin.Unit;
import favorite.FavoriteViewModel;

import navigation.DrawerInfoModelKt;
import navigation.DrawerItem;

import permissions.PermissionRequester;

import theme.SelectionRowKt;

import widgets.WidgetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeBlockWrapper implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final int flags;

    /**
     * The argument order is flags, kind, arg1, arg2. Each kind expects arg1 and arg2 of particular
     * types, and a mismatch throws ClassCastException only when invoke runs, not here.
     */
    public ComposeBlockWrapper(int flags, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    // kind selects which composable is restarted with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // changed is cast to Integer before the switch, so a second argument that is not an
        // Integer fails for every kind.
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                changed.intValue();
                HomeViewModel homeViewModel = (HomeViewModel) arg1;
                Function1 unaryAction = (Function1) arg2;
                // this.flags | 1 sets the lowest bit before updateChangedFlags; for example, flags
                // 4 becomes 5. The incoming changed value is unboxed and then discarded, and the
                // same holds for the branches that follow.
                HomeScreenKt.HomeScreen(homeViewModel, unaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                Function0 zeroArgAction = (Function0) arg1;
                String string = (String) arg2;
                AppBarSections.TitleTopBar(zeroArgAction, string, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                FavoriteViewModel favoriteViewModel = (FavoriteViewModel) arg1;
                Function3 ternaryAction = (Function3) arg2;
                FavoriteScreenKt.FavoriteWallpapers(favoriteViewModel, ternaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // getClass only forces a null check on changed; its value plays no part.
                changed.getClass();
                Modifier modifier = (Modifier) arg1;
                Function1 unaryAction = (Function1) arg2;
                SelectionRowKt.SelectionRow(modifier, unaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                Function0 zeroArgAction = (Function0) arg1;
                Function1 unaryAction = (Function1) arg2;
                p3.b_2.h(zeroArgAction, unaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                // arg2 is cast first, but arg1 still supplies the response and arg2 the action, in
                // the order RequestPermission takes them.
                Function0 zeroArgAction = (Function0) arg2;
                WallpapersResponse wallpapersResponse = (WallpapersResponse) arg1;
                PermissionRequester.RequestPermission(wallpapersResponse, zeroArgAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                Function2 composableFunction2 = (Function2) arg2;
                // arg1 is the drawer item, and arg2 is the composable content passed along with
                // it.
                DrawerItem drawerItem = (DrawerItem) arg1;
                DrawerInfoModelKt.AppDrawerItem(drawerItem, composableFunction2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Unlike every other branch, this one passes the raw saved flags and the incoming
                // changed value to invokeContent without updateChangedFlags, and returns that
                // call's result rather than Unit.
                int intValue = changed;
                Function2 composableFunction22 = (Function2) arg2;
                return ViewUtils.invokeContent((ViewUtils) arg1, composableFunction22, this.flags, composer, intValue);
            }
            case 8: {
                changed.intValue();
                Modifier modifier = (Modifier) arg1;
                Function0 zeroArgAction = (Function0) arg2;
                WidgetsKt.ClickableBox(modifier, zeroArgAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                changed.intValue();
                MutableState state = (MutableState) arg1;
                Function0 zeroArgAction = (Function0) arg2;
                WidgetsKt.StateDialog(state, zeroArgAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                changed.intValue();
                Function0 zeroArgAction = (Function0) arg1;
                // Both arguments are no-argument actions, passed in arg1 then arg2 order to
                // TopBarWithActions.
                Function0 moreOptionAction = (Function0) arg2;
                AppBarSections.TopBarWithActions(zeroArgAction, moreOptionAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 10, including a negative one, lands here and calls the search
            // screen again with a Modifier and a ComposableLambda.
            default: {
                changed.getClass();
                Modifier modifier2 = (Modifier) arg1;
                ComposableLambda composableLambda = (ComposableLambda) arg2;
                SearchScreenKt.SearchScreen(modifier2, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
