/*
 * Forwards each audio focus change to the given Handler's thread. It posts an AudioFocusChangeTask
 * that carries the change value, mode 0 and this listener, so the follow-up work runs on the
 * handler's thread, not in the callback.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusHelper owner;
    public final Handler handler;

    public AudioFocusListener(AudioFocusHelper owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        AudioFocusChangeTask task = new AudioFocusChangeTask(i, 0, this);
        this.handler.post(task);
    }
}
