package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.teltario.glidex.ui.LoginActivity;

/** "I already have an account" on a sign-up screen: goes to the log-in screen. */
public final class HaveIdClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public HaveIdClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((LoginActivity) fragment.requireActivity()).showLogInOutFragment();
    }
}
