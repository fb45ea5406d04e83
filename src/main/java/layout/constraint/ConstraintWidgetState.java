package layout.constraint;

import androidx.constraintlayout.core.state.Reference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.state.helpers.Facade;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;

/**
 * Holds settings for one guide widget; apply() pushes the orientation and a single position (start
 * offset, end offset or percent) onto it.
 */
public final class ConstraintWidgetState implements Facade, Reference {

    public final State layout;

    public Guideline widget;
    public int startOffset = -1;
    public int endOffset = -1;
    public float percent = 0.0f;
    public int behavior;
    public String key;

    public ConstraintWidgetState(final State layout){
        this.layout = layout;
    }

    @Override
    public void setConstraintWidget(final ConstraintWidget widget) {
        // Any widget that is not a Guideline clears the reference instead of being kept.
        if (widget instanceof Guideline) this.widget = (Guideline) widget;
        else this.widget = null;
    }

    @Override
    public final Facade getFacade() {
        return null;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final void setKey(Object key) {
        this.key = (String) key;
    }

    @Override
    public final void apply() {
        // widget must be non-null here, so getConstraintWidget() or setConstraintWidget() with a
        // Guideline has to run before apply().
        final Guideline target = widget;

        // Anchors are rebuilt only when the orientation changes. Orientation 1 uses the left
        // anchor and any other value the top anchor, and every slot of anchorArray points at that
        // one anchor.
        target.setOrientation(behavior);

        // Priority is startOffset, then endOffset, then percent, with -1 meaning unset. Writing
        // one position resets the other two to -1. A negative offset other than -1 leaves the
        // target as it is and skips the later branches.
        if (startOffset != -1){
            target.setGuideBegin(startOffset);
        } else if (endOffset != -1){
            target.setGuideEnd(endOffset);
        } else if (percent > -1){
            target.setGuidePercent(percent);
        }

    }

    @Override
    public final ConstraintWidget getConstraintWidget() {
        // Lazily creates a guide with no position set and orientation 0, with every anchor slot on
        // the top anchor.
        if (widget == null) {
            widget = new Guideline();
        }
        return widget;
    }

}
