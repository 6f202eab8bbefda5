// Stand-in for the Google Mobile Ads SDK, which the app carries under renamed names and which no
// registry here serves. No ad service is reachable here: every load fails with "no fill", so the
// app's own placeholder ad (FakeRewardedAdActivity) is what runs. Only the members the sources call.
// Stands in for RewardedAd. A test may pass a handle of its own to the app's callbacks.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class RewardedAdHandle {
    /** Asks for an ad of the unit; here the answer is always that none is available. */
    public static void load(Context context, String adUnitId, AdLoadRequest request, RewardedAdLoadListener listener) {
        listener.onLoadFailed(new AdLoadError(AdLoadError.NO_FILL, "No fill."));
    }

    /** Shows the ad; the reward, if any, is passed to onRewarded. Nothing to show here. */
    public void show(Activity activity, Runnable onRewarded) {
    }
}
