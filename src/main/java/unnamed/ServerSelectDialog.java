/*
 * Shows a non-cancelable two-button dialog whose texts come from dialogData; either button saves a
 * target server choice, reports the selection, closes the dialog and then notifies an optional
 * callback. dialogData must be assigned before the dialog is first shown, since onCreate reads it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.PrivacyPolicyActivity;
import com.teltario.glidex.ui.component.DialogStruct;

public final class ServerSelectDialog extends Dialog implements View.OnClickListener {

    public DialogStruct dialogData;

    static {
        StringDecoder.decode(-1103313843686131208L);
    }

    public ServerSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onClick(View v) {
        // Left and right buttons each store a different fixed server value; a click from any other
        // view skips the save but still runs every step after the switch.
        switch (v.getId()) {
            case R.id.custom_dialog_btn_left:
                Logger2.info(StringDecoder.decode(-1103313474318943752L), StringDecoder.decode(-1103313555923322376L));
                PrefsHelper.setTargetServer(getContext(), StringDecoder.decode(-1103313628937766408L));
                break;
            case R.id.custom_dialog_btn_right:
                Logger2.info(StringDecoder.decode(-1103313654707570184L), StringDecoder.decode(-1103313736311948808L));
                PrefsHelper.setTargetServer(getContext(), StringDecoder.decode(-1103313813621360136L));
                break;
        }
        LogUploader.getInstance(getContext()).sendNotice(LogEvents.SERVER_SELECTED);

        if (isShowing()) {
            dismiss();
        }

        // Runs after dismissal; instanceof is false for null, so with no callback object the click
        // ends here.
        if (dialogData.extraObject instanceof PrivacyPolicyActivity.ServerSelectDialogCallback) {
            ((PrivacyPolicyActivity.ServerSelectDialogCallback) dialogData.extraObject).onDialogConfirmed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_server_dialog);
        // With cancel disabled, back presses and outside touches do not close the dialog, so only
        // a button click does.
        setCancelable(false);

      TextView titleView = findViewById(R.id.custom_dialog_title);
      titleView.setText(dialogData.title);
      TextView fileDescriptionView = findViewById(R.id.custom_dialog_description);
      fileDescriptionView.setText(dialogData.fileDescription);

      Button leftBtn = findViewById(R.id.custom_dialog_btn_left);
      // The left button shows the negative text and the right one the positive text, and both
      // share this dialog as their click listener.
      leftBtn.setText(dialogData.negativeBtnTxt);
      leftBtn.setOnClickListener(this);

      Button rightBtn = findViewById(R.id.custom_dialog_btn_right);
      rightBtn.setText(dialogData.positiveBtnTxt);
      rightBtn.setOnClickListener(this);
  }
}
