package unnamed;

import android.view.View;

import com.teltario.glidex.ui.HomeActivity2;

/** The disconnect button of the remote access page on the home screen: ends the remote access session. */
public final class RemoteAccessClickListener implements View.OnClickListener {
    public final HomeActivity2 activity;

    public RemoteAccessClickListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FileTransferManager.getInstance(activity.getApplicationContext()).stopTransfer();
    }
}
