/*
 * Builds a two-element list of decoded strings when constructed, and keeps a reference to the
 * manager that creates it.
 */
package com.teltario.glidex.manager;

import java.util.ArrayList;

import unnamed.StringDecoder;

class AsusMemberCentreManager$8 extends ArrayList<String> {
    final AsusMemberCentreManager manager;

    public AsusMemberCentreManager$8(AsusMemberCentreManager manager) {
        this.manager = manager;
        add(StringDecoder.decode(-325023335710719L));
        add(StringDecoder.decode(-325049105514495L));
    }
}
