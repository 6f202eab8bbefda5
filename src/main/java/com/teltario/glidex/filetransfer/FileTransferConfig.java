package com.teltario.glidex.filetransfer;

/**
 * Configuration value read before a session bundle is sent to a found service.
 */
public final class FileTransferConfig {
    public static int value;
}
