package com.elroro.tra.ocr.mlkit.common;

import java.nio.ByteBuffer;

/** Receives the camera's preview frames from {@link CameraSource}. */
public interface VisionImageProcessor {

    /**
     * Processes one NV21 frame of the given size. {@code rotation} is in quarter turns clockwise
     * (0..3) needed to show the frame upright. Called on the camera source's worker thread.
     */
    void process(ByteBuffer data, int width, int height, int rotation, GraphicOverlay graphicOverlay);

    /** Stops the processor and frees what it holds. */
    void stop();
}
