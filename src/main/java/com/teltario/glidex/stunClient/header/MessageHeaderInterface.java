package com.teltario.glidex.stunClient.header;

/** Common type of the STUN message headers. */
public interface MessageHeaderInterface {
}
