/*
 * Lays out a view group whose only child is a SurfaceView for the camera preview. start stores the
 * source and a start request, and the surface callback records when the surface exists. Whichever
 * comes second calls startIfReady, which starts the source on the holder once both are true.
 * Destroying the surface clears availability but does not stop the source.
 */
package com.elroro.tra.ocr;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows the camera preview: holds the SurfaceView the {@link CameraSource} draws on, and starts the
 * source once both a start was asked for and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    /**
     * Cleared after a successful start, so a later surfaceCreated alone does not start the source
     * again.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource) throws IOException {
        this.cameraSource = cameraSource;
        // A null source replaces the stored one and requests no start.
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    /** Releases the camera source (camera and detector). */
    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            // If start throws, the flag stays set, so the next surfaceCreated tries again.
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); ++i) {
            // Each child is sized to fill this view's whole area.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                // The callback cannot throw IOException, so a failed start is only logged here.
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }
}
