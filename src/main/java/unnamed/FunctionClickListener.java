package unnamed;

import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FunctionConnectActivity;

/**
 * A function tile of the connect screen: records the chosen function type on the target device,
 * marks the tile busy and asks for that function once connected. Communication (type 8) needs no
 * connection and opens its own screen. Types: mirror 4, extend 7, shared cam 10, app streaming 17,
 * file transfer 21 (the codes the device intro sends for these functions); unify 5 and gallery 20.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final FunctionConnectActivity activity;

    public FunctionClickListener(FunctionConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.function_communication) {
            activity.targetDevice.selectedFunType = 8;
            activity.openCommunication();
            return;
        }
        int type;
        if (id == R.id.function_mirror) {
            type = 4;
        } else if (id == R.id.function_extend) {
            type = 7;
        } else if (id == R.id.function_unify) {
            type = 5;
        } else if (id == R.id.function_shared_cam) {
            type = 10;
        } else if (id == R.id.function_app_streaming) {
            type = 17;
        } else if (id == R.id.function_gallery) {
            type = 20;
        } else {
            type = 21;
        }
        activity.targetDevice.selectedFunType = type;
        FunctionConnectActivity.highlightSelected(activity, view);
        FunctionConnectActivity.finishIfConnected(activity);
    }
}
