/*
 * Opens a camera of the chosen facing, shows its preview on a surface and feeds its NV21 frames to
 * the current processor on a worker thread. start configures the camera and launches the worker.
 * Each filled buffer reaches FrameProcessingRunnable, which keeps only the newest frame and hands
 * it to the processor. Two callback buffers circulate between the camera, the pending slot and the
 * processor. stop ends the worker before the camera is released. processorLock is held for each
 * whole process call, so swapping the processor waits for a frame in progress.
 */
package com.elroro.tra.ocr.mlkit.common;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Runs the device camera's preview and hands every preview frame (NV21) to the machine learning
 * frame processor on a worker thread. Started and stopped by {@link CameraSourcePreview}.
 */
public class CameraSource {
    private static final String TAG = "MIDemoApp:CameraSource";
    private static final int PREVIEW_WIDTH = 640;
    private static final int PREVIEW_HEIGHT = 480;

    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    private final Object processorLock = new Object();
    private VisionImageProcessor frameProcessor;
    private Activity processorActivity;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

    private Camera camera;
    private Camera.Size previewSize;
    private int rotation;
    private Thread processingThread;
    private FrameProcessingRunnable processingRunnable;

    public CameraSource(Activity activity, GraphicOverlay overlay) {
        this.activity = activity;
        this.graphicOverlay = overlay;
    }

    /**
     * Sets the processor that gets the frames from now on; the one set before is stopped. Frames
     * are handed over only while the given activity is not finishing.
     */
    public void setMachineLearningFrameProcessor(Activity activity, VisionImageProcessor processor) {
        synchronized (processorLock) {
            // The previous processor is stopped under the lock, so it is never stopped in the
            // middle of a frame.
            if (frameProcessor != null) {
                frameProcessor.stop();
            }
            frameProcessor = processor;
            processorActivity = activity;
        }
    }

    /** {@link Camera.CameraInfo#CAMERA_FACING_BACK} (0) or {@code CAMERA_FACING_FRONT} (1); used when the camera next opens. */
    public synchronized void setFacing(int facing) {
        this.facing = facing;
    }

