/*
 * Builds one of three confirmation dialogs on a LandingActivity, chosen by an integer given at
 * construction. Each branch first calls the activity's dismissDialogs, then fills a DialogStruct
 * with resource strings. It then attaches a DialogActionCallback that carries this runnable and a
 * code of its own, and stores the new ConfirmDialog in a field of the activity.
 */
package unnamed;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.LandingActivity;
import com.teltario.glidex.ui.component.DialogStruct;

public final class LandingDialogRunnable implements Runnable {
    public final LandingActivity activity;
    /**
     * Picks the branch in run(): 0 and 1 have their own dialogs, and any other value, negative or
     * larger, falls to the default dialog.
     */
    public final int dialogType;

    public LandingDialogRunnable(LandingActivity activity, int i) {
        this.dialogType = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.dialogType) {
            case 0:
                LandingActivity landingActivity = this.activity;
                LandingActivity.dismissDialogs(landingActivity);
                DialogStruct dialogStruct = new DialogStruct();
                dialogStruct.functionName = StringDecoder.decode(-1101318410470344200L);
                dialogStruct.title = landingActivity.getString(R.string.glidex_2_1_50);
                dialogStruct.fileDescription = landingActivity.getString(R.string.glidex_2_1_51);
                dialogStruct.positiveBtnTxt = landingActivity.getString(AppUtils.isCnSku() ? R.string.glidex_1_1_121 : R.string.glidex_2_4_7);
                // On the CN SKU the negative label comes from resources; on other SKUs it is a
                // decoded constant instead.
                dialogStruct.negativeBtnTxt = AppUtils.isCnSku() ? landingActivity.getString(R.string.glidex_7_1_43) : StringDecoder.decode(-1101318483484788232L);
                // Each branch passes a different code (6, 7, 8) with this runnable, so changing a
                // code changes the value DialogActionCallback gets for that dialog.
                dialogStruct.extraObject = new DialogActionCallback(this, 6);
                landingActivity.firstDialog = new ConfirmDialog(landingActivity, dialogStruct);
                return;
            case 1:
                LandingActivity landingActivity2 = this.activity;
                LandingActivity.dismissDialogs(landingActivity2);
                DialogStruct dialogStruct2 = new DialogStruct();
                dialogStruct2.functionName = StringDecoder.decode(-1101318487779755528L);
                dialogStruct2.title = landingActivity2.getString(R.string.glidex_2_1_50);
                dialogStruct2.fileDescription = landingActivity2.getString(R.string.glidex_1_1_120);
                dialogStruct2.positiveBtnTxt = landingActivity2.getString(R.string.glidex_17_42_21);
                // Unlike the other two branches, this one sets no negative button text, so that
                // field keeps whatever DialogStruct starts with.
                dialogStruct2.extraObject = new DialogActionCallback(this, 7);
                landingActivity2.firstDialog = new ConfirmDialog(landingActivity2, dialogStruct2);
                return;
            default:
                LandingActivity landingActivity3 = this.activity;
                LandingActivity.dismissDialogs(landingActivity3);
                DialogStruct dialogStruct3 = new DialogStruct();
                dialogStruct3.functionName = StringDecoder.decode(-1101319230809097736L);
                dialogStruct3.title = landingActivity3.getString(R.string.glidex_13_1_1);
                dialogStruct3.fileDescription = landingActivity3.getString(R.string.glidex_13_1_2);
                // Only the default branch sets checkBoxText, and only it stores its dialog in
                // secondDialog rather than firstDialog.
                dialogStruct3.checkBoxText = landingActivity3.getString(R.string.glidex_13_1_5);
                dialogStruct3.negativeBtnTxt = landingActivity3.getString(R.string.glidex_4_1_39);
                dialogStruct3.positiveBtnTxt = landingActivity3.getString(AppUtils.isCnSku() ? R.string.glidex_1_1_121 : R.string.glidex_2_4_7);
                dialogStruct3.extraObject = new DialogActionCallback(this, 8);
                landingActivity3.secondDialog = new ConfirmDialog(landingActivity3, dialogStruct3);
                return;
        }
    }
}
