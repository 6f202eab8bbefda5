package unnamed;

import android.view.View;

import com.teltario.glidex.ui.LoginActivity;

/**
 * The phone option of the sign-up options: opens the sign-up form, which takes a phone number
 * while LoginActivity.skipBackHandling is set.
 */
public final class PhoneRegisterClickListener implements View.OnClickListener {
    public final SignUpOptionsFragment fragment;

    public PhoneRegisterClickListener(SignUpOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LoginActivity.skipBackHandling = true;
        ((LoginActivity) fragment.requireActivity()).showWebLoginFragment();
    }
}
