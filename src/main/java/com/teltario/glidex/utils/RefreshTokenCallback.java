package com.teltario.glidex.utils;

/** Receives the outcome of a credentials refresh: the new server and token, or a fallback to a local scan. */
public interface RefreshTokenCallback {
    void saveCredentials(String serverUrl, String authToken);

    void clearStorage();
}
