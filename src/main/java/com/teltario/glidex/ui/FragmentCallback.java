package com.teltario.glidex.ui;

import android.os.Bundle;

/**
 * Single-method callback that hands a result Bundle back to its caller.
 */
public interface FragmentCallback {
    void onResult(Bundle resultData);
}
