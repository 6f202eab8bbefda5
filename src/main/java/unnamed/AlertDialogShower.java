package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds and shows, in its constructor, the app's common dialog for a DialogStruct: title,
 * description, an optional text field and check box, and a positive and a negative button. The
 * positive button runs DialogButtonListener and the negative one DialogNegativeButtonListener, both of
 * which pick their action by the struct's functionName. A part of the struct left at its default
 * value stays hidden.
 *
 * It also keeps the batch of pending statistics reports that ReloadTask uploads.
 */
public class AlertDialogShower implements DialogHost {
    public final Object tag = "AlertDialogShower";
    public final Context context;
    public final DialogStruct struct;
    /** The AlertDialog.Builder the dialog was made with. */
    public Object fragment;
    /** The shown AlertDialog (both names are read by the button listeners). */
    public Object commonDialog;
    public Object dialog;
    public Object host;
    /** The ConstraintLayout root of the dialog's content. */
    public Object rootLayout;
    public Object contentView;
    /** The TextInputLayout around the dialog's text field. */
    public Object inputLayout;
    /** The positive button, under both names its users know it by. */
    public Object button;
    public Object confirmButton;

    /** Executor and queue of the statistics reports (see ReloadTask). */
    public Object executor;
    public Object pendingReports = new ArrayList();

    public AlertDialogShower(Context context, DialogStruct struct) {
        this.context = context;
        this.struct = struct;
        this.host = this;
        show();
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void show() {
        DialogStruct defaults = new DialogStruct();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_dialog, null);
        ConstraintLayout root = (ConstraintLayout) view;
        rootLayout = root;
        contentView = root;

        ((TextView) root.findViewById(R.id.common_dialog_title)).setText(struct.title);
        ((TextView) root.findViewById(R.id.common_dialog_description)).setText(struct.fileDescription);

        TextInputLayout input = root.findViewById(R.id.common_dialog_input_layout);
        inputLayout = input;
        EditText edit = root.findViewById(R.id.common_dialog_input);
        boolean hasEdit = !struct.fileDefaultEdit.equals(defaults.fileDefaultEdit)
                || !struct.editTextHint.equals(defaults.editTextHint);
        if (hasEdit) {
            input.setVisibility(View.VISIBLE);
            input.setHint(struct.editTextHint);
            edit.setText(struct.fileDefaultEdit);
        }

        AppCompatCheckBox checkBox = root.findViewById(R.id.common_dialog_checkbox);
        if (!struct.checkBoxText.equals(defaults.checkBoxText)) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(struct.checkBoxText);
        }

        Button positive = root.findViewById(R.id.common_dialog_positive);
        positive.setText(struct.positiveBtnTxt);
        positive.setOnClickListener(new DialogButtonListener(this, struct, context));
        button = positive;
        confirmButton = positive;

        Button negative = root.findViewById(R.id.common_dialog_negative);
        if (!struct.negativeBtnTxt.equals(defaults.negativeBtnTxt)) {
            negative.setText(struct.negativeBtnTxt);
            negative.setOnClickListener(negativeListener());
        } else {
            negative.setVisibility(View.GONE);
        }

        if (hasEdit) {
            String name = struct.fileDefaultEdit;
            int dot = name.lastIndexOf('.');
            edit.addTextChangedListener(new RenameTextWatcher(this, edit, struct, context,
                    dot >= 0 ? name.substring(dot) : ""));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        fragment = builder;
        builder.setView(root);
        builder.setCancelable(false);
        AlertDialog shown = builder.create();
        commonDialog = shown;
        dialog = shown;
        shown.show();
    }

    /** What the negative button runs; subclasses with their own cancel behaviour override it. */
    public View.OnClickListener negativeListener() {
        return new DialogNegativeButtonListener(this, struct, context);
    }

    public final boolean isShowing() {
        return dialog != null && ((AlertDialog) dialog).isShowing();
    }

    public final void dismiss() {
        if (isShowing()) {
            ((AlertDialog) dialog).dismiss();
        }
    }

    /** The pending reports as request parameters, or null when there is nothing to send. */
    public HashMap buildParams() {
        List reports = (List) pendingReports;
        if (reports == null || reports.isEmpty()) {
            return null;
        }
        HashMap params = new HashMap();
        for (int i = 0; i < reports.size(); i++) {
            params.put(String.valueOf(i), String.valueOf(reports.get(i)));
        }
        return params;
    }

    /** Logs one upload's statistics: its name, start time, sizes and result. */
    public static void reportStat(String name, long startTime, long requestSize, long responseSize,
            int resultCode, Object extra) {
        Logger2.logMessage("AlertDialogShower", name + " start=" + startTime + " request=" + requestSize
                + " response=" + responseSize + " result=" + resultCode);
    }
}
