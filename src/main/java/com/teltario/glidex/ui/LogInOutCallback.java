package com.teltario.glidex.ui;

import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * The callback of {@link LogInOutFragment} to receive result of sign-in.
 */
public final class LogInOutCallback implements LogInOutFragment.SSOCallback {

    // The caller of this callback, If something process was failure that we want to do some thing.
    public final LogInOutFragment fragment;

    /**
     * ctor of {@link LogInOutCallback}
     * @param fragment Callback will do action in the part inside this {@link LogInOutFragment}.
     */
    public LogInOutCallback(LogInOutFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Inherited callback do check in this callback to get the result of sign-in
     * @param isLoginSuccess The parameter info of sign-in result.
     */
    @Override
    public final void onLoginResult(boolean isLoginSuccess) {
        if (isLoginSuccess) {
            Logger2.logDebug(StringDecoder.decode(-1101346400772212232L), StringDecoder.decode(-1101346473786656264L));
        } else {
            int loginResult = LogInOutFragment.DEFAULT_RESULT;
            fragment.showNoticeDialog();
        }
    }
}
