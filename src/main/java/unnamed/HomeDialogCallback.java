/*
 * Dialog button callback for the home screen. The index given at construction picks what the
 * negative button opens, and the host dispatcher's target, used as a HomeActivity2, starts that
 * screen.
 */
package unnamed;

import android.content.Intent;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.GeneralSettingsActivity;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.filetransfer.FileTransferActivity;

public final class HomeDialogCallback implements DialogCallback {
    public final int index;
    public final ReceiverDispatcher host;

    public HomeDialogCallback(ReceiverDispatcher host2,int index) {
        this.index = index;
        host = host2;
    }

    private final void onCancelClicked() {
    }

    private final void onDismissClicked() {
    }

    @Override
    public final void onNegativeClick() {
        // Index 0 opens general settings with a slide-in transition; every other index opens the
        // file transfer screen with one string extra.
        switch(index){
            case 0:
                Intent intent1 = new Intent(App.appContext, GeneralSettingsActivity.class);
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent1.setFlags(268435456);
                ((HomeActivity2) host.target).startActivity(intent1);
                ((HomeActivity2) host.target).overridePendingTransition(R.anim.right_slide_in,R.anim.horizontal_slide_stay);
                break;
            default:
                // This intent uses the activity itself as context, unlike the settings intent
                // above, which uses the application context.
                Intent intent2 = new Intent(((HomeActivity2) host.target), FileTransferActivity.class);
                intent2.putExtra(StringDecoder.decode(-1101290226894947848L), StringDecoder.decode(-1101290312794293768L));
                ((HomeActivity2) host.target).startActivity(intent2);

                break;
        }
    }

    @Override
    public final void onPositiveClick() {
        int index = this.index;
    }
}
