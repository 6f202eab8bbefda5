package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * What a component runtime is built from: its executor, the lazily found registrars
 * (components), the components added directly (registrars) and the registrar processor.
 */
public final class ComponentRuntimeBuilder {
    public final Executor executor;
    public final ArrayList components = new ArrayList();
    public final ArrayList registrars = new ArrayList();
    public ComponentRegistrarProcessor processor = ComponentRegistrarProcessor.NOOP;

    public ComponentRuntimeBuilder(Executor executor) {
        this.executor = executor;
    }

    public final void addDependency(Component component) {
        this.registrars.add(component);
    }
}
