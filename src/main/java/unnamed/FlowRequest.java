package unnamed;

import android.content.Intent;

/** A pending step of the landing screen's update flow: the screen to open for it. */
public class FlowRequest {
    public final Intent intent;

    public FlowRequest(Intent intent) {
        this.intent = intent;
    }
}
