package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

/**
 * Asks for the verification code sent to account. Resending is locked while countdownTimer runs;
 * the confirmed code goes to accountService together with the values of extraInfo. The account
 * service's replies reach it through an ActionReceiver of kind 3.
 */
public class VerifyCodeDialog extends Dialog {

    public interface AccountService {
        void submitVerification(String account, String code, String value1, String value2, String value3);
    }

    public String account;
    public JSONObject extraInfo = new JSONObject();
    public AccountService accountService;
    public CountDownTimer countdownTimer;
    public TextView messageText;
    public Button resendButton;
    public Button confirmButton;
    public EditText codeInput;
    public TextInputLayout codeInputLayout;

    public VerifyCodeDialog(Context context) {
        super(context);
    }
}
