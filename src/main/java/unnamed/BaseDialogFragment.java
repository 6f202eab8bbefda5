package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialog fragments: an androidx DialogFragment. Subclasses set the plain flags
 * below (cancelable / V0, showsDialog) while the dialog is being made; they take effect when the
 * fragment starts. Some subclasses still use the short names of the hooks (B: onCreate,
 * X: onCreateDialog, D: onDestroy, P: requireActivity, i: getContext, W: dismiss), which are
 * routed here.
 */
public class BaseDialogFragment extends DialogFragment {
    /** The dialog this fragment shows, once made (also known as a1). */
    public Dialog dialog;
    public Dialog a1;
    public boolean cancelable = true;
    public boolean V0 = true;
    public boolean showsDialog = true;
    /** Set once the fragment is being destroyed. */
    public boolean w0;
    /** Whether the fragment's view sits in a parent of the host's layout. */
    public boolean hasParentView;
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        B(savedInstanceState);
    }

    public void B(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog made = X(savedInstanceState);
        dialog = made;
        a1 = made;
        return made;
    }

    public Dialog X(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        if (!cancelable || !V0) {
            setCancelable(false);
        }
        super.onStart();
        if (dialog == null) {
            dialog = getDialog();
            a1 = dialog;
        }
    }

    @Override
    public void onDestroy() {
        D();
        super.onDestroy();
    }

    public void D() {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }

    public final FragmentActivity P() {
        return requireActivity();
    }

    public final Context i() {
        return getContext();
    }

    public final Context getHostContext() {
        return getContext();
    }

    /** Closes the dialog; allowStateLoss as in dismissAllowingStateLoss. */
    public final void W(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void dismissDialog() {
        dismiss();
    }
}
