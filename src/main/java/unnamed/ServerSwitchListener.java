package unnamed;

import android.view.View;

import com.teltario.glidex.ui.LogInOutFragment;
import com.teltario.glidex.ui.LoginActivity;

/** Switches the sign-in between the two regions' servers and loads that region's sign-in page. */
public final class ServerSwitchListener implements View.OnClickListener {
    public final LogInOutFragment fragment;

    public ServerSwitchListener(LogInOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.isLoggedIn = !LoginActivity.isLoggedIn;
        Logger2.logInfo("ServerSwitchListener", "special region " + LoginActivity.isLoggedIn);
        fragment.updateServerSwitchText();
        fragment.loadSignInPage();
    }
}
