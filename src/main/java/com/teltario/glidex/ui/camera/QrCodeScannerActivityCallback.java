/*
 * An interface with no methods; it adds only a type to implement.
 */
package com.teltario.glidex.ui.camera;

public interface QrCodeScannerActivityCallback {
}
