package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Lets a saved-state registry take saved state only while its owner is started: allowed from
 * ON_START, refused again from ON_STOP.
 */
public final class AttachObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public AttachObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The registry keeps this flag private.
        if (event == Lifecycle.Event.ON_START) {
            HiddenMembers.set(this.registry, SavedStateRegistry.class, "isAllowingSavingState", true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            HiddenMembers.set(this.registry, SavedStateRegistry.class, "isAllowingSavingState", false);
        }
    }
}
