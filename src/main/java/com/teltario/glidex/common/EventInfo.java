/*
 * Serializable event record: an int type and two untyped payload slots.
 */
package com.teltario.glidex.common;

import java.io.Serializable;

public class EventInfo implements Serializable {
    public int type = 0;
    public Object data = null;
    public Object extraData = null;
}
