/*
 * Implements the fragment's callback interface and keeps the fragment it was created for.
 */
package com.teltario.glidex.ui.filetransfer;

public final class FavoriteDeviceCallback implements FavoriteDeviceFragment.FavoriteDeviceFragmentCallback {

    public final FavoriteDeviceFragment fragment;

    public FavoriteDeviceCallback(FavoriteDeviceFragment fragment) {
        this.fragment = fragment;
    }
}
