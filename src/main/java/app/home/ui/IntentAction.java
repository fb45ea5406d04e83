/*
 * No-argument callback that sends a singleton intent to CategoriesDetailViewModel.handleIntent and
 * returns Unit.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentAction implements Function0
{
    public final int kind;
    public final CategoriesDetailViewModel viewModel;

    public IntentAction(CategoriesDetailViewModel categoriesDetailViewModel, int kind)
    {
        this.kind = kind;
        this.viewModel = categoriesDetailViewModel;
    }

    @Override
    public final Object invoke()
    {
        // kind selects which intent is sent to the view model
        switch (this.kind) {
            // Only kind 0 sends RetryIntent.
            case 0: {
                RetryIntent intent = RetryIntent.INSTANCE;
                this.viewModel.handleIntent(intent);
                return Unit.INSTANCE;
            }
            // Every other kind, for example 1 or -3, sends RefreshIntent, so no kind value is
            // rejected.
            default: {
                RefreshIntent intent = RefreshIntent.INSTANCE;
                this.viewModel.handleIntent(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
