package unnamed;

import android.view.View;

import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;

/** The connect-hint button: shows the dialog that explains how to connect. */
public final class ConnectHintClickListener implements View.OnClickListener {
    public final CommunicationActivity activity;

    public ConnectHintClickListener(CommunicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CommunicationActivity.showFunctionDialog(activity);
    }
}
