/*
 * Empty marker interface: it declares no methods for implementers.
 */
package com.teltario.glidex.transfer;

public interface ConnectStunCallback {
}
