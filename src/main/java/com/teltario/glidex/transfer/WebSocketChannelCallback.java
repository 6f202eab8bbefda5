/*
 * Listener for a WebSocket channel. It reports messages sent and received, connection,
 * peer-to-peer and socket lifecycle, server start and stop, errors, timeouts and transfer
 * progress, and it supplies the ServerSocket the channel uses.
 */
package com.teltario.glidex.transfer;

import com.teltario.glidex.common.P2pInfo;
import com.teltario.glidex.common.WifiDirectInfo;

import java.net.ServerSocket;

import unnamed.ConnectionInfo;
import unnamed.ConnectionState;

public interface WebSocketChannelCallback {
    void onMessageReceived(ConnectionInfo message);
    void onMessageSent(ConnectionInfo message);
    void onConnected();
    void onDisconnected();
    void onP2pConnected(P2pInfo p2pInfo, WifiDirectInfo directInfo);
    void onError(int i);
    void onConnectionFailed(int retry);
    void onServerStarted();
    void onServerStopped();
    void onSocketAccepted(ConnectionState ws);
    void onTransferUpdate(int i, int i2);
    void onProgress(int i);
    ServerSocket getServerSocket();
    void onSocketClosed(ConnectionState web);
    void onTimeout();
}
