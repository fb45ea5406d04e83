/*
 * Stores the arguments of one of five composable calls in four untyped slots plus a changed mask,
 * and repeats that call when Compose invokes it with a Composer. kind picks the target: 0 is
 * CategoriesDetail, 1 is SearchScreen, 2 and 3 are c_2.a and c_2.b, and any other value is
 * AppDrawerContent. Each branch casts the slots to its target's parameter types and ignores the
 * incoming changed value.
 */
package app.home.ui;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import app.ui.navigation.HomeRoute;
import search.ui.SearchScreenKt;
import search.ui.SearchViewModel;
import shared.SharedViewModel;
import navigation.DrawerContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback shared by several composables; kind selects which one is called again.
 */
public final class DrawerContentUpdate implements Function2
{
    public final int kind;
    public final int changed;
    /**
     * The slot type depends on kind: argument is a SharedViewModel for kinds 0 and 1, an X3.b_2
     * for kinds 2 and 3, and a DrawerState for the drawer.
     */
    public final Object argument;
    public final Object content;
    /**
     * For kinds 0 and 1 this slot holds the Function0 passed as the third argument; for the drawer
     * it holds a Function1.
     */
    public final Object currentRoute;
    public final Object routeChanged;

    /**
     * Any kind value is accepted here. A slot whose object does not match that kind's cast fails
     * with ClassCastException only when invoke runs.
     */
    public DrawerContentUpdate(Object argument, Object content, Object currentRoute, Object routeChanged, int changed, int kind)
    {
        this.kind = kind;
        this.argument = argument;
        this.content = content;
        this.currentRoute = currentRoute;
        this.routeChanged = routeChanged;
        this.changed = changed;
    }

    public DrawerContentUpdate(DrawerState drawerState, ArrayList arrayList, Function1 routeChanged, Function1 currentRoute, int changed)
    {
        // Kind 4 has no case of its own, so it reaches the default drawer branch.
        this.kind = 4;
        HomeRoute homeRoute = HomeRoute.instance;
        this.argument = drawerState;
        this.content = arrayList;
        this.routeChanged = routeChanged;
        this.currentRoute = currentRoute;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object argument = this.argument;
        Object currentRoute = this.currentRoute;
        Object routeChanged = this.routeChanged;
        int changed = this.changed;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 of the stored mask is set before conversion; for example, a stored 0
                // becomes 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CategoriesDetailScreenKt.CategoriesDetail((SharedViewModel) argument, (CategoriesDetailViewModel) content, (Function0) currentRoute, (Function1) routeChanged, composer, updateChangedFlags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SearchScreenKt.SearchScreen((SharedViewModel) argument, (SearchViewModel) content, (Function0) currentRoute, (Function1) routeChanged, composer, updateChangedFlags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // For kind 2, the routeChanged slot must hold a Throwable and currentRoute must
                // hold a W3.o_2.
                com.bumptech.glide.c_2.a((X3.b_2) argument, (Modifier) content, (W3.o_2) currentRoute, (Throwable) routeChanged, composer, updateChangedFlags);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kind 3 calls c_2.b and expects a ComposableLambda in the last slot instead of a
                // Throwable.
                com.bumptech.glide.c_2.b((X3.b_2) argument, (Modifier) content, (W3.o_2) currentRoute, (ComposableLambda) routeChanged, composer, updateChangedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeRoute instance = HomeRoute.instance;
                // routeChanged goes third and currentRoute fourth, matching the drawer
                // constructor's parameter order, so both Function1 values reach AppDrawerContent
                // in the order the caller gave them.
                DrawerContentKt.AppDrawerContent((DrawerState) argument, (ArrayList) content, (Function1) routeChanged, (Function1) currentRoute, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}
