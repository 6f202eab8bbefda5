package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The register button of the sign-up screens. An empty field, or a password confirmation that
 * differs, takes the focus and stops here; otherwise the e-mail screen keeps the entered account
 * in its json for the request that follows the account check.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public RegisterClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof SignUpEmailFragment) {
            SignUpEmailFragment form = (SignUpEmailFragment) fragment;
            if (isEmpty(form.emailEdit) || isEmpty(form.pwdEdit)) {
                return;
            }
            String password = form.pwdEdit.getText().toString();
            if (!password.equals(form.confirmPwdEdit.getText().toString())) {
                form.confirmPwdEdit.requestFocus();
                return;
            }
            JSONObject json = new JSONObject();
            try {
                json.put("account", form.emailEdit.getText().toString().trim());
                json.put("password", password);
            } catch (JSONException e) {
                Logger2.logException("RegisterClickListener", "account", e);
                return;
            }
            form.json = json;
        } else if (fragment instanceof SignUpOpenIdFragment) {
            SignUpOpenIdFragment form = (SignUpOpenIdFragment) fragment;
            if (form.cnPhoneLayout.getVisibility() == View.VISIBLE && isEmpty(form.cnPhoneEdit)) {
                return;
            }
        }
    }

    private static boolean isEmpty(EditText edit) {
        if (TextUtils.isEmpty(edit.getText().toString().trim())) {
            edit.requestFocus();
            return true;
        }
        return false;
    }
}
