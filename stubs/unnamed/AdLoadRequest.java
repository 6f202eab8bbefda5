// Stand-in for the Google Mobile Ads SDK, which the app carries under renamed names and which no
// registry here serves. No ad service is reachable here: every load fails with "no fill", so the
// app's own placeholder ad (FakeRewardedAdActivity) is what runs. Only the members the sources call.
// Stands in for AdRequest.
package unnamed;

public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
        public Builder() {
        }
    }
}
