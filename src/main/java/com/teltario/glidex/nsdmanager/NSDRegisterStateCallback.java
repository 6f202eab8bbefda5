package com.teltario.glidex.nsdmanager;

/**
 * Callback interface for NSDRegister state changes.
 */
public interface NSDRegisterStateCallback {
}
