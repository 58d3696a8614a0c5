/*
 * Opens a camera with the requested facing and picks the supported preview size and fps range
 * closest to the request. It sets the NV21 format and a rotation that matches the current display,
 * then registers a buffered preview callback. Each filled buffer goes to a FrameProcessor, which
 * keeps only the newest frame, feeds it to the detector on its own thread and then returns the
 * buffer to the camera. start and stop share one lock and can be repeated, Builder settings take
 * effect only when start creates the camera, and release also frees the detector.
 */
package com.elroro.tra.ocr;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the device camera's preview and hands every preview frame (NV21) to a Mobile Vision
 * detector on a worker thread. Built with {@link Builder}; started and stopped by
 * {@link CameraSourcePreview}.
 */
public class CameraSource {
    private static final String TAG = "OcrCameraSource";

    private final Context context;
    private final Detector<?> detector;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * A target only; closestSize picks the supported size nearest to it, 1024x768 by default.
     */
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    /**
     * Camera fps ranges are given in thousandths of a frame per second, hence the multiplication
     * by 1000 in closestFpsRange.
     */
    private float requestedFps = 30.0f;
    /**
     * Null leaves the camera's own mode; a set mode is applied only if the camera lists it as
     * supported.
     */
    private String flashMode;
    private String focusMode;

    /**
     * Guards camera, frameProcessor and processingThread across start, stop and release.
     */
    private final Object cameraLock = new Object();
    private Camera camera;
    /**
     * Set in createCamera and read by the processing thread for each Frame's dimensions.
     */
    private Camera.Size previewSize;
    /**
     * Quarter turns from 0 to 3, the unit Frame.Builder.setRotation takes.
     */
    private int rotation;
    private Thread processingThread;
    private FrameProcessor frameProcessor;

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    /**
     * Opens the camera and starts the preview on the given surface, and starts handing frames to
     * the detector. Does nothing if already started.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (cameraLock) {
            if (camera != null) {
                return this;
            }
            // Throws IOException when no camera faces the requested way; camera then stays null,
            // so start can be called again.
            camera = createCamera();
            // If the preview cannot start, the camera is released and nulled before rethrowing, so
            // a later start opens a fresh one.
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                camera.release();
                camera = null;
                throw e;
            }
            // Frames delivered before this assignment find frameProcessor null and are not
            // processed.
            frameProcessor = new FrameProcessor();
            processingThread = new Thread(frameProcessor, "OcrCameraSource");
            processingThread.start();
            return this;
        }
    }

    /** Stops the preview and frame delivery and closes the camera; it can be started again. */
    public void stop() {
        synchronized (cameraLock) {
            // The processor is stopped first so its wait loop ends; the join then makes sure no
            // detection is running while the camera closes.
            if (frameProcessor != null) {
                frameProcessor.stop();
                frameProcessor = null;
            }
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    Log.d(TAG, "Frame processing thread interrupted on release.");
                }
                processingThread = null;
            }
            if (camera != null) {
                camera.stopPreview();
                // The callback is cleared before release so no more buffers reach the processor.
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
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        synchronized (cameraLock) {
            // Java monitors are reentrant, so stop can take cameraLock again while release holds
            // it.
            stop();
            detector.release();
        }
    }

    private Camera createCamera() throws IOException {
        // Takes the first camera with the matching facing; -1 remains if there is none.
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

        // When no sizes are listed, the camera's current size is read back instead, so previewSize
        // is set either way for the buffer size and the frames.
        previewSize = closestSize(parameters.getSupportedPreviewSizes());
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        } else {
            previewSize = parameters.getPreviewSize();
        }
        int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        // The frame thread describes the bytes as NV21, so the format set here must match.
        parameters.setPreviewFormat(ImageFormat.NV21);

