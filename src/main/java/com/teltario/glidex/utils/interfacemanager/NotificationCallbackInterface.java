package com.teltario.glidex.utils.interfacemanager;

import android.content.Intent;

/** Receives the notification actions that SystemEventReceiver passes on to running transfer tasks. */
public interface NotificationCallbackInterface {
    void onEventReceived();

    void onIntentReceived(Intent intent);
}
