package unnamed;

import android.view.View;

import com.teltario.glidex.ui.LoginActivity;

/** The e-mail option of the sign-up options: opens the sign-up form for an e-mail address. */
public final class EmailRegisterClickListener implements View.OnClickListener {
    public final SignUpOptionsFragment fragment;

    public EmailRegisterClickListener(SignUpOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LoginActivity.skipBackHandling = false;
        ((LoginActivity) fragment.requireActivity()).showWebLoginFragment();
    }
}
