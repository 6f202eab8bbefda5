package com.google.android.material.floatingactionbutton;

/**
 * Reaches the floating action button's package-private implementation: the app's copy of its
 * pre-draw listener follows the view's rotation through this (the stored rotation is private, so
 * the compare-and-update runs in the implementation's own pre-draw step).
 */
public final class FabImplAccess {
    private FabImplAccess() {
    }

    public static void onPreDraw(Object fabImpl) {
        ((FloatingActionButtonImpl) fabImpl).onPreDraw();
    }
}
