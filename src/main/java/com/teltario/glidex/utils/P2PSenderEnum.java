package com.teltario.glidex.utils;

/** Outcome codes of a P2P (UDT hole punching) send attempt. */
public class P2PSenderEnum {

    public enum Success {
        None(0),
        Local(1),
        PunchAndConnect(2),
        PunchAndAccept(3);

        public final int type;

        Success(int type) {
            this.type = type;
        }

        public int getNumericType() {
            return type;
        }
    }

    public enum Fail {
        None(0),
        GetStun(1),
        UDT(2),
        NotifyStop(3),
        InterruptByLocalTcp(4),
        InterruptByUsbTcp(5),
        InterruptByWifiDirect(6);

        public final int type;

        Fail(int type) {
            this.type = type;
        }

        public int getNumericType() {
            return type;
        }
    }

    public enum PunchResult {
        None(0),
        Success(1),
        Fail(2);

        public final int type;

        PunchResult(int type) {
            this.type = type;
        }

        public int getNumericType() {
            return type;
        }
    }
}
