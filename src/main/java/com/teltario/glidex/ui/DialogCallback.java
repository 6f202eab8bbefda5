package com.teltario.glidex.ui;

/**
 * Receives the result of a two-button dialog, one call per button.
 */
public interface DialogCallback {
    void onPositiveClick();
    void onNegativeClick();
}
