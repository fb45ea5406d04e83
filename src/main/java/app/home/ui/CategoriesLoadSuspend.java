/*
 * Coroutine body that turns the JSON stored under the saved-state key data into a Categories
 * value, stores it in the view model's categoryState, and may start loadCurrentPage. invoke builds
 * a fresh instance through create and runs invokeSuspend once. The body never suspends, so invoke
 * always returns Unit.
 */
package app.home.ui;

import com.boys.wallpaper.walls.and.paper.core.utils.MoshiExtensionsKt;
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CategoriesLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final CategoriesDetailViewModel viewModel;

    public CategoriesLoadSuspend(CategoriesDetailViewModel categoriesDetailViewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = categoriesDetailViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation)
    {
        // Only the view model is carried over to the new instance; the scope argument is not kept.
        return new CategoriesLoadSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        CategoriesLoadSuspend task = (CategoriesLoadSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, before any saved state is read.
        ResultKt.throwOnFailure(result);
        CategoriesDetailViewModel viewModel = this.viewModel;
        // The category arrives as JSON in the saved state; a non-empty one triggers loading
        String str = (String) viewModel.savedStateHandle.get("data");
        // A missing "data" entry is skipped: nothing loads.
        if (str == null)
            return Unit.INSTANCE;
        Categories categories;
        try {
            categories = MoshiExtensionsKt.getMoshi().adapter(Categories.class).fromJson(str);
        } catch (IOException e) {
            // A parse failure that Moshi reports as an IOException leaves the coroutine as an
            // unchecked exception, and categoryState stays unchanged.
            throw new UncheckedIOException(e);
        }
        if (categories != null) {
            viewModel.categoryState.setValue(categories);
            // The name check reads categoryFlow, not the parsed value. An empty name such as ""
            // still stores the category but loads nothing.
            if (((Categories) viewModel.categoryFlow.getValue()).getName().length() > 0)
                viewModel.loadCurrentPage();
        }
        return Unit.INSTANCE;
    }
}
