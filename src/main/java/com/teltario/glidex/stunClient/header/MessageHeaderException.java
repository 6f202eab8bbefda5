/*
 * Checked exception for STUN message header errors; subclasses narrow the failure, and callers may
 * catch this base type.
 */
package com.teltario.glidex.stunClient.header;

public class MessageHeaderException extends Exception
{
    private static final long serialVersionUID = 3689066248944103737L;

    public MessageHeaderException(String message) {
        super(message);
    }
}
