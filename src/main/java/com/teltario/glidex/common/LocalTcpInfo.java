/*
 * Describes a local TCP endpoint: candidate IP addresses, a port and the number of addresses, plus
 * an optional server socket and a list of connections. There are three ways to build it: from a
 * JSON object, from a port alone with one decoded default address, or from an already open
 * ServerSocket. JSON errors are logged, not thrown, so any fields not yet parsed keep their
 * defaults.
 */
package com.teltario.glidex.common;

import java.io.Serializable;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.ConnectionInfo;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class LocalTcpInfo implements Serializable {
    static {
        // Decodes the class tag string; the result is unused.
        StringDecoder.decode(-1102322917421532680L);
    }

    public List<String> ipList = new ArrayList<>();
    public int port = 0;
    /**
     * Equals the number of parsed addresses, or 0 when no address list was given.
     */
    public int checkNumber = 0;

    public ServerSocket serverSocket = null;

    /**
     * A CopyOnWriteArrayList lets threads iterate the list while others add or remove connections.
     */
    public List<ConnectionInfo> socketChannelV2List = new CopyOnWriteArrayList<>();

    public LocalTcpInfo(JSONObject info) {
        try {
            if (info.has(StringDecoder.decode(-1102322436385195528L))) {
                String ipString = info.getString(StringDecoder.decode(-1102322449270097416L));
                // split treats the decoded separator as a regex and drops trailing empty entries,
                // so checkNumber counts only the entries that remain.
                String[] separatedIpList = ipString.split(StringDecoder.decode(-1102322462154999304L));
                ipList = new ArrayList<>(Arrays.asList(separatedIpList));
                checkNumber = ipList.size();
            }
            if (info.has(StringDecoder.decode(-1102322470744933896L))) {
                this.port = info.getInt(StringDecoder.decode(-1102322492219770376L));
            }
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1102322513694606856L), StringDecoder.decode(-1102322569529181704L), ex);
        }
    }

    public LocalTcpInfo(int portNumber) {
        try {
            ipList = new ArrayList<>(Arrays.asList(new String[]{StringDecoder.decode(-1102322694083233288L)}));
            checkNumber = ipList.size();
            this.port = portNumber;
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1102322737032906248L), StringDecoder.decode(-1102322792867481096L), ex);
        }
    }

    /**
     * Only the socket is set here: ipList stays empty and port and checkNumber stay 0.
     */
    public LocalTcpInfo(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }
}