    /** Opens the camera, starts the preview on the given surface and starts frame delivery. */
    public synchronized CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        // When already started, this returns without reopening the camera. A facing change made
        // since then applies only after stop.
        if (camera != null) {
            return this;
        }
        camera = createCamera();
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            camera.release();
            camera = null;
            throw e;
        }
        processingRunnable = new FrameProcessingRunnable();
        processingThread = new Thread(processingRunnable, "MLCameraSource");
        processingThread.start();
        return this;
    }

    /** Stops frame delivery and the preview and closes the camera; it can be started again. */
    public synchronized void stop() {
        // Order matters: the worker is told to stop and is joined first. This lets its last
        // process call and addCallbackBuffer call finish before the camera below is released.
        if (processingRunnable != null) {
            processingRunnable.stop();
            processingRunnable = null;
        }
        if (processingThread != null) {
            try {
                processingThread.join();
            } catch (InterruptedException e) {
                Log.d(TAG, "Frame processing thread interrupted on stop.");
            }
            processingThread = null;
        }
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallbackWithBuffer(null);
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                Log.e(TAG, "Failed to clear camera preview: " + e);
            }
            camera.release();
            camera = null;
        }
    }

    /** Stops the camera and the processor. */
    public void release() {
        // Stops the camera first, then the processor, each under its own lock. Afterwards a
        // processor must be set again before any frames are processed.
        stop();
        synchronized (processorLock) {
            if (frameProcessor != null) {
                frameProcessor.stop();
                frameProcessor = null;
            }
        }
    }

    private Camera createCamera() throws IOException {
        // Picks the first camera id whose facing matches. If none matches, an IOException is
        // thrown and nothing is opened.
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        Camera camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();

        // The supported preview size nearest 640x480.
        Camera.Size best = null;
        if (parameters.getSupportedPreviewSizes() != null) {
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                // Distance is |dw|+|dh| from 640x480. For example, 720x480 scores 80 and beats
                // 640x360, which scores 120; on a tie the earlier size stays.
                if (best == null || Math.abs(size.width - PREVIEW_WIDTH) + Math.abs(size.height - PREVIEW_HEIGHT)
                        < Math.abs(best.width - PREVIEW_WIDTH) + Math.abs(best.height - PREVIEW_HEIGHT)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        // With no supported-size list, the camera's current preview size is kept and used for
        // frame sizes and buffer sizes.
        previewSize = best != null ? best : parameters.getPreviewSize();
        parameters.setPreviewFormat(ImageFormat.NV21);

        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: break;
        }
        int angle;
        int displayAngle;
        // Example: a back camera mounted at 90 on a display at rotation 0 gives angle 90 and
        // rotation 1. A front camera at 270 gives angle 270 but displayAngle (360-270)%360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        rotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(angle);

        // Continuous-video focus is used only when the camera lists it; otherwise the default
        // focus mode stays.
        if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        camera.setParameters(parameters);

        // Runs for each filled buffer and reads processingRunnable once into a local. When no
        // runnable is set, the frame is not forwarded.
        camera.setPreviewCallbackWithBuffer((data, cam) -> {
            FrameProcessingRunnable runnable = processingRunnable;
            if (runnable != null) {
                runnable.setNextFrame(data, cam);
            }
        });
        // Two buffers: one is filled by the camera while the other is being processed.
        int bufferSize = previewSize.width * previewSize.height
                * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
        // NV21 uses 12 bits per pixel, so 640x480 gives 640*480*12/8 + 1 = 460801 bytes per
        // buffer.
        camera.addCallbackBuffer(new byte[bufferSize]);
        camera.addCallbackBuffer(new byte[bufferSize]);
        return camera;
    }

    /**
     * Keeps only the newest preview frame and passes it to the processor; frames that arrive while
     * the processor is busy replace each other and the skipped buffers go back to the camera.
     */
    private class FrameProcessingRunnable implements Runnable {
        private final Object lock = new Object();
        /**
         * active turns false only through stop, and a stopped runnable is never restarted; each
         * start creates a new one.
         */
        private boolean active = true;
        private byte[] pendingData;
        private Camera pendingCamera;

        void stop() {
            synchronized (lock) {
                active = false;
                lock.notifyAll();
            }
        }

        void setNextFrame(byte[] data, Camera cam) {
            synchronized (lock) {
                // A frame still pending was never processed, so its buffer goes straight back to
                // the camera, which keeps a free buffer to fill.
                if (pendingData != null) {
                    cam.addCallbackBuffer(pendingData);
                }
                pendingData = data;
                pendingCamera = cam;
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                byte[] data;
                Camera cam;
                synchronized (lock) {
                    // Waits until a frame is pending or stop is called; an interrupt also ends the
                    // thread.
                    while (active && pendingData == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    // Stop wins over a pending frame, and that frame is dropped without being
                    // processed.
                    if (!active) {
                        return;
                    }
                    data = pendingData;
                    cam = pendingCamera;
                    pendingData = null;
                }
                try {
                    synchronized (processorLock) {
                        // Frames are skipped while no processor is set or once the processor's
                        // activity is finishing. The buffer is still returned below.
                        if (frameProcessor != null && !processorActivity.isFinishing()) {
                            frameProcessor.process(ByteBuffer.wrap(data), previewSize.width,
                                    previewSize.height, rotation, graphicOverlay);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the processor is logged, and the loop carries on with the
                    // next frame.
                    Log.e(TAG, "Exception thrown from processor.", e);
                } finally {
                    // Returns the buffer to its camera whether processing ran, was skipped or
                    // failed, keeping both buffers in circulation.
                    cam.addCallbackBuffer(data);
                }
            }
        }
    }
}
