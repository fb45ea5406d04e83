package layout.constraint;

import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.state.helpers.ChainReference;

import java.util.HashMap;

/**
 * Stand-in for what constraintlayout-core's ChainReference gives its chain subclasses inside the
 * library's package (package-private there): the constructor taking the helper type as an unboxed
 * enum (ordinal + 1) and each member's gone margins.
 */
public class BaseChain extends ChainReference {
    private final HashMap<String, Float> preGoneMargins = new HashMap<>();
    private final HashMap<String, Float> postGoneMargins = new HashMap<>();

    public BaseChain(State state, int helper) {
        super(state, State.Helper.values()[helper - 1]);
    }

    @Override
    public void addChainElement(Object id, float weight, float preMargin, float postMargin, float preGoneMargin, float postGoneMargin) {
        super.addChainElement(id, weight, preMargin, postMargin, preGoneMargin, postGoneMargin);
        if (!Float.isNaN(preGoneMargin)) preGoneMargins.put(id.toString(), preGoneMargin);
        if (!Float.isNaN(postGoneMargin)) postGoneMargins.put(id.toString(), postGoneMargin);
    }

    float getPreGoneMargin(String id) {
        return preGoneMargins.containsKey(id) ? preGoneMargins.get(id) : 0;
    }

    float getPostGoneMargin(String id) {
        return postGoneMargins.containsKey(id) ? postGoneMargins.get(id) : 0;
    }
}
