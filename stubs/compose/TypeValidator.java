package compose;

import android.graphics.drawable.Drawable;
import android.view.View;

import coil.transition.TransitionTarget;

/**
 * Stand-in for coil-compose's private fakeTransitionTarget: a TransitionTarget with no view and
 * no drawable, handed to transitions that must not touch a view.
 */
public final class TypeValidator implements TransitionTarget {
    @Override
    public View getView() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }
}
