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
            // be that activity, or the cast throws.
            case 0:
                HiddenActivity.$r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc((HiddenActivity) this.target, e);
                break;
            case 1:
                HiddenActivity.$r8$lambda$qMAU_l0G9_KRn_fItO3T9FPPDo4((HiddenActivity) this.target, e);
                break;
            case 2:
                HiddenActivity.$r8$lambda$VEpGZ_lRc13jsiB_O5ww6UDWZp4((HiddenActivity) this.target, e);
                break;
            case 3:
                HiddenActivity.$r8$lambda$6h_9SR8cK3MImADhkyfzalXd_1Y((HiddenActivity) this.target, e);
                break;
            // Any other id treats target as a TaskCompletionSource and fails its task with e.
            default:
                ((TaskCompletionSource) this.target).setException(e);
        }
    }
}
