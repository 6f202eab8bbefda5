package com.teltario.glidex.nsdmanager;

/**
 * Callback interface for NSDRegister state changes.
 */
public interface NSDRegisterStateCallback {
    /** A service of the given type was registered (with its port) or unregistered. */
    void onRegisterStateChanged(String type, boolean registered, int port);
}
