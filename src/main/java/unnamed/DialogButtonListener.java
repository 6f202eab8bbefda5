package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.camera.SharedCamActivity;
import com.teltario.glidex.ui.component.DialogStruct;

/**
 * 对话框按钮监听器，处理对话框按钮点击事件
 * 根据对话框的功能名执行对应的逻辑
 */
public final class DialogButtonListener implements View.OnClickListener
{
    /**
     * All three references are final and set once in the constructor. The listener reads the
     * dialog, tag, content view and host from ownerHolder at click time.
     */
    public final AlertDialogShower ownerHolder;
    public final DialogStruct dialogInfo;
    public final Context context;

    /**
     * 构造函数
     * @param ownerHolder 持有对话框的对象
     * @param dialogInfo 对话框信息
     * @param ctx 上下文
     */
    public DialogButtonListener(AlertDialogShower ownerHolder, DialogStruct dialogInfo, Context ctx)
    {
        this.ownerHolder = ownerHolder;
        this.dialogInfo = dialogInfo;
        this.context = ctx;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog is closed before any action runs, so every branch below, including an unknown
        // function name, ends with the dialog dismissed.
        AlertDialog dlg = (AlertDialog) ownerHolder.dialog;
        if (dlg != null && dlg.isShowing()) {
            ((AlertDialog) ownerHolder.dialog).dismiss();
        }
        // The tag must be a String; it is reused as the log tag in both catch blocks.
        String tag = (String) ownerHolder.tag;
        StringBuilder builder = new StringBuilder().append(StringDecoder.decode(-1101263512198366728L));
        LogHelper.appendAndLog(builder, dialogInfo.functionName, tag);
        int index;
        // 根据功能名找到对应的处理序号
        try {
            String functionName = dialogInfo.functionName;
            // The switch on hashCode only narrows the candidates. The equals check confirms the
            // exact name, because different strings can share a hash. Any name that does not match
            // ends as -1.
            switch (functionName.hashCode()) {
                case -1900136112:
                    index = functionName.equals(StringDecoder.decode(-1101265371919205896L)) ? 17 : -1;
                    break;
                case -1620081150:
                    index = functionName.equals(StringDecoder.decode(-1101265049796658696L)) ? 14 : -1;
                    break;
                case -1607907170:
                    index = functionName.equals(StringDecoder.decode(-1101265178645677576L)) ? 15 : -1;
                    break;
                case -1605853568:
                    index = functionName.equals(StringDecoder.decode(-1101264568760321544L)) ? 10 : -1;
                    break;
                case -1416305653:
                    index = functionName.equals(StringDecoder.decode(-1101263662522222088L)) ? 0 : -1;
                    break;
                case -1106058437:
                    index = functionName.equals(StringDecoder.decode(-1101264315357251080L)) ? 7 : -1;
                    break;
                case -1015527051:
                    index = functionName.equals(StringDecoder.decode(-1101264427026400776L)) ? 8 : -1;
                    break;
                case -1009589701:
                    index = functionName.equals(StringDecoder.decode(-1101264242342807048L)) ? 6 : -1;
                    break;
                case -603637428:
                    index = functionName.equals(StringDecoder.decode(-1101263928810194440L)) ? 3 : -1;
                    break;
                case -302698967:
                    index = functionName.equals(StringDecoder.decode(-1101264504335812104L)) ? 9 : -1;
                    break;
                case -157361821:
                    index = functionName.equals(StringDecoder.decode(-1101264869408032264L)) ? 13 : -1;
                    break;
                case -131304415:
                    index = functionName.equals(StringDecoder.decode(-1101264126378690056L)) ? 5 : -1;
                    break;
                case 347765042:
                    index = functionName.equals(StringDecoder.decode(-1101263842910848520L)) ? 2 : -1;
                    break;
                case 510010617:
                    index = functionName.equals(StringDecoder.decode(-1101265539422930440L)) ? 19 : -1;
                    break;
                case 541312783:
                    index = functionName.equals(StringDecoder.decode(-1101263739831633416L)) ? 1 : -1;
                    break;
                case 612435111:
                    index = functionName.equals(StringDecoder.decode(-1101264031889409544L)) ? 4 : -1;
                    break;
                case 700865279:
                    index = functionName.equals(StringDecoder.decode(-1101265470703453704L)) ? 18 : -1;
                    break;
                case 751940893:
                    index = functionName.equals(StringDecoder.decode(-1101264641774765576L)) ? 11 : -1;
                    break;
                case 1224826470:
                    index = functionName.equals(StringDecoder.decode(-1103021261923993096L)) ? 16 : -1;
                    break;
                case 1669593492:
                    index = functionName.equals(StringDecoder.decode(-1101264749148947976L)) ? 12 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // 这些功能只需要执行回调
            if (index >= 0 && index <= 9) {
                Object extraObject = dialogInfo.extraObject;
                if (extraObject instanceof DialogCallback) {
                    ((DialogCallback) extraObject).onPositiveClick();
                }
                return;
            }
        } catch (Exception errMsg) {
            Logger2.logException((String) ownerHolder.tag, StringDecoder.decode(-1101266432776128008L), errMsg);
            return;
        }
        // 处理不同功能逻辑的处理
        try {
            // Only 16 to 19 have work. The values 10 to 15 and -1 fall to default and do nothing
            // more.
            switch (index) {
                case 16:
                    // extraObject must be a non-null Integer. Null or another type throws, and the
                    // exception is caught and logged below. This case also needs context to be an
                    // Activity.
                    int type = (Integer) dialogInfo.extraObject;
                    Intent groupPickerCmd = new Intent(StringDecoder.decode(-1101265642502145544L));
                    groupPickerCmd.putExtra(StringDecoder.decode(-1101265711221622280L), type);
                    ((Activity) context).sendBroadcast(groupPickerCmd);
                    break;
                case 17:
                    if (dialogInfo.extraObject != null) {
                        Bundle bundle = (Bundle) dialogInfo.extraObject;
                        int value = bundle.getInt(StringDecoder.decode(-1101265805710902792L));
                        Intent valueCmd = new Intent(StringDecoder.decode(-1101265900200183304L));
                        valueCmd.putExtra(StringDecoder.decode(-1101266029049202184L), value);
                        context.sendBroadcast(valueCmd);
                        // The bundle is passed on only after its value has been read and
                        // broadcast.
                        BundleHelper.handleBundle(bundle);
                    }
                    break;
                case 18:
                    // With no extra object, the checkbox state is ignored and nothing is skipped
                    // or called back.
                    if (dialogInfo.extraObject != null) {
                        // 勾选了复选框时先执行额外处理
                        if (((AppCompatCheckBox) ((ConstraintLayout) ownerHolder.contentView).findViewById(R.id.common_dialog_checkbox)).isChecked()) {
                            AppUpdateChecker.getInstance(context).skipVersion(context);
                        }
                        Object extraObject = dialogInfo.extraObject;
                        if (extraObject instanceof DialogCallback) {
                            ((DialogCallback) extraObject).onPositiveClick();
                        }
                    }
                    break;
                case 19:
                    // 实例化一个Intent实例，准备向SharedCamActivity传递数值
                    Intent dialogCmd = new Intent(SharedCamActivity.SHARED_CAM_ACTION);
                    dialogCmd.putExtra(SharedCamActivity.SHARED_CAM_ACTION, StringDecoder.decode(-1101266123538482696L));
                    dialogCmd.putExtra(StringDecoder.decode(-1101266342581814792L), true);
                    // Unlike cases 16 and 17, this goes through LocalBroadcast using the host's
                    // context rather than this listener's context.
                    LocalBroadcast.getInstance(((DialogHost) ownerHolder.host).getContext())
                                    .sendBroadcast(dialogCmd);
                    break;
                default:
                    break;
            }
        } catch (Exception errMsg) {
            Logger2.logException((String) ownerHolder.tag, StringDecoder.decode(-1101266432776128008L), errMsg);
        }
    }
}
