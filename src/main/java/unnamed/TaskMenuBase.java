/*
 * Serves two unrelated uses, chosen by the constructor. The no-argument constructor makes
 * dispatcher a TaskScheduler and uses menuItemMap as a counter that must be positive before
 * submitCancellable will schedule work. The Context constructor makes dispatcher a Context and
 * leaves both maps null until wrapMenuItem or wrapSubMenu creates them. Calling a method of the
 * other use fails with a ClassCastException or a NullPointerException from the field casts.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTaskInput;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskMenuBase {
    /**
     * Holds a TaskScheduler or a Context, depending on the constructor.
     */
    public final Object dispatcher;
    public Object menuItemMap;
    public Object subMenuMap;

    public TaskMenuBase() {
        this.menuItemMap = new AtomicInteger(0);
        this.subMenuMap = new AtomicBoolean(false);
        this.dispatcher = new TaskScheduler(3, false);
    }

    public TaskMenuBase(Context context) {
        this.dispatcher = context;
    }

    public abstract void close();

    public abstract void initialize() throws MlKitException;

    public Task submitCancellable(Executor executor, Callable executorTask, CancellationToken cancellationToken) {
        // Rejects work with IllegalStateException while the counter held in menuItemMap is zero or
        // less.
        if (((AtomicInteger) this.menuItemMap).get() <= 0) {
            throw new IllegalStateException();
        } else if (cancellationToken.isCancellationRequested()) {
            // An already cancelled token returns a cancelled task at once, without scheduling
            // anything.
            return Tasks.forCanceled();
        } else {
            // A fresh token source per call lets this task be cancelled on its own, and the
            // completion source is bound to that token.
            CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>(cancellationTokenSource.getToken());
            TaskListenerPair task = new TaskListenerPair(executor, cancellationToken, cancellationTokenSource, taskCompletionSource);

            ((TaskScheduler) this.dispatcher).schedule(new TaskRunnable(this, cancellationToken, cancellationTokenSource, executorTask, taskCompletionSource), task);
            return taskCompletionSource.getTask();
        }
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem) item;
            // Created on first use, because in the Context-constructed case the field starts as
            // null.
            if ((SimpleArrayMap) this.menuItemMap == null) {
                this.menuItemMap = new SimpleArrayMap();
            }

            MenuItem wrapped = (MenuItem) ((SimpleArrayMap) this.menuItemMap).getOrDefault(supportItem, null);
            if (wrapped == null) {
                // Each support item is wrapped once and cached, so repeated calls return the same
                // wrapper object.
                wrapped = new MenuItemWrapperICS((Context) this.dispatcher, supportItem);
                ((SimpleArrayMap) this.menuItemMap).put(supportItem, wrapped);
            }

            return wrapped;
        } else {
            return item;
        }
    }

    public SubMenu wrapSubMenu(SubMenu menu) {
        if (menu instanceof SupportSubMenu) {
            SupportSubMenu supportMenu = (SupportSubMenu) menu;
            if ((SimpleArrayMap) this.subMenuMap == null) {
                this.subMenuMap = new SimpleArrayMap();
            }

            SubMenu wrapped = (SubMenu) ((SimpleArrayMap) this.subMenuMap).getOrDefault(supportMenu, null);
            if (wrapped == null) {
                // Cached per support submenu in the same way as menu items.
                wrapped = new SubMenuWrapper((Context) this.dispatcher, supportMenu);
                ((SimpleArrayMap) this.subMenuMap).put(supportMenu, wrapped);
            }

            return wrapped;
        } else {
            return menu;
        }
    }

    public abstract List processInput(MLTaskInput mlTaskInput) throws MlKitException;
}
