package com.teltario.glidex.ui.component;

/**
 * Only its callback type is referenced in the tree: CallbackRouter implements it. None of its
 * methods is called anywhere, so the interface declares none.
 */
public class MobileVerifyDialog {

    /** Callback of the email signup step; it has no called methods. */
    public interface EmailSignupFragmentCallback {
    }
}
