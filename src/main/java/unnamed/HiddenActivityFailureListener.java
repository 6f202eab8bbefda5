package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One failure listener class serves several callbacks. callbackId picks the handler and fixes the
 * type that target must have.
 */
public final class HiddenActivityFailureListener implements OnFailureListener {
    public final int callbackId;
    public final Object target;

    public HiddenActivityFailureListener(Object target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.callbackId) {
            // Ids 0 to 3 pass the failure to a HiddenActivity handler. For these ids target must
            // be that activity, or the cast throws. The handlers are the activity's private failure
            // lambdas, reached by reflection (ids follow their order in the served HiddenActivity).
            case 0:
                HiddenMembers.call(null, HiddenActivity.class, "handleCreatePublicKeyCredential$lambda$2$lambda$1", new Class[]{HiddenActivity.class, Exception.class}, (HiddenActivity) this.target, e);
                break;
            case 1:
                HiddenMembers.call(null, HiddenActivity.class, "handleGetSignInIntent$lambda$6$lambda$5", new Class[]{HiddenActivity.class, Exception.class}, (HiddenActivity) this.target, e);
                break;
            case 2:
                HiddenMembers.call(null, HiddenActivity.class, "handleBeginSignIn$lambda$10$lambda$9", new Class[]{HiddenActivity.class, Exception.class}, (HiddenActivity) this.target, e);
                break;
            case 3:
                HiddenMembers.call(null, HiddenActivity.class, "handleCreatePassword$lambda$14$lambda$13", new Class[]{HiddenActivity.class, Exception.class}, (HiddenActivity) this.target, e);
                break;
            // Any other id treats target as a TaskCompletionSource and fails its task with e.
            default:
                ((TaskCompletionSource) this.target).setException(e);
        }
    }
}
