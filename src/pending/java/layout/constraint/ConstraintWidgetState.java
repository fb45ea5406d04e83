/*
 * Records guideline settings and writes them onto a GuideWidget: an orientation in behavior and a
 * position given as a start offset, an end offset or a percent. The widget comes from getWidget,
 * which builds a default one on its first call, or from setWidget. apply must run after one of
 * them, because it reads widget without a null check.
 */
package layout.constraint;

import java.util.ArrayList;

import designinfo.LayoutState;
import references.WidgetReference;
import widgets.Anchor;
import widgets.GuideWidget;
import widgets.Widget;

public final class ConstraintWidgetState implements WidgetFacade, WidgetReference {

    public final LayoutState layout;

    public GuideWidget widget;
    /**
     * A value of -1 marks an offset as unset. percent starts at 0, so a state with neither offset
     * set applies relativePercent 0.
     */
    public int startOffset = -1;
    public int endOffset = -1;
    public float percent = 0.0f;
    public int behavior;
    public String key;

    public ConstraintWidgetState(final LayoutState layout){
        this.layout = layout;
    }

    @Override
    public void setWidget(final Widget widget) {
        // Any widget that is not a GuideWidget, null included, clears the field, so the next
        // getWidget call builds a fresh one.
        if (widget instanceof GuideWidget) this.widget = (GuideWidget) widget;
        else this.widget = null;
    }

    @Override
    public final WidgetFacade getParent() {
        return null;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final void apply() {
        final GuideWidget target = widget;

        // Changing orientation rebuilds the anchors. Orientation 1 guides on the left anchor and
        // any other value on the top anchor, and both the anchor list and every anchorArray slot
        // point at that single anchor.
        if (target.orientation != behavior) {
            target.orientation = behavior;
            final ArrayList<Anchor> listAnchors = target.anchorList;
            listAnchors.clear();
            if (target.orientation == 1) {
                target.guideAnchor = target.leftAnchor;
            } else {
                target.guideAnchor = target.topAnchor;
            }
            listAnchors.add(target.guideAnchor);
            final Anchor[] anchors = target.anchorArray;
            for (int i2 = 0, length = anchors.length; i2 < length; i2++) {
                anchors[i2] = target.guideAnchor;
            }
        }

        // The start offset wins over the end offset, which wins over percent. Whichever one
        // applies is kept, and the other two fields become -1. For example, startOffset 16 and
        // endOffset 40 give relativeBegin 16, relativeEnd -1 and relativePercent -1.
        if (startOffset != -1){
            if (startOffset > -1) {
                target.relativePercent = -1.0f;
                target.relativeBegin = startOffset;
                target.relativeEnd = -1;
            }
        } else if (endOffset != -1){
            if (endOffset > -1) {
                target.relativePercent = -1.0f;
                target.relativeBegin = -1;
                target.relativeEnd = endOffset;
            }
        } else if (percent > -1){
            target.relativePercent = percent;
            target.relativeBegin = -1;
            target.relativeEnd = -1;
        }

    }

    @Override
    public final Widget getWidget() {
        if (widget == null) {
            // The default is orientation 0 with all three positions at -1, the same anchor setup
            // apply gives any orientation other than 1.
            final GuideWidget helperWidget = widget =new GuideWidget();
            helperWidget.relativePercent = -1.0f;
            helperWidget.relativeBegin = -1;
            helperWidget.relativeEnd = -1;
            helperWidget.guideAnchor = helperWidget.topAnchor;
            helperWidget.orientation = 0;
            ArrayList<Anchor> listAnchors = helperWidget.anchorList;
            listAnchors.clear();
            listAnchors.add(helperWidget.guideAnchor);
            final Anchor[] anchors = helperWidget.anchorArray;
            for (int i = 0, length = anchors.length; i < length; i++) {
                anchors[i] = helperWidget.guideAnchor;
            }
        }
        return widget;
    }

}
