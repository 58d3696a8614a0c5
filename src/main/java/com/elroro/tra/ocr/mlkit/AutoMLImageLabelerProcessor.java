package com.elroro.tra.ocr.mlkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.firebase_ml.zzqf;
import com.google.android.gms.internal.firebase_ml.zzsb;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.vision.automl.internal.IOnDeviceAutoMLImageLabeler;
import com.google.firebase.ml.vision.automl.internal.OnDeviceAutoMLImageLabelerOptionsParcel;
import com.google.firebase.ml.vision.automl.internal.zzl;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel;
import com.elroro.tra.ocr.mlkit.common.GraphicOverlay;
import com.elroro.tra.ocr.mlkit.common.VisionImageProcessor;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Labels camera frames with the on-device AutoML image labeler and the app's AutoML model
 * (assets {@value #MODEL_MANIFEST}), and hands each frame's labels to the callback.
 */
public class AutoMLImageLabelerProcessor implements VisionImageProcessor {
    private static final String TAG = "AutoMLImageLabelerProc";
    /** The AutoML model's manifest in the assets; it names the model and labels files. */
    private static final String MODEL_MANIFEST = "automl/manifest.json";
    /** Labels scoring below this are left out. */
    private static final float CONFIDENCE_THRESHOLD = 0.5f;
    /** The on-device labeler implementation, loaded by name as Firebase ML does. */
    private static final String LABELER_CLASS = "com.google.firebase.ml.vision.automl.zzj";

    /** How frames come in: from a live camera preview, one at a time. */
    public enum Mode {
        LIVE_PREVIEW
    }

    private final IOnDeviceAutoMLImageLabeler labeler;
    private final IImageLabelCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AutoMLImageLabelerProcessor(Context context, Mode mode, IImageLabelCallback callback)
            throws FirebaseMLException {
        this.callback = callback;
        OnDeviceAutoMLImageLabelerOptionsParcel options = new OnDeviceAutoMLImageLabelerOptionsParcel();
        options.zzbpx = MODEL_MANIFEST;
        options.confidenceThreshold = CONFIDENCE_THRESHOLD;
        try {
            Constructor<?> constructor = Class.forName(LABELER_CLASS)
                    .getDeclaredConstructor(zzqf.class, OnDeviceAutoMLImageLabelerOptionsParcel.class);
            constructor.setAccessible(true);
            labeler = (IOnDeviceAutoMLImageLabeler) constructor.newInstance(new zzqf(context), options);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof FirebaseMLException) {
                throw (FirebaseMLException) e.getCause();
            }
            throw new FirebaseMLException("Failed to create the AutoML image labeler.", 13, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new FirebaseMLException("The AutoML image labeler is not available.", 14, e);
        }
    }

    /** Labels one NV21 frame (the model loads on the first frame) and posts the labels to the callback. */
    @Override
    public void process(ByteBuffer data, int width, int height, int rotation, GraphicOverlay graphicOverlay) {
        byte[] nv21 = new byte[data.remaining()];
        data.duplicate().get(nv21);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null)
                .compressToJpeg(new Rect(0, 0, width, height), 90, jpeg);
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        if (bitmap == null) {
            return;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation * 90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        zzl[] results;
        try {
            results = labeler.zza(ObjectWrapper.wrap(bitmap), new zzsb());
        } catch (RemoteException e) {
            Log.e(TAG, "Image labeling failed.", e);
            return;
        }
        List<FirebaseVisionImageLabel> labels = new ArrayList<>();
        for (zzl result : results) {
            labels.add(new FirebaseVisionImageLabel(result.text));
        }
        mainHandler.post(() -> callback.success(labels));
    }

    /** Closes the labeler. */
    @Override
    public void stop() {
        labeler.close();
    }
}
