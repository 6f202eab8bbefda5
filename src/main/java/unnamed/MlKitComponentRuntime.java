package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The component runtime of MlKitContext. The served ComponentRuntime keeps this constructor
 * private, so it is built here through its public builder from the same parts.
 */
public final class MlKitComponentRuntime {
    public final ComponentRuntime runtime;

    public MlKitComponentRuntime(Executor executor, ArrayList lazyRegistrars, ArrayList components, ComponentRegistrarProcessor processor) {
        ComponentRuntime.Builder builder = ComponentRuntime.builder(executor)
                .addLazyComponentRegistrars((ArrayList<Provider<com.google.firebase.components.ComponentRegistrar>>) lazyRegistrars)
                .setProcessor(processor);
        for (Object component : components) {
            builder.addComponent((Component) component);
        }
        this.runtime = builder.build();
    }

    /** Initializes the eager components; the flag says whether this is the default app. */
    public final void initializeEagerComponents(boolean isDefaultApp) {
        this.runtime.initializeEagerComponents(isDefaultApp);
    }

    public final Object get(Class cls) {
        return this.runtime.get(cls);
    }
}
