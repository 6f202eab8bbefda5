/*
 * Empty marker interface that declares no methods.
 */
package com.teltario.glidex.transfer;

public interface ReceiveDataCallback {
}
