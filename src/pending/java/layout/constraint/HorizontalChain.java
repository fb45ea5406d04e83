/*
 * Turns an ordered list of widget keys into a horizontal chain by rewriting each key's constraint
 * reference. It clears horizontal constraints on every member, links neighbours end to start, and
 * pins the head and tail to the chain's targets or to 0. It then copies weights and sets bias and
 * style on the head only. With keys A, B, C and no targets, A starts at 0, A and B point at each
 * other, B and C point at each other, and C ends at 0.
 */
package layout.constraint;

import java.util.ArrayList;
import java.util.Iterator;

import designinfo.LayoutState;
import references.ConstraintRef;

public final class HorizontalChain extends BaseChain {

    public HorizontalChain(final LayoutState layout, int orientation){
        super(layout,orientation);
    }
    @Override
    public void apply() {
        // Every member is reset before any link is made, so no member keeps horizontal constraints
        // from before this call.
        final ArrayList<Object> widgets = chainKeys;
        Iterator<Object> iterator = widgets.iterator();
        while (iterator.hasNext()){
            layout.reference(iterator.next()).resetHorizontal();
        }

        ConstraintRef firstState = null;
        ConstraintRef previous = null;
        for (final Object key : widgets) {

            final ConstraintRef current = layout.reference(key);

            // Only the first key enters this block. Its start uses the first target that is set,
            // in the order start-to-start, start-to-end, left-to-left, left-to-right, and the left
            // targets go through the same start-side fields.
            if (firstState == null){
                if (startToStartTarget != null) {
                    current.startToStart(startToStartTarget);
                    current.margin(startMargin).goneMargin(startGoneMargin);
                } else if (startToEndTarget != null) {
                    current.lastConstraintType = 6;
                    current.startToEndTarget = startToEndTarget;
                    current.margin(startMargin).goneMargin(startGoneMargin);
                } else if (leftToLeftTarget != null) {
                    current.startToStart(leftToLeftTarget);
                    current.margin(leftMargin).goneMargin(leftGoneMargin);
                } else if (leftToRightTarget != null) {
                    current.lastConstraintType = 6;
                    current.startToEndTarget = leftToRightTarget;
                    current.margin(leftMargin).goneMargin(leftGoneMargin);
                } else {
                    // With no target the head is attached to 0 and takes its margins from
                    // preMargin and preGoneMargin for its own key.
                    final String sKey = current.key.toString();
                    current.startToStart(0);
                    current.marginValue(preMargin(sKey)).goneMarginValue(preGoneMargin(sKey));
                }
                firstState = current;
            }

            // Links both directions between neighbours. The previous key's end gets its post
            // margins and the current key's start gets its pre margins, each looked up by the
            // key's string form.
            if (previous != null) {
                final String sPKey = previous.key.toString();
                final String sKey = current.key.toString();
                previous.lastConstraintType = 7;
                previous.endToStartTarget = current.key;
                previous.marginValue(postMargin(sPKey)).goneMarginValue(postGoneMargin(sPKey));
                current.lastConstraintType = 6;
                current.startToEndTarget = previous.key;
                current.marginValue(preMargin(sKey)).goneMarginValue(preGoneMargin(sKey));
            }

            final String sKey = key.toString();
            // A weight is copied only when the key has an entry other than -1; a missing entry or
            // -1 leaves the reference's weight as it was.
            if(!weights.containsKey(sKey) || (Float) weights.get(sKey) ==-1) {
            } else{
                current.horizontalWeight = (float)weights.get(sKey);
            }

            previous = current;
        }

        // The tail is the last key visited. In a one-key chain the head and the tail are the same
        // reference, so it gets both of its sides here.
        if (previous != null) {
            if (endToStartTarget != null) {
                previous.lastConstraintType = 7;
                previous.endToStartTarget = endToStartTarget;
                previous.margin(endMargin).goneMargin(this.endGoneMargin);
            } else if (endToEndTarget != null) {
                previous.endToEnd(endToEndTarget);
                previous.margin(endMargin).goneMargin(this.endGoneMargin);
            } else if(rightToLeftTarget != null) {
                previous.lastConstraintType = 7;
                previous.endToStartTarget = rightToLeftTarget;
                previous.margin(rightMargin).goneMargin(rightGoneMargin);
            } else if(rightToRightTarget != null) {
                previous.endToEnd(rightToRightTarget);
                previous.margin(rightMargin).goneMargin(rightGoneMargin);
            } else {
                final String sKey = previous.key.toString();
                previous.endToEnd(0);
                previous.marginValue(postMargin(sKey)).goneMarginValue(postGoneMargin(sKey));
            }
        }

        // An empty key list leaves both references null, so nothing was linked and bias and style
        // are skipped.
        if (firstState == null) {return;}

        if (bias != 0.5f) firstState.horizontalBias = bias;

        // A style outside the three listed cases leaves the head's chain style untouched.
        switch (style){
            case SPREAD:
                firstState.horizontalChainStyle = 0;
                break;
            case SPREAD_INSIDE:
                firstState.horizontalChainStyle = 1;
                break;
            case PACKED:
                firstState.horizontalChainStyle = 2;
                break;
        }
    }
}