        // The frame is turned to the way the display shows it, so text reads upright.
        int degrees = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: break;
        }
        // Example: a back camera with sensor orientation 90 on a display turned 90 gives angle (90
        // - 90 + 360) % 360 = 0. A front camera with orientation 270 on an unrotated display gives
        // angle 270 and displayAngle (360 - 270) % 360 = 90, because the front preview is
        // mirrored.
        int angle;
        int displayAngle;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        // Sensor orientation and display degrees are both multiples of 90, so this yields 0 to 3.
        rotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(angle);

        // The supported-mode lists can be null, so they are checked before the membership test.
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);

        // frameProcessor is read into a local once, so a concurrent stop nulling it between the
        // check and the call cannot cause a null dereference.
        camera.setPreviewCallbackWithBuffer((data, cam) -> {
            FrameProcessor processor = frameProcessor;
            if (processor != null) {
                processor.setNextFrame(data, cam);
            }
        });
        // Two buffers: one is filled by the camera while the other is being detected.
        int bufferSize = previewSize.width * previewSize.height
                * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
        // With a 1024x768 preview and NV21's 12 bits per pixel, each buffer is 1024*768*12/8 + 1 =
        // 1,179,649 bytes.
        camera.addCallbackBuffer(new byte[bufferSize]);
        camera.addCallbackBuffer(new byte[bufferSize]);
        return camera;
    }

    /** The supported preview size nearest the requested one, or null if none is listed. */
    private Camera.Size closestSize(List<Camera.Size> sizes) {
        // Scores each size by the sum of its width and height distances. With a 1024x768 request,
        // 1280x720 scores 256 + 48 = 304 and 800x600 scores 224 + 168 = 392, so 1280x720 wins.
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int diff = Math.abs(size.width - requestedPreviewWidth)
                        + Math.abs(size.height - requestedPreviewHeight);
                // Strict less-than keeps the first listed size on a tie.
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /** The supported fps range nearest the requested fps, or null if none is listed. */
    private int[] closestFpsRange(List<int[]> ranges) {
        // Example: 30 fps gives a target of 30000; range [15000, 30000] scores 15000 and [30000,
        // 30000] scores 0, so the fixed range wins.
        int target = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                // Both ends are scored, so a wide range that merely contains the target can lose
                // to a narrow one near it.
                int diff = Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff) {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * Keeps only the newest preview frame and passes it to the detector; frames that arrive while
     * the detector is busy replace each other and the skipped buffers go back to the camera.
     */
    private class FrameProcessor implements Runnable {
        /**
         * Guards active, pendingData and pendingCamera, which the camera callback thread and the
         * processing thread share.
         */
        private final Object lock = new Object();
        private boolean active = true;
        private byte[] pendingData;
        private Camera pendingCamera;
        /**
         * Only touched on the processing thread, under the lock; each frame passed to the detector
         * gets the next id.
         */
        private int frameId;

        void stop() {
            synchronized (lock) {
                active = false;
                lock.notifyAll();
            }
        }

        void setNextFrame(byte[] data, Camera cam) {
            synchronized (lock) {
                // A frame still waiting means the detector is busy; its buffer goes back to the
                // camera and the newer frame takes its place, so at most one frame waits.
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
                Frame frame;
                byte[] data;
                Camera cam;
                synchronized (lock) {
                    // Waiting in a loop covers spurious wakeups; it ends on stop or when a new
                    // frame arrives.
                    while (active && pendingData == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    // Once stopped, the thread exits even if a frame is waiting.
                    if (!active) {
                        return;
                    }
                    data = pendingData;
                    cam = pendingCamera;
                    pendingData = null;
                    // ByteBuffer.wrap shares the array rather than copying it, so the Frame reads
                    // the camera's own buffer.
                    frame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(data), previewSize.width,
                                    previewSize.height, ImageFormat.NV21)
                            .setId(frameId++)
                            .setTimestampMillis(SystemClock.elapsedRealtime())
                            .setRotation(rotation)
                            .build();
                }
                try {
                    // Detection runs outside the lock so setNextFrame is not blocked meanwhile.
                    // Any exception is logged, so one bad frame does not end the loop.
                    detector.receiveFrame(frame);
                } catch (Exception e) {
                    Log.e(TAG, "Exception thrown from receiver.", e);
                } finally {
                    // The buffer goes back to the camera only after detection, because the Frame
                    // still points into it until then.
                    cam.addCallbackBuffer(data);
                }
            }
        }
    }

    /** Builds a camera source for a detector. */
    public static class Builder {
        /**
         * Setters write straight into this one instance, and build returns it, so a second build
         * call gives the same source.
         */
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(context, detector);
        }

        /** {@link Camera.CameraInfo#CAMERA_FACING_BACK} (0) or {@code CAMERA_FACING_FRONT} (1). */
        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        /**
         * Both values are targets matched against the supported sizes, not guaranteed.
         */
        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.requestedPreviewWidth = width;
            cameraSource.requestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        /** A {@code Camera.Parameters.FLASH_MODE_*} value, or null to leave the camera's own. */
        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        /** A {@code Camera.Parameters.FOCUS_MODE_*} value, or null to leave the camera's own. */
        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }
}
