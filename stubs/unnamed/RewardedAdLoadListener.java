// Stand-in for the Google Mobile Ads SDK, which the app carries under renamed names and which no
// registry here serves. No ad service is reachable here: every load fails with "no fill", so the
// app's own placeholder ad (FakeRewardedAdActivity) is what runs. Only the members the sources call.
// Stands in for RewardedAdLoadCallback.
package unnamed;

public abstract class RewardedAdLoadListener {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(AdLoadError error) {
    }
}
