/*
 * Mutable holder for a STUN message header: a message type, a transaction id and attributes, all
 * public fields that callers read and write directly.
 */
package com.teltario.glidex.stunClient.header;

import java.util.TreeMap;

import org.slf4j.Logger;

import org.slf4j.LoggerFactory;

public final class StunMessageHeader implements MessageHeaderInterface {

    public static final Logger LOGGER = LoggerFactory.getLogger(StunMessageHeader.class);

    public MessageHeaderType messageType;

    public byte[] transactionId;

    public TreeMap attributes;

    public StunMessageHeader() {
        // A new array is zero-filled, so the id is sixteen zero bytes until a caller fills it.
        transactionId = new byte[16];
        // The raw TreeMap keeps attribute keys in their natural sorted order.
        attributes = new TreeMap<>();
    }

    // Leaves the transaction id and attributes unset.
    public StunMessageHeader(int unused) {}

}
