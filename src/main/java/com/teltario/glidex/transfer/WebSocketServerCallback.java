/*
 * Empty interface that declares no callbacks for implementers.
 */
package com.teltario.glidex.transfer;

public interface WebSocketServerCallback {
}
