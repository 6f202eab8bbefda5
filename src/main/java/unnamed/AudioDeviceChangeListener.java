package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/** Rebuilds the monitor's audio state whenever audio devices are added or removed. */
public final class AudioDeviceChangeListener extends AudioDeviceCallback {
    public final AudioDeviceMonitor monitor;

    public AudioDeviceChangeListener(AudioDeviceMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioDeviceMonitor thisRef = monitor;
        Context context = (Context) thisRef.context;
        AudioConfig config = (AudioConfig) thisRef.config;
        AudioDevice device = (AudioDevice) thisRef.device;
        AudioDeviceState newState = AudioDeviceStateFactory.create(context,  config,  device);
        thisRef.update(newState);
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioDeviceMonitor m = monitor;
        AudioDevice old = (AudioDevice) m.device;
        boolean wasRemoved = false;

        AudioDeviceInfo[] devices = removedDevices;
        int count = devices.length;
        for (int index = 0; index < count; index += 1) {
            AudioDeviceInfo info = devices[index];
            // The device is cleared only when it is among the removed ones. Otherwise state is
            // rebuilt around the existing device.
            if (Util2.matchesDevice(info, old)) {
                wasRemoved = true;
                break;
            }
        }

        if (wasRemoved) {

            // Cleared before rebuilding, so the new state is not built around a removed device.
            m.device = null;
        }

        AudioDeviceState newState = AudioDeviceStateFactory.create((Context) m.context, (AudioConfig) m.config,
                (AudioDevice) m.device);
        m.update(newState);
    }
}
