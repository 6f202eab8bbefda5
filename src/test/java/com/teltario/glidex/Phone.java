package com.teltario.glidex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.IQSTileService;
import android.service.quicksettings.TileService;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Plays the phone and its user under Robolectric, for the start command and the job tests: the
 * launcher's intent starts the app, each activity that the app starts is started as the system
 * starts it (with the intent the app built), finished activities leave the stack and hand their
 * result back, and the main looper idles as time passes. A tap touches the view with the given
 * resource name on the screen then showing. Nothing here sets app state or calls the app's code.
 */
public final class Phone {
    /** What the phone's OS answers when the app starts a screen of another app for a result. */
    public Function<Intent, Intent> osAnswer = intent -> null;
    /** Intents that went to other apps or the system (settings, browser, pickers), in order. */
    public final List<Intent> external = new ArrayList<>();
    /** Every screen that the app opened, in order. */
    public final List<String> history = new ArrayList<>();
    public File screensDir;
    public boolean print = Boolean.getBoolean("phone.print");

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private Activity last;
    private int shots;

    public Phone() {
        // Frames come as the phone's time passes, as on a phone: Robolectric otherwise draws each
        // frame as soon as it is asked for, so an endless animation (a scan line) never lets the
        // main looper go idle.
        ShadowChoreographer.setPaused(true);
        // Paused frames go to the first choreographer that asks: one left on another thread by an
        // earlier test (media3's frame release thread) would take them all from the main thread's.
        for (Object choreographer : ReflectionHelpers.<java.util.Set<?>>getStaticField(ShadowPausedChoreographer.class, "activeChoreographers")) {
            if (ReflectionHelpers.getField(choreographer, "mLooper") != Looper.getMainLooper()) {
                ReflectionHelpers.<android.view.DisplayEventReceiver>getField(choreographer, "mDisplayEventReceiver").dispose();
            }
        }
    }

    /**
     * The system's screen-capture prompt as the user allows it: the answer carries the projection's
     * token (a stand-in for the system's); any other intent gets no answer.
     */
    public static Intent screenCaptureAllowed(Intent intent) {
        Intent prompt = RuntimeEnvironment.getApplication().getSystemService(android.media.projection.MediaProjectionManager.class).createScreenCaptureIntent();
        if (!prompt.getComponent().equals(intent.getComponent())) {
            return null;
        }
        Object token = java.lang.reflect.Proxy.newProxyInstance(Phone.class.getClassLoader(), new Class<?>[] {android.media.projection.IMediaProjection.class},
                (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null);
        return new Intent().putExtra(android.media.projection.MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new android.os.Binder() {
            @Override
            public android.os.IInterface queryLocalInterface(String descriptor) {
                return (android.os.IInterface) token;
            }
        });
    }

    /** Starts the app as the launcher does. */
    public static Phone launch() {
        return new Phone().open(launcherIntent());
    }

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the app from the launcher's, another app's or the system's intent (a link, a share). */
    public Phone open(Intent intent) {
        if (Boolean.getBoolean("phone.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        if (history.isEmpty()) {
            installProviders();
        }
        deliver(intent, -1);
        settle();
        return this;
    }

    /** Runs app code that starts a screen from outside one (a session, a service) and starts it. */
    public Phone startedBy(Runnable caller) {
        caller.run();
        if (last == null) {
            // The shadow of any activity reads the instrumentation's list of starts.
            last = Robolectric.buildActivity(Activity.class).get();
        }
        settle();
        return this;
    }

    /** As the system does when the app's process starts: the content providers of its manifest start. */
    @SuppressWarnings("unchecked")
    private static void installProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA);
            for (android.content.pm.ProviderInfo provider : info.providers != null ? info.providers : new android.content.pm.ProviderInfo[0]) {
                try {
                    Robolectric.buildContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(provider.name)).create(provider);
                } catch (RuntimeException | LinkageError e) {
                    System.out.println("provider " + provider.name + " did not start: " + e);
                }
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The names of the screens on the stack, bottom first. */
    public List<String> screens() {
        List<String> names = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            names.add(c.get().getClass().getSimpleName());
        }
        return names;
    }

