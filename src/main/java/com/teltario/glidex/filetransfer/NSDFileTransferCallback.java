/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package com.teltario.glidex.filetransfer;

public interface NSDFileTransferCallback {}
