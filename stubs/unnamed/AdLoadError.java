// Stand-in for the Google Mobile Ads SDK, which the app carries under renamed names and which no
// registry here serves. No ad service is reachable here: every load fails with "no fill", so the
// app's own placeholder ad (FakeRewardedAdActivity) is what runs. Only the members the sources call.
// Stands in for LoadAdError.
package unnamed;

public final class AdLoadError {
    /** The SDK's ERROR_CODE_NO_FILL. */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
