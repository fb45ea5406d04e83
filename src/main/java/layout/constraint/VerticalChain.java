package layout.constraint;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

/**
 * Vertical counterpart of HorizontalChain. It has only top and bottom targets, with no left/right
 * fallbacks.
 */
public final class VerticalChain extends BaseChain {

    public VerticalChain(State layout, int orientation) {
        super(layout, orientation);
    }

    @Override
    public void apply() {
        // Vertical constraints are reset first so that links from an earlier apply cannot survive.
        final ArrayList<Object> widgets = mReferences;
        Iterator<Object> iterator = widgets.iterator();
        while (iterator.hasNext()) {
            mHelperState.constraints(iterator.next()).clearVertical();
        }

        ConstraintReference firstState = null;
        ConstraintReference previous = null;

        for (final Object key : widgets) {

            final ConstraintReference current = mHelperState.constraints(key);

            // The head uses top-to-top, then top-to-bottom (type 10), otherwise the parent top (0)
            // with its pre margins.
            if (firstState == null) {
                if (mTopToTop != null) {
                    current.topToTop(mTopToTop);
                    current.margin(mMarginTop).marginGone(mMarginTopGone);
                } else if (mTopToBottom != null) {
                    current.topToBottom(mTopToBottom);
                    current.margin(mMarginTop).marginGone(mMarginTopGone);
                } else {
                    final String sKey = current.getKey().toString();
                    current.topToTop(0);
                    current.margin(getPreMargin(sKey)).marginGone(getPreGoneMargin(sKey));
                }
                firstState = current;
            }

            // Members are linked both ways: previous bottom to current top (type 12) and current
            // top to previous bottom (type 10).
            if (previous != null) {
                final String sPKey = previous.getKey().toString();
                final String sKey = current.getKey().toString();
                previous.bottomToTop(current.getKey());
                previous.margin(getPostMargin(sPKey)).marginGone(getPostGoneMargin(sPKey));
                current.topToBottom(previous.getKey());
                current.margin(getPreMargin(sKey)).marginGone(getPreGoneMargin(sKey));
            }

            final String sKey = key.toString();
            if (!mMapWeights.containsKey(sKey) || (Float) mMapWeights.get(sKey) == -1) {
            } else {
                current.setVerticalChainWeight((float) mMapWeights.get(sKey));
            }

            previous = current;
        }

        // The tail uses bottom-to-top, then bottom-to-bottom, otherwise the parent bottom (0).
        if (previous != null) {
            if (mBottomToTop != null) {
                previous.bottomToTop(mBottomToTop);
                previous.margin(this.mMarginBottom).marginGone(mMarginBottomGone);
            } else if (mBottomToBottom != null) {
                previous.bottomToBottom(mBottomToBottom);
                previous.margin(this.mMarginBottom).marginGone(mMarginBottomGone);
            } else {
                final String sKey = previous.getKey().toString();
                previous.bottomToBottom(0);
                previous.margin(getPostMargin(sKey)).marginGone(getPostGoneMargin(sKey));
            }
        }

        if (firstState == null) {
            return;
        }

        // Bias and style go only on the head. An empty chain has already returned above.
        if (mBias != 0.5f) firstState.verticalBias(mBias);

        switch (mStyle) {
            case SPREAD:
                firstState.setVerticalChainStyle(0);
                break;
            case SPREAD_INSIDE:
                firstState.setVerticalChainStyle(1);
                break;
            case PACKED:
                firstState.setVerticalChainStyle(2);
                break;
        }
    }
}
