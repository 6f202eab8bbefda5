package unnamed;

import com.teltario.glidex.ui.LogInOutFragment;

/** The end of a single sign-on from the sign-in screen: done closes it, a failure shows the notice. */
public final class LogInOutCallback implements LogInOutFragment.SSOCallback {
    public final LogInOutFragment fragment;

    public LogInOutCallback(LogInOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginResult(boolean isLoginSuccess) {
        if (!fragment.isAdded()) {
            return;
        }
        if (isLoginSuccess) {
            fragment.requireActivity().finish();
        } else {
            fragment.showNoticeDialog();
        }
    }
}
