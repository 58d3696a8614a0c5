package com.elroro.tra.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.ocr.CameraSource;
import com.elroro.tra.ocr.CameraSourcePreview;
import com.elroro.tra.ocr.GraphicOverlay;
import com.elroro.tra.ocr.OcrGraphic;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Pattern;

/**
 * Activity that uses device's back camera to extract Emirates Id using OCR
 */
public class OcrCaptureActivity extends BaseActivity implements Detector.Processor<TextBlock> {

    /**
     * A text block counts only if its whole value is 784, a dash, four digits, a dash, seven
     * digits, a dash and one digit, for example "784-1234-1234567-1". A block holding extra text
     * or line breaks never matches.
     */
    public static final String EMIRATE_ID_REGEX = "^784-[0-9]{4}-[0-9]{7}-[0-9]{1}$";
    private static final int REQUEST_PERMISSION_CAMERA = 0x00f2;

    private Pattern emirateIdPattern;

    private CameraSource cameraSource;
    private boolean previewPaused;
    @BindView(R.id.csp_upload_document)
    CameraSourcePreview cameraSourcePreview;
    @BindView(R.id.graphic_overlay_upload_document)
    GraphicOverlay<OcrGraphic> graphicOverlay;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ocr_capture;
    }

    protected void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setContentView(R.layout.activity_ocr_capture);
        ButterKnife.bind(this);
        // The pattern is compiled once here, before the camera starts, because every detection
        // frame reuses it.
        emirateIdPattern = Pattern.compile(EMIRATE_ID_REGEX);
        startCameraSource();
    }

    private void startCameraSource() {

        // The source is built only once, so the autofocus and flash choices passed on the first
        // call stay fixed for this activity.
        if (cameraSource == null) {
            createCameraSource(true, false);
        }


        try {

            int rc = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
            // Without camera permission the preview is not started. Below API 23 nothing is
            // requested and the method simply returns.
            if(rc != PackageManager.PERMISSION_GRANTED){
                String permissions[] = {Manifest.permission.CAMERA};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(permissions, REQUEST_PERMISSION_CAMERA);
                return;
            }else{
                cameraSourcePreview.start(cameraSource);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCameraSource();
        }
    }

    @SuppressLint("InlinedApi")
    private void createCameraSource(boolean autoFocus, boolean useFlash) {
        Context context = getApplicationContext();

        // A text recognizer is created to find text.  An associated processor instance
        // is set to receive the text recognition results.
        TextRecognizer textRecognizer = new TextRecognizer.Builder(context).build();
        // This activity is the processor, so every frame's text results come to receiveDetections.
        // Result delivery there is posted to the main looper.
        textRecognizer.setProcessor(this);

        if (!textRecognizer.isOperational()) {
            // Note: The first time that an app using a Vision API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any text,
            // barcodes, or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            Toast.makeText(context, "Detector dependencies are not yet available, please try again later.", Toast.LENGTH_SHORT).show();
            log("TAG", "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver only returns the current sticky low-storage broadcast,
            // if there is one. A non-null result means storage is low right now, and nothing stays
            // registered.
            boolean hasLowStorage = context.registerReceiver(null, lowStorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(getApplicationContext(), "Low storage to download OCR", Toast.LENGTH_LONG).show();
                log("TAG", "Low storage to download OCR");
            }
        }

        // Creates the camera.  Note that this uses a higher resolution in comparison
        // to other detection examples to enable the text recognizer to detect small pieces of text.
        cameraSource =
                new CameraSource.Builder(context, textRecognizer)
                        .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                        .setRequestedPreviewSize(1280, 1024)
                        .setRequestedFps(15.0f)
                        .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                        .setFocusMode(
                                autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO : null)
                        .build();

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Restarts the camera preview if it was stopped on pause.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (previewPaused) {
            previewPaused = false;
            startCameraSource();
        }
    }

    /**
     * Stops the camera preview while the activity is not in the foreground.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        if (cameraSource != null) {
            previewPaused = true;
            cameraSource.stop();
        }
    }

    /**
     * Releases the camera preview.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Release failures are only logged, so destruction continues.
        if (cameraSourcePreview != null) {
            try {
                cameraSourcePreview.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Receives processed data from the text recognition processor.  Searches for the emirate id
     * from the text.
     * If an id is found, it is returned as the activity result and the activity finishes.
     */
    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        // The overlay is cleared for each frame, so only matches from the latest frame are drawn.
        graphicOverlay.clear();
        SparseArray<TextBlock> texts = detections.getDetectedItems();
        for (int i = 0; i < texts.size(); i++) {
            TextBlock text = texts.valueAt(i);
            if (text != null) {
                log("OcrProcessor", text.getValue());
                        if(emirateIdPattern.matcher(text.getValue()).matches()) {
                            //draw identified id
                            OcrGraphic graphic = new OcrGraphic(graphicOverlay, text);
                            graphicOverlay.add(graphic);
                            //return the id to the caller
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            // Setting the result and finishing must run on the main thread. Each
                            // matching block queues its own post, so if several match, the last
                            // one queued sets the final "eid" value.
                            mainHandler.post(() -> {
                                String eIdDetected = text.getValue();
                                Intent output = new Intent();
                                output.putExtra("eid", eIdDetected);
                                // The caller reads the recognised id from the "eid" extra.
                                setResult(RESULT_OK, output);
                                try {
                                    release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                finish();
                            });
                        }
            }
        }
    }

    /**
     * Clears the graphics drawn on the overlay.
     */
    @Override
    public void release() {
        graphicOverlay.clear();
    }

    /**
     * Saves the taken picture, rotated to portrait, and starts cropping it.
     */
    public void onPictureTaken(byte[] data) {
        // The capture always goes to the same file name in the external files dir, so each new
        // capture replaces the previous one.
        String mCurrentPhotoPath = getApplicationContext().getExternalFilesDir(null) + File.separator + "scanned_doc.jpg";
        File pictureFile = new File(mCurrentPhotoPath);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // If the data cannot be decoded, the bitmap is null and nothing is saved or cropped.
        if (bitmap != null) {
            try {
                // A landscape bitmap is turned 90 degrees clockwise to make it portrait, for
                // example 1280x1024 becomes 1024x1280.
                if(bitmap.getWidth() > bitmap.getHeight()){
                    //need to rotate
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap , 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }

                // Any old file is removed before the new JPEG is written at quality 80.
                if (pictureFile.exists()) {
                    pictureFile.delete();
                }
                pictureFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(pictureFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();

                //crop the doc
                Uri source = Uri.fromFile(pictureFile);
                File outputFile = new File(getApplicationContext().getCacheDir(), "doc_.jpg");
                Uri destination = Uri.fromFile(outputFile);
                // Crop writes the cropped image to "doc_.jpg" in the cache dir and returns its
                // result to this activity.
                Crop.of(source, destination).start(this);

            } catch (Exception error) {
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error saving: " + error.toString(), Toast.LENGTH_LONG).show();
            }
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
        });

    }
}
