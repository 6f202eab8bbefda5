/*
 * Holds one process-wide component runtime behind a lock. initialize must run first: it publishes
 * the instance, collects lazily discovered components, adds the context and the instance itself as
 * components, then builds and starts the runtime. getInstance and get then serve that single
 * instance, and get looks components up by class.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MlKitContext {
    public MlKitComponentRuntime componentRuntime;

    /**
     * Guards instance; each static accessor holds it for its whole body.
     */
    public static final Object lock = new Object();
    public static MlKitContext instance;

    public static MlKitContext getInstance() {
        synchronized (lock) {
            // Requires initialize to have run; the null check that follows repeats the guarantee
            // for the returned value.
            EmojiTextProcessor.checkState("MlKitContext has not been initialized",
                    instance != null);
            MlKitContext mlKitContext = instance;
            EmojiTextProcessor.checkNotNull(mlKitContext);
            return mlKitContext;
        }
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        synchronized (lock) {
            EmojiTextProcessor.checkState("MlKitContext is already initialized",
                    instance == null);
            MlKitContext mlKitContext = new MlKitContext();
            // Published before the runtime is built, so from here on a second initialize call
            // fails its check even if a later step throws.
            instance = mlKitContext;
            // Falls back to the given context when it has no application context.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }

            Class<MlKitComponentDiscoveryService> mClass = MlKitComponentDiscoveryService.class;

            // The served ComponentDiscovery reads the registrar names from the service's metadata.
            ArrayList discover = new ArrayList(
                    com.google.firebase.components.ComponentDiscovery.forContext(context, mClass).discoverLazy());

            ComponentRuntimeBuilder componentRuntimeBuilder = new ComponentRuntimeBuilder(executor);

            ((ArrayList) componentRuntimeBuilder.components).addAll(discover);

            // The context and this instance join the discovered components, so components can
            // depend on either; getApplicationContext reads back the context registered here.
            componentRuntimeBuilder.addDependency(Component.of(context, Context.class));

            componentRuntimeBuilder.addDependency(Component.of(mlKitContext, MlKitContext.class));

            mlKitContext.componentRuntime = new MlKitComponentRuntime(
                    (Executor) componentRuntimeBuilder.executor
                    , (ArrayList) componentRuntimeBuilder.components
                    , (ArrayList) componentRuntimeBuilder.registrars
                    , (ComponentRegistrarProcessor) componentRuntimeBuilder.processor
            );

            // Runs while the lock is still held, so getInstance callers on other threads wait
            // until this step returns.
            mlKitContext.componentRuntime.initializeEagerComponents(true);

            return instance;
        }
    }

    public final Object get(Class cls) {
        // Requires this object to still be the published instance before the runtime is asked.
        EmojiTextProcessor.checkState("MlKitContext has been deleted", instance == this);
        EmojiTextProcessor.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(cls);
    }

    public final Context getApplicationContext() {
        return (Context) get(Context.class);
    }
}
