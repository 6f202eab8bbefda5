/*
 * Keeps the audio capabilities held by an AudioDeviceMonitor up to date as Android reports device
 * changes. Each callback reads the monitor's context, attributes and device, calls Media3's
 * AudioCapabilities.getCapabilities, and passes the result to the monitor's update method. The
 * removal path differs in one step: it first clears the stored device when that device is among
 * the removed ones.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/** Rebuilds the monitor's audio state whenever audio devices are added or removed. */
public final class AudioDeviceChangeListener extends AudioDeviceCallback {
    public final AudioDeviceMonitor monitor;

    public AudioDeviceChangeListener(AudioDeviceMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        // The added array is not inspected. Any addition triggers a full recompute using the
        // device that is already stored.
        AudioDeviceMonitor thisRef = monitor;
        Context context = (Context) thisRef.context;
        AudioAttributes config = (AudioAttributes) thisRef.config;
        AudioDeviceInfo device = (AudioDeviceInfo) thisRef.device;
        AudioCapabilities newState = AudioCapabilities.getCapabilities(context,  config,  device);
        thisRef.update(newState);
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioDeviceMonitor m = monitor;
        AudioDeviceInfo old = (AudioDeviceInfo) m.device;
        boolean wasRemoved = false;

        AudioDeviceInfo[] devices = removedDevices;
        int count = devices.length;
        for (int index = 0; index < count; index += 1) {
            AudioDeviceInfo info = devices[index];
            // Objects.equals tolerates a null stored device. The loop stops at the first match,
            // since one hit is enough.
            if (java.util.Objects.equals(info, old)) {
                wasRemoved = true;
                break;
            }
        }

        if (wasRemoved) {

            // Clearing the device before the query makes getCapabilities run without a routed
            // device, rather than with one that is gone.
            m.device = null;
        }

        AudioCapabilities newState = AudioCapabilities.getCapabilities((Context) m.context, (AudioAttributes) m.config,
                (AudioDeviceInfo) m.device);
        m.update(newState);
    }
}
