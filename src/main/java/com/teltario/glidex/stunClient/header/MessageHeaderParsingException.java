/*
 * Header exception for parse failures, so callers can handle malformed input apart from other
 * header errors.
 */
package com.teltario.glidex.stunClient.header;

public class MessageHeaderParsingException extends MessageHeaderException {
    private static final long serialVersionUID = 3544393617029607478L;

    public MessageHeaderParsingException(String message) {
        super(message);
    }
}
