/*
 * Android service that creates one SSOSyncAdapter, shared through a static field, the first time
 * any instance's onCreate runs, and hands its binder to every client in onBind.
 */
package com.teltario.glidex.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.SSOSyncAdapter;

public class SSOSyncService extends Service {
    public static SSOSyncAdapter syncAdapter = null;
    public static final Object syncLock = new Object();


    @Override
    public final IBinder onBind(Intent intent) {

        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public final void onCreate() {
        // The lock and null check keep two service instances from each building an adapter.
        synchronized (syncLock) {

            if (syncAdapter == null) {

                syncAdapter = new SSOSyncAdapter(getApplicationContext(), true);

            }

        }

    }


}
