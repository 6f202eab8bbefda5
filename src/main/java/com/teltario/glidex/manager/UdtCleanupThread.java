package com.teltario.glidex.manager;

import unnamed.Logger2;

/** Tears down the UDT connection: callers run() it inline or start() it in the background. */
public class UdtCleanupThread extends Thread {
    public final UdtManager udtManager;

    public UdtCleanupThread(UdtManager udtManager) {
        this.udtManager = udtManager;
    }

    @Override
    public void run() {
        if (udtManager == null) {
            return;
        }
        Logger2.logInfo(UdtManager.TAG, "cleanup");
        udtManager.stopped = true;
        udtManager.reset();
    }
}
