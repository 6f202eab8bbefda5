/*
 * Carries peer-to-peer connection details: public and local address/port pairs, a secret key, a
 * NAT type, two network-interface values and a sender flag. The no-argument constructor sets the
 * three strings to decoded defaults. The JSON constructor sets the same defaults, then overwrites
 * a field only when its key is present. A parse failure is logged and stops reading at that key,
 * so fields read earlier keep their parsed values and the rest keep their defaults.
 */
package com.teltario.glidex.common;

import java.io.Serializable;

import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class P2pInfo implements Serializable {
    static {
        // Decodes the class tag string; the result is unused.
        StringDecoder.decode(-1102336433683613192L);
    }

    public String publicIP;
    public int publicPort = 0;
    public String localIP;
    public int localPort = 0;
    public String secretKey;
    /**
     * 0xFF (255) is the starting value and stays when the JSON has no NAT-type key.
     */
    public int natType = 0xFF;
    public int niCount = 0;
    public int niType = 0;
    /**
     * Neither constructor sets this flag, so it stays false until code outside the constructors
     * assigns it.
     */
    public boolean isSender = false;

    public P2pInfo(){
        publicIP = StringDecoder.decode(-1102335660589499912L);
        localIP = StringDecoder.decode(-1102335664884467208L);
        secretKey = StringDecoder.decode(-1102335669179434504L);
    }

    public P2pInfo(JSONObject info) {
        publicIP = StringDecoder.decode(-1102335673474401800L);
        localIP = StringDecoder.decode(-1102335677769369096L);
        secretKey = StringDecoder.decode(-1102335682064336392L);
        try {
            // Each key is checked with has before it is read, so a missing key is just skipped. A
            // present key of the wrong type makes getInt or getString throw, which ends parsing
            // for all later keys.
            if (info.has(StringDecoder.decode(-1102335686359303688L))) {
                this.natType = info.getInt(StringDecoder.decode(-1102335720719042056L));
            }
            if (info.has(StringDecoder.decode(-1102335755078780424L))) {
                this.publicIP = info.getString(StringDecoder.decode(-1102335793733486088L));
            }
            if (info.has(StringDecoder.decode(-1102335832388191752L))) {
                this.publicPort = info.getInt(StringDecoder.decode(-1102335879632832008L));
            }
            if (info.has(StringDecoder.decode(-1102335926877472264L))) {
                this.localIP = info.getString(StringDecoder.decode(-1102335961237210632L));
            }
            if (info.has(StringDecoder.decode(-1102335995596949000L))) {
                this.localPort = info.getInt(StringDecoder.decode(-1102336038546621960L));
            }
            if (info.has(StringDecoder.decode(-1102336081496294920L))) {
                this.secretKey = info.getString(StringDecoder.decode(-1102336124445967880L));
            }
            if (info.has(StringDecoder.decode(-1102336167395640840L))) {
                this.niCount = info.getInt(StringDecoder.decode(-1102336201755379208L));
            }
            if (info.has(StringDecoder.decode(-1102336236115117576L))) {
                this.niType = info.getInt(StringDecoder.decode(-1102336266179888648L));
            }
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1102336296244659720L), StringDecoder.decode(-1102336330604398088L), ex);
        }
    }
}
