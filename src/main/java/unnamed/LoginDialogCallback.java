package unnamed;

import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.LoginActivity;

import java.io.Serializable;

/**
 * The answer to the sign-up failure dialog for an account that already exists (mode 1): the
 * positive button goes on to sign in on the LoginActivity the receiver serves; the negative one
 * only closes the dialog.
 */
public final class LoginDialogCallback implements DialogCallback, Serializable {
    public final transient ReceiverDispatcher receiver;
    public final int mode;

    public LoginDialogCallback(ReceiverDispatcher receiver, int mode) {
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public void onPositiveClick() {
        if (receiver != null && receiver.target instanceof LoginActivity) {
            ((LoginActivity) receiver.target).startLogin();
        }
    }

    @Override
    public void onNegativeClick() {
    }
}
