package com.teltario.glidex.nsdmanager;

/**
 * Callback interface for NSDRegister events.
 */
public interface NSDRegisterChangedCallback {
}
