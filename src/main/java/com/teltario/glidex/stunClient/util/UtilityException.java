/*
 * Checked exception that the STUN client's utility code raises, carrying only a message.
 */
package com.teltario.glidex.stunClient.util;

public class UtilityException extends Exception {

    private static final long serialVersionUID = 3545800974716581680L;

    public UtilityException(String msg) {
        super(msg);
    }
}
