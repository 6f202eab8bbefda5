package unnamed;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

/**
 * Turns one of the work library's constraint proxy receivers on or off. The proxies' outer class
 * is not public, so they are named by their simple class name.
 */
public final class ComponentSwitcher {
    public static void setComponentEnabled(Context context, String proxyName, boolean enabled) {
        try {
            PackageManagerHelper.setComponentEnabled(context, Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$" + proxyName), enabled);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
