package com.teltario.glidex.manager;

/** Told how a forced-update check that the user started has ended. */
public interface CheckForceUpdateCallback {
    /**
     * @param success     whether an update is needed (the check found a newer version)
     * @param downloading whether the update is already being fetched by the store
     */
    void onResult(boolean success, boolean downloading);
}
