/*
 * Coroutine body that reacts to an EmptyFavorites event by showing a short toast saying no
 * favorite item exists and then calling the supplied callback. create stores the event in item on
 * a fresh copy. invoke casts its first argument to EmptyFavorites before creating, and
 * invokeSuspend checks item again, throwing NoWhenBranchMatchedException for any other type.
 */
package app.content;

import android.content.Context;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FavoriteToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the event this copy handles.
     */
    public Object item;
    public final Context $context;
    public final Function0 $onEmpty;

    public FavoriteToastAction(Context context, Function0 onEmpty, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$onEmpty = onEmpty;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FavoriteToastAction favoriteToastAction = new FavoriteToastAction(this.$context, this.$onEmpty, continuation);
        favoriteToastAction.item = obj;
        return favoriteToastAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-EmptyFavorites argument fails here with ClassCastException before create runs.
        return ((FavoriteToastAction) create((EmptyFavorites) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!(this.item instanceof EmptyFavorites)) {
            throw new NoWhenBranchMatchedException();
        }
        // The toast is shown before the callback runs, so it appears even if the callback
        // navigates away.
        Toast.makeText(this.$context, "No Favorite Item exist", Toast.LENGTH_SHORT).show();
        this.$onEmpty.invoke();
        return Unit.INSTANCE;
    }
}
