package com.teltario.glidex.manager;

/**
 * Plays audio tasks; only its callback type is referenced so far.
 */
public class AudioPlayManager {

    /** Told about the progress of an audio play task. */
    public interface AudioPlayTaskCallback {
    }
}
