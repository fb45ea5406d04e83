package layout.constraint;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

/**
 * Links the widgets named in mReferences, in list order, into one horizontal chain.
 */
public final class HorizontalChain extends BaseChain {

    public HorizontalChain(final State layout, int orientation){
        super(layout,orientation);
    }
    @Override
    public void apply() {
        // Every member's horizontal constraints are reset first, because the loop below only adds
        // links and stale ones would otherwise remain.
        final ArrayList<Object> widgets = mReferences;
        Iterator<Object> iterator = widgets.iterator();
        while (iterator.hasNext()){
            mHelperState.constraints(iterator.next()).clearHorizontal();
        }

        ConstraintReference firstState = null;
        ConstraintReference previous = null;
        for (final Object key : widgets) {

            final ConstraintReference current = mHelperState.constraints(key);

            // The head is anchored by the first target set, in order: start-to-start,
            // start-to-end, left-to-left, left-to-right. With none set it goes to the parent start
            // (0) with its per-key pre margins. Left targets are written as start constraints.
            if (firstState == null){
                if (mStartToStart != null) {
                    current.startToStart(mStartToStart);
                    current.margin(mMarginStart).marginGone(mMarginStartGone);
                } else if (mStartToEnd != null) {
                    // Linked with startToEnd, the same pairing used for
                    // chain links below.
                    current.startToEnd(mStartToEnd);
                    current.margin(mMarginStart).marginGone(mMarginStartGone);
                } else if (mLeftToLeft != null) {
                    current.startToStart(mLeftToLeft);
                    current.margin(mMarginLeft).marginGone(mMarginLeftGone);
                } else if (mLeftToRight != null) {
                    current.startToEnd(mLeftToRight);
                    current.margin(mMarginLeft).marginGone(mMarginLeftGone);
                } else {
                    final String sKey = current.getKey().toString();
                    current.startToStart(0);
                    current.margin(getPreMargin(sKey)).marginGone(getPreGoneMargin(sKey));
                }
                firstState = current;
            }

            // Adjacent members are linked both ways: previous end to current start (type 7) and
            // current start to previous end (type 6), each with its own per-key margins.
            if (previous != null) {
                final String sPKey = previous.getKey().toString();
                final String sKey = current.getKey().toString();
                previous.endToStart(current.getKey());
                previous.margin(getPostMargin(sPKey)).marginGone(getPostGoneMargin(sPKey));
                current.startToEnd(previous.getKey());
                current.margin(getPreMargin(sKey)).marginGone(getPreGoneMargin(sKey));
            }

            final String sKey = key.toString();
            // A missing weight or a weight of -1 leaves the member's horizontalWeight untouched.
            if(!mMapWeights.containsKey(sKey) || (Float) mMapWeights.get(sKey) ==-1) {
            } else{
                current.setHorizontalChainWeight((float)mMapWeights.get(sKey));
            }

            previous = current;
        }

        // The tail is anchored by end-to-start, end-to-end, right-to-left or right-to-right in
        // that order, otherwise to the parent end (0).
        if (previous != null) {
            if (mEndToStart != null) {
                previous.endToStart(mEndToStart);
                previous.margin(mMarginEnd).marginGone(this.mMarginEndGone);
            } else if (mEndToEnd != null) {
                previous.endToEnd(mEndToEnd);
                previous.margin(mMarginEnd).marginGone(this.mMarginEndGone);
            } else if(mRightToLeft != null) {
                previous.endToStart(mRightToLeft);
                previous.margin(mMarginRight).marginGone(mMarginRightGone);
            } else if(mRightToRight != null) {
                previous.endToEnd(mRightToRight);
                previous.margin(mMarginRight).marginGone(mMarginRightGone);
            } else {
                final String sKey = previous.getKey().toString();
                previous.endToEnd(0);
                previous.margin(getPostMargin(sKey)).marginGone(getPostGoneMargin(sKey));
            }
        }

        // An empty chain ends here, so no bias or style is written.
        if (firstState == null) {return;}

        // Bias and chain style are written only on the head. A bias of exactly 0.5 is not written.
        if (mBias != 0.5f) firstState.horizontalBias(mBias);

        // SPREAD maps to 0, SPREAD_INSIDE to 1 and PACKED to 2. Any other style leaves the head's
        // value unchanged.
        switch (mStyle){
            case SPREAD:
                firstState.setHorizontalChainStyle(0);
                break;
            case SPREAD_INSIDE:
                firstState.setHorizontalChainStyle(1);
                break;
            case PACKED:
                firstState.setHorizontalChainStyle(2);
                break;
        }
    }
}
