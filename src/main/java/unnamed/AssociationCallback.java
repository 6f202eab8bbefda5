package unnamed;

import android.app.Activity;
import android.companion.AssociationInfo;
import android.companion.CompanionDeviceManager;
import android.content.IntentSender;

/**
 * Result of VirtualDeviceHelper.associate: the user's consent screen is started from the activity
 * (when there is one), and the new association's id is kept in displayState, which the virtual
 * device is created with.
 */
public final class AssociationCallback extends CompanionDeviceManager.Callback {
    public final VirtualDeviceHelper helper;
    public final Activity activity;

    public AssociationCallback(VirtualDeviceHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onAssociationPending(IntentSender intentSender) {
        Logger2.logInfo("AssociationCallback", "association pending, activity " + activity);
        if (activity == null) {
            return;
        }
        try {
            activity.startIntentSender(intentSender, null, 0, 0, 0);
        } catch (Exception e) {
            Logger2.logException("AssociationCallback", "consent screen failed", e);
        }
    }

    @Override
    public final void onAssociationCreated(AssociationInfo associationInfo) {
        Logger2.logInfo("AssociationCallback", "association created " + associationInfo.getId());
        helper.displayState = associationInfo.getId();
    }

    @Override
    public final void onFailure(CharSequence error) {
        Logger2.logWarning("AssociationCallback", "association failed: " + error);
    }
}
