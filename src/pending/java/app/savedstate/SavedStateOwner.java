package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle owner that also exposes the registry holding its saved state.
 */
public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
