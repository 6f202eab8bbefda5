package com.teltario.glidex.stunClient.header;

/** The kind of a STUN message (binding or shared-secret request/response); no kind is named by the callers yet. */
public enum MessageHeaderType {
}
