/*
 * Runs one of several completion actions when a Play services Task finishes, selected by kind,
 * with owner and payload supplying the objects it acts on. Two trackers and a registry drop a
 * finished TaskCompletionSource from their pending collections. Two sign-in activities open the
 * task's resulting Uri, in Custom Tabs when a Custom Tabs service is installed and in a plain
 * browser VIEW intent otherwise.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.util.List;
import java.util.Map;

/**
 * A plain listener with public fields; owner and payload must hold the types the chosen kind casts
 * to before onComplete runs.
 */
public final class CompletionDispatcher implements OnCompleteListener {
    // Selects which completion behaviour onComplete runs.
    public final int kind;
    public Object owner;
    public Object payload;

    /**
     * Leaves owner and payload null, so any kind that reads them needs them assigned first.
     */
    public CompletionDispatcher(int i) {
        this.kind = i;
    }

    public CompletionDispatcher(Object obj, TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            // Removal happens under the tracker's lock, so it cannot race with code adding sources
            // under the same lock.
            case 0:
                PendingTaskTracker tracker = (PendingTaskTracker) this.owner;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                synchronized (tracker.lock) {
                    tracker.pendingSources.remove(taskCompletionSource);
                }
                return;
            // Removes the source as a map key, without taking any lock.
            case 1:
                ((Map) ((TaskSourceRegistry) this.owner).sources).remove((TaskCompletionSource) this.payload);
                return;
            // payload holds the package name; task.getResult() supplies the Uri.
            case 2:
                GenericIdpActivity genericIdpActivity = (GenericIdpActivity) this.owner;
                String str = (String) this.payload;
                Logger logger = GenericIdpActivity.u0;
                Intent intent = new Intent("android.intent.action.VIEW");
                // When no activity handles a bare VIEW intent, the name is passed to zzaem.zzb and
                // nothing is launched.
                if (genericIdpActivity.getPackageManager().resolveActivity(intent, 0) == null) {
                    zzaem.zzb(genericIdpActivity, str);
                    return;
                }
                List<ResolveInfo> queryIntentServices = genericIdpActivity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
                // Prefers Custom Tabs when any Custom Tabs service is installed; the Uri is set
                // only on that path's intent.
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ReportHelper reportHelper = new SavedStateHelper(1).buildCustomTabsIntent();
                    Uri uri = (Uri) task.getResult();
                    Intent intent2 = (Intent) reportHelper.intent;
                    intent2.setData(uri);
                    ColorResources.startActivity(genericIdpActivity, intent2, null);
                    return;
                }
                // Fallback browser intent: 1073741824 is FLAG_ACTIVITY_NO_HISTORY and 268435456 is
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent3 = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                intent3.putExtra("com.android.browser.application_id", str);
                intent3.addFlags(1073741824);
                intent3.addFlags(268435456);
                genericIdpActivity.startActivity(intent3);
                return;
            // Same flow as case 2, except the Custom Tabs intent also gets the no-history and
            // new-task flags.
            case 3:
                RecaptchaActivity recaptchaActivity = (RecaptchaActivity) this.owner;
                String str2 = (String) this.payload;
                Logger recaptchaLogger = RecaptchaActivity.u0;
                Intent intent4 = new Intent("android.intent.action.VIEW");
                if (recaptchaActivity.getPackageManager().resolveActivity(intent4, 0) == null) {
                    zzaem.zzb(recaptchaActivity, str2);
                    return;
                }
                List<ResolveInfo> queryIntentServices2 = recaptchaActivity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
                if (queryIntentServices2 == null || queryIntentServices2.isEmpty()) {
                    Intent intent5 = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                    intent5.putExtra("com.android.browser.application_id", str2);
                    intent5.addFlags(1073741824);
                    intent5.addFlags(268435456);
                    recaptchaActivity.startActivity(intent5);
                    return;
                }
                Intent intent6 = (Intent) new SavedStateHelper(1).buildCustomTabsIntent().intent;
                intent6.addFlags(1073741824);
                intent6.addFlags(268435456);
                intent6.setData((Uri) task.getResult());
                ColorResources.startActivity(recaptchaActivity, intent6, null);
                return;
            // Any other kind treats owner as a TaskSourceTracker and removes the source under its
            // lock.
            default:
                TaskSourceTracker sourceTracker = (TaskSourceTracker) this.owner;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.payload;
                synchronized (sourceTracker.lock) {
                    sourceTracker.pendingSources.remove(taskCompletionSource2);
                }
                return;
        }
    }
}
