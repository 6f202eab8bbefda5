/*
 * Posted work that makes the HomeActivity2 notice dot visible; both kinds do the same and differ
 * only in the log arguments used when setVisibility throws, so no exception leaves run.
 */
package unnamed;

import com.teltario.glidex.ui.HomeActivity2;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final HomeActivity2 activity;

    public VisibilityRunnable(HomeActivity2 homeActivity2, int i) {
        this.kind = i;
        this.activity = homeActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    // 0 is View.VISIBLE; a null noticeDot or any other failure is caught and
                    // logged, not rethrown.
                    this.activity.noticeDot.setVisibility(0);
                    return;
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101286443028760072L), StringDecoder.decode(-1101286503158302216L), e);
                    return;
                }
            default:
                try {
                    this.activity.noticeDot.setVisibility(0);
                    return;
                } catch (Exception e2) {
                    Logger2.logException(StringDecoder.decode(-1101286627712353800L), StringDecoder.decode(-1101286687841895944L), e2);
                    return;
                }
        }
    }
}