    /** Lets time pass until the app is quiet: no screen starts or finishes for a while. */
    public void settle() {
        long realQuiet = realNow();
        long deadline = realNow() + 20_000;
        while (realNow() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean changed = step();
            if (changed) {
                realQuiet = realNow();
            } else if (realNow() - realQuiet > (timerPending() ? 2500 : 300)) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether another thread of the app has work due soon: a java.util.Timer task that runs or is
     * due within three seconds, or a thread that waits for the main looper to run something.
     */
    private static boolean timerPending() {
        long soon = realNow() + 3000;
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread thread = e.getKey();
            StackTraceElement[] stack = e.getValue();
            if (thread == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : stack) {
                String method = frame.getMethodName();
                if (method.equals("postSync") || method.equals("postSyncQuiet") || method.startsWith("runOnMainSync")) {
                    return true;
                }
            }
            if (!thread.getClass().getName().equals("java.util.TimerThread")) {
                continue;
            }
            if (stack.length < 3 || !stack[0].getMethodName().equals("wait") || !stack[stack.length - 1].getMethodName().equals("run")
                    || !(stack[1].getMethodName().equals("mainLoop") || stack[2].getMethodName().equals("mainLoop"))) {
                // Running a task.
                return true;
            }
            try {
                Object queue = field(thread, "queue");
                synchronized (queue) {
                    Object[] tasks = (Object[]) field(queue, "queue");
                    int size = (Integer) field(queue, "size");
                    for (int i = 1; i <= size; i++) {
                        if ((Long) field(tasks[i], "nextExecutionTime") <= soon) {
                            return true;
                        }
                    }
                }
            } catch (ReflectiveOperationException ex) {
                return true;
            }
        }
        return false;
    }

    /** Lets time pass until a screen of this class is on top (as a person waits for it). */
    public <T extends Activity> T await(Class<T> screen) {
        long deadline = realNow() + 15_000;
        while (!screen.isInstance(current()) && realNow() < deadline) {
            idleAndStep();
        }
        settle();
        if (!screen.isInstance(current())) {
            throw new AssertionError(screen.getSimpleName() + " not shown; screens " + screens());
        }
        return screen.cast(current());
    }

    private void idleAndStep() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        step();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The wall clock: Robolectric answers System.currentTimeMillis with its own clock. */
    private static long realNow() {
        return java.time.Instant.now().toEpochMilli();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Starts what the app asked for and removes what it finished; true when anything happened. */
    private boolean step() {
        boolean changed = false;
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        if (last != null) {
            // The shadow of any activity reads the instrumentation's list, in which every context's
            // starts are logged.
            ShadowActivity shadow = shadowOf(last);
            ShadowActivity.IntentForResult next;
            while ((next = shadow.getNextStartedActivityForResult()) != null) {
                started.add(next);
            }
        } else {
            // Not cleared after the drain: a start that a timer's thread logs meanwhile waits for the next step.
            app.clearNextStartedActivities();
        }
        changed |= startServices(app);
        Collections.reverse(started);
        for (ShadowActivity.IntentForResult s : started) {
            deliver(s.intent, s.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                finish(i);
                changed = true;
            }
        }
        return changed;
    }

    /** The services that the app started, as the system runs them: created once, then each start's command. */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();

    @SuppressWarnings("unchecked")
    private boolean startServices(ShadowApplication app) {
        boolean changed = false;
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            ComponentName component = intent.getComponent();
            if (component == null) {
                continue;
            }
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> controller = services.get(component.getClassName());
            try {
                if (controller == null) {
                    controller = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(component.getClassName()), intent).create();
                    services.put(component.getClassName(), controller);
                }
            } catch (ClassNotFoundException e) {
                continue;
            }
            controller.withIntent(intent).startCommand(0, services.size());
            log("service " + component.getShortClassName());
            changed = true;
        }
        return changed;
    }

