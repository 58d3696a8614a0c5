package com.elroro.tra.utils.readspeaker;

/**
 * Progress of a ReadSpeaker reading.
 */
public interface ReadSpeakerCallback {

    void didStartReading();

    /**
     * The whole text has been read (not called after stopAudio).
     */
    void didFinishReading();

    void error(String errorMessage);
}
