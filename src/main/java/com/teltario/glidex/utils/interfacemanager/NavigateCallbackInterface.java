package com.teltario.glidex.utils.interfacemanager;

import android.os.Bundle;

/** Receives the folder listing that RelayClient parsed from a Navigate response. */
public interface NavigateCallbackInterface {
    void onNavigateResult(Bundle bundle);
}