    private void deliver(Intent intent, int requestCode) {
        Class<? extends Activity> cls = resolve(intent);
        if (cls == null) {
            external.add(intent);
            log("-> other app or system: " + intent);
            Intent answer = osAnswer.apply(intent);
            if (requestCode >= 0 && !stack.isEmpty()) {
                shadowOf(current()).receiveResult(intent,
                        answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls) {
                    while (stack.size() > i + 1) {
                        finish(stack.size() - 1);
                    }
                    ActivityController<? extends Activity> c = stack.get(i);
                    c.newIntent(intent);
                    c.resume();
                    show();
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            Activity below = current();
            if (!below.isFinishing()) {
                stack.get(stack.size() - 1).pause();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        last = controller.get();
        history.add(cls.getSimpleName());
        controller.setup();
        show();
    }

    private void finish(int index) {
        ActivityController<? extends Activity> c = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Activity done = c.get();
        if (!done.isDestroyed()) {
            c.pause().stop().destroy();
        }
        log("finished " + done.getClass().getSimpleName());
        if (index == stack.size() && !stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity shadow = shadowOf(done);
                shadowOf(top.get()).receiveResult(done.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            if (!top.get().isFinishing()) {
                top.resume();
                show();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        String name = null;
        if (component != null) {
            if (component.getPackageName().equals(app.getPackageName())) {
                name = component.getClassName();
            }
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                name = info.activityInfo.name;
            }
        }
        if (name == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Taps the view with this resource id name (or "text:..." for a view showing that text). */
    public Phone tap(String name) {
        View view = find(name);
        long deadline = realNow() + 15_000;
        while (view == null && realNow() < deadline) {
            // As a person does, wait for the view to show.
            idleAndStep();
            view = find(name);
        }
        if (view == null) {
            throw new AssertionError("no view " + name + " on " + screens() + "\n" + String.join("\n", texts()));
        }
        log("tap " + name);
        scrollTo(view);
        touch(view);
        settle();
        show();
        return this;
    }

    /** Types the text into the field with this resource id name, as the keyboard does. */
    public Phone type(String name, String text) {
        View view = find(name);
        if (!(view instanceof TextView)) {
            throw new AssertionError("no field " + name + " on " + screens());
        }
        log("type " + name);
        ((TextView) view).setText(text);
        settle();
        return this;
    }

    /**
     * The user allows what the app's last runtime permission request asked for, in the system's
     * dialog: the screen gets the result and resumes.
     */
    public Phone allowPermissions() {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        ShadowActivity.PermissionsRequest request = shadowOf(top.get()).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("no permission asked on " + screens());
        }
        String[] permissions = request.requestedPermissions;
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        log("allow " + String.join(",", permissions));
        top.pause();
        // Every result PERMISSION_GRANTED (0).
        top.get().onRequestPermissionsResult(request.requestCode, permissions, new int[permissions.length]);
        top.resume();
        settle();
        show();
        return this;
    }

    /** Scrolls the view into sight (its window, and any scrolling parent), as a person scrolls to it. */
    private static void scrollTo(View view) {
        if (view.getHeight() > 0) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Touches the middle of the view through its window, as a finger does. */
    public static void touch(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.graphics.Rect visible = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(visible) || !visible.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
            // Out of sight: a person scrolls it into view first.
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            view.getLocationInWindow(at);
        }
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (view.getWidth() == 0 || view.getHeight() == 0 || !root.isAttachedToWindow()) {
            // Not laid out (a window that Robolectric doesn't measure): the touch reaches the view.
            root = view;
            x = 0;
            y = 0;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id name or text, on the top window: a dialog, a popup, then the screen. */
    public View find(String name) {
        for (View root : windows()) {
            View view = find(root, name);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View find(View root, String name) {
        if (name.startsWith("text:")) {
            return findText(root, name.substring(5));
        }
        int id = root.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The roots of the windows showing, top first. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            roots.add(popup.getContentView().getRootView());
        }
        Activity activity = current();
        if (activity != null && activity.getWindow() != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    /** The texts that the top screen shows, with their views' id names. */
    public List<String> texts() {
        List<String> lines = new ArrayList<>();
        List<View> roots = windows();
        Collections.reverse(roots);
        for (View root : roots) {
            collect(root, lines);
        }
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            if (view.getId() != View.NO_ID) {
                try {
                    id = view.getResources().getResourceEntryName(view.getId()) + ": ";
                } catch (RuntimeException e) {
                    id = "";
                }
            }
            lines.add(id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    /** Prints the screen showing and writes its screenshot, when the start command asks. */
    private void show() {
        Activity activity = current();
        if (activity == null || (!print && screensDir == null)) {
            return;
        }
        // One frame: the screen is laid out and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        String name = activity.getClass().getSimpleName();
        log("== " + name);
        for (String line : texts()) {
            log("   " + line);
        }
        if (screensDir != null) {
            screenshot(new File(screensDir, String.format("%02d-%s.png", ++shots, name)));
        }
    }

    /** Draws the windows showing, bottom first, into a PNG. */
    public void screenshot(File file) {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            return;
        }
        View base = roots.get(roots.size() - 1);
        int width = Math.max(base.getWidth(), 1);
        int height = Math.max(base.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Collections.reverse(roots);
        for (View root : roots) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            int save = canvas.save();
            if (root != base) {
                canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        log("   screenshot " + file);
    }

    /**
     * The system hands a result to a screen of this class on the stack, as it does when an app that
     * the screen started returns (the QR scanner's decoded text under its own request code).
     */
    public Phone result(Class<? extends Activity> screen, int requestCode, int resultCode, Intent data) {
        for (ActivityController<? extends Activity> c : stack) {
            if (screen.isInstance(c.get())) {
                shadowOf(c.get()).callOnActivityResult(requestCode, resultCode, data);
                settle();
                return this;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not on " + screens());
    }

    /** The user presses the back button on the screen showing. */
    public Phone back() {
        log("back");
        current().onBackPressed();
        settle();
        return this;
    }

    /** Answers the app's last permission request as the user does in the system's dialog. */
    public Phone answerPermissions(boolean grant) {
        Activity activity = current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        for (long deadline = realNow() + 15_000; request == null && realNow() < deadline; ) {
            // As a person does, wait for the dialog to show.
            idleAndStep();
            activity = current();
            request = shadowOf(activity).getLastRequestedPermission();
        }
        if (request == null) {
            throw new AssertionError("no permission request on " + screens());
        }
        if (grant) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        log((grant ? "grant " : "deny ") + Arrays.toString(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
        return this;
    }

    /**
     * Taps the app's quick-settings tile as the system does: binds the tile service with the
     * system's tile host, lets it show the tile, clicks it, and opens what it starts.
     */
    public Phone tapTile(Class<? extends TileService> tileService) throws RemoteException {
        Binder host = new Binder();
        host.attachInterface(new IQSService.Default() {
            @Override
            public void startActivity(IBinder token, PendingIntent intent) {
                try {
                    intent.send();
                } catch (PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
            }
        }, IQSService.class.getName());
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), tileService)
                .putExtra(TileService.EXTRA_SERVICE, host).putExtra(TileService.EXTRA_TOKEN, new Binder());
        IQSTileService tile = IQSTileService.Stub.asInterface(Robolectric.buildService(tileService, bind).create().get().onBind(bind));
        tile.onStartListening();
        log("tap tile " + tileService.getSimpleName());
        tile.onClick(new Binder());
        shadowOf(Looper.getMainLooper()).idle();
        return openStarted();
    }

    /** Opens the screen that code outside the app's screens (a service, another app) started, as the system does. */
    public Phone openStarted() {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Intent started = app.getNextStartedActivity();
        app.clearNextStartedActivities();
        return started == null ? this : open(started);
    }

    private void log(String line) {
        if (print) {
            System.out.println(line);
        }
    }
}
