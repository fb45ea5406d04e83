/*
 * Builds a vertical chain the same way on the top and bottom sides. It resets each member's
 * vertical constraints, links neighbours bottom to top, and pins the head and tail to the chain's
 * targets or to 0. It then copies weights and sets bias and style on the head. Only top and bottom
 * targets exist here, so each end has two target choices before falling back to 0.
 */
package layout.constraint;

import java.util.ArrayList;
import java.util.Iterator;

import designinfo.LayoutState;
import references.ConstraintRef;

public final class VerticalChain extends BaseChain {

    public VerticalChain(LayoutState layout, int orientation) {
        super(layout, orientation);
    }

    @Override
    public void apply() {
        final ArrayList<Object> widgets = chainKeys;
        Iterator<Object> iterator = widgets.iterator();
        while (iterator.hasNext()) {
            layout.reference(iterator.next()).resetVertical();
        }

        ConstraintRef firstState = null;
        ConstraintRef previous = null;

        for (final Object key : widgets) {

            final ConstraintRef current = layout.reference(key);

            // The head's top uses topToTop first, then topToBottom, and otherwise key 0 with its
            // own pre margins.
            if (firstState == null) {
                if (topToTopTarget != null) {
                    current.topToTop(topToTopTarget);
                    current.margin(topMargin).goneMargin(topGoneMargin);
                } else if (topToBottomTarget != null) {
                    current.lastConstraintType = 10;
                    current.topToBottomTarget = topToBottomTarget;
                    current.margin(topMargin).goneMargin(topGoneMargin);
                } else {
                    final String sKey = current.key.toString();
                    current.topToTop(0);
                    current.marginValue(preMargin(sKey)).goneMarginValue(preGoneMargin(sKey));
                }
                firstState = current;
            }

            // For keys A then B, A's bottom points at B with A's post margins, and B's top points
            // at A with B's pre margins.
            if (previous != null) {
                final String sPKey = previous.key.toString();
                final String sKey = current.key.toString();
                previous.lastConstraintType = 12;
                previous.bottomToTopTarget = current.key;
                previous.marginValue(postMargin(sPKey)).goneMarginValue(postGoneMargin(sPKey));
                current.lastConstraintType = 10;
                current.topToBottomTarget = previous.key;
                current.marginValue(preMargin(sKey)).goneMarginValue(preGoneMargin(sKey));
            }

            final String sKey = key.toString();
            // A weight is applied only for an entry other than -1.
            if (!weights.containsKey(sKey) || (Float) weights.get(sKey) == -1) {
            } else {
                current.verticalWeight = (float) weights.get(sKey);
            }

            previous = current;
        }

        // The tail's bottom uses bottomToTop first, then bottomToBottom, and otherwise key 0 with
        // its own post margins. In a one-key chain the head and tail are the same reference.
        if (previous != null) {
            if (bottomToTopTarget != null) {
                previous.lastConstraintType = 12;
                previous.bottomToTopTarget = bottomToTopTarget;
                previous.margin(this.bottomMargin).goneMargin(bottomGoneMargin);
            } else if (bottomToBottomTarget != null) {
                previous.bottomToBottom(bottomToBottomTarget);
                previous.margin(this.bottomMargin).goneMargin(bottomGoneMargin);
            } else {
                final String sKey = previous.key.toString();
                previous.bottomToBottom(0);
                previous.marginValue(postMargin(sKey)).goneMarginValue(postGoneMargin(sKey));
            }
        }

        // This is null only when the key list was empty.
        if (firstState == null) {
            return;
        }

        if (bias != 0.5f) firstState.verticalBias = bias;

        // A style outside the three cases leaves verticalChainStyle untouched.
        switch (style) {
            case SPREAD:
                firstState.verticalChainStyle = 0;
                break;
            case SPREAD_INSIDE:
                firstState.verticalChainStyle = 1;
                break;
            case PACKED:
                firstState.verticalChainStyle = 2;
                break;
        }
    }
}
