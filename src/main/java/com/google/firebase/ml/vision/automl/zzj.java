/*
 * Implements an on-device AutoML image labeler over a TensorFlow Lite interpreter. The constructor
 * chooses a remote model by name or a local model by asset or file path, then wraps the loaders in
 * a zze whose callback logs each load attempt. zza loads the model on first use through zzol,
 * packs the bitmap into the input tensor, runs inference and returns the labels that reach the
 * confidence threshold, highest first. zzol records the load time in zzbod, which the logging
 * callback reads, and close drops the interpreter so that the next zza loads it again.
 */
package com.google.firebase.ml.vision.automl;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.firebase_ml.zzns;
import com.google.android.gms.internal.firebase_ml.zzoc;
import com.google.android.gms.internal.firebase_ml.zzod;
import com.google.android.gms.internal.firebase_ml.zzqf;
import com.google.android.gms.internal.firebase_ml.zzqg;
import com.google.android.gms.internal.firebase_ml.zzsb;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.common.internal.modeldownload.zzag;
import com.google.firebase.ml.common.internal.modeldownload.zzn;
import com.google.firebase.ml.common.internal.modeldownload.zzt;
import com.google.firebase.ml.vision.automl.internal.IOnDeviceAutoMLImageLabeler;
import com.google.firebase.ml.vision.automl.internal.OnDeviceAutoMLImageLabelerOptionsParcel;
import com.google.firebase.ml.vision.automl.internal.zzl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.TensorFlowLite;

/** The on-device AutoML image labeler implementation. */
final class zzj extends IOnDeviceAutoMLImageLabeler.zza {
  private static final String zzboa = TensorFlowLite.version();
  private final zze zzbpl;
  private final com.google.firebase.ml.vision.automl.zza zzbpm;
  private final zzg zzbph;
  private final zzqg zzbmd;
  private final OnDeviceAutoMLImageLabelerOptionsParcel zzbpk;
  private FirebaseAutoMLRemoteModel zzbpo = null;
  private FirebaseAutoMLLocalModel zzboy = null;
  /**
   * Load duration in milliseconds, set by zzol and read by the logging callback.
   */
  private final AtomicLong zzbod = new AtomicLong(0);
  private zzp zzbpn = null;
  /**
   * Labels in output-tensor order, so score i belongs to label i.
   */
  private List<String> zzbpd = null;

  zzj(
      zzqf app, OnDeviceAutoMLImageLabelerOptionsParcel options)
      throws FirebaseMLException {
    this.zzbpk = options;
    zzag remoteModelManager = null;
    // A non-empty remote model name takes precedence over any local paths.
    if (!TextUtils.isEmpty(options.zzbpw)) {
      zzbpo = new FirebaseAutoMLRemoteModel.Builder(options.zzbpw).build();
      if (zzbpo == null) {
        throw new FirebaseMLException(
            "Please make sure that the remoteModel has been downloaded before using it",
            3);
      }
      zzbph =
          zzg.zza(
              app.getApplicationContext(), zzbpo.getUniqueModelNameForPersist());
      remoteModelManager =
          zzag.zza(app, zzbpo, new zzc(), zzbph, zzn.AUTOML);
      zzbpm = null;
    } else if (options.zzbpx != null || options.zzbpy != null) {
      zzbph = null;
      // When both are set, the asset path wins over the file path.
      if (options.zzbpx != null) {
        zzboy = new FirebaseAutoMLLocalModel.Builder().setAssetFilePath(options.zzbpx).build();
      } else {
        zzboy = new FirebaseAutoMLLocalModel.Builder().setFilePath(options.zzbpy).build();
      }
      zzbpm =
          new com.google.firebase.ml.vision.automl.zza(app.getApplicationContext(), zzboy);
    } else {
      throw new FirebaseMLException(
          "Please make sure that there is a remoteModel or localModel to be used",
          3);
    }
    zzbmd = zzqg.zza(app, 5);
    zzbpl =
        new zze(
            remoteModelManager,
            zzbph,
            zzbpm,
            (errorCodes) -> {
              // An empty error list is logged as NO_ERROR, so each load event carries at least one
              // code.
              if (errorCodes.isEmpty()) {
                errorCodes.add(zzoc.NO_ERROR);
              }
              zzns.zzl.zza builder =
                  zzns.zzl.zzkz()
                      .zzg(zzbod.get())
                      .zzm(errorCodes);
              // Only the model sources that were configured are attached to the event.
              if (zzbpo != null) {
                builder.zze(zzt.zza(zzbpo, zzn.AUTOML));
              }
              if (zzboy != null) {
                builder.zzf(zzboy.zza(zzn.AUTOML));
              }
              zzns.zzad.zza modelLoadEvent =
                  zzns.zzad.zzma()
                      .zza(zzns.zzbc.zzny().zzbt(zzboa))
                      .zza(builder);
              this.zzbmd.zza(modelLoadEvent, zzod.AUTOML_IMAGE_LABELING_LOAD);
            });
  }

  @Override
  public final zzl[] zza(IObjectWrapper wrapper, zzsb metadataParcel)
      throws RemoteException {
    // Loads on first use and again after close, which nulls the interpreter.
    if (zzbpn == null) {
      zzol();
    }

    int[] inputDims = zzbpn.zzbt(0).shape();
    Bitmap image = ObjectWrapper.unwrap(wrapper);
    // The scaled bitmap takes dims[1] as its width and dims[2] as its height, matching the batch,
    // width, height, channel layout noted below.
    Bitmap rgbaImage = Bitmap.createScaledBitmap(image, inputDims[1], inputDims[2], true);
    // One byte per element; for a shape of [1, 224, 224, 3] that is 150528 bytes.
    ByteBuffer buffer =
        ByteBuffer.allocateDirect(
            inputDims[0]
                * inputDims[1]
                * inputDims[2]
                * inputDims[3]); // batch * width * height * channel
    buffer.order(ByteOrder.nativeOrder());
    buffer.rewind();
    // getPixels fills packed ARGB ints row by row, and the loop reads them in that same order
    // through pixel.
    int[] intValues = new int[inputDims[1] * inputDims[2]];
    rgbaImage.getPixels(intValues, 0, rgbaImage.getWidth(), 0, 0,
                 rgbaImage.getWidth(), rgbaImage.getHeight());
    int pixel = 0;
    for (int i = 0; i < inputDims[1]; ++i) {
      for (int j = 0; j < inputDims[2]; ++j) {
        final int val = intValues[pixel++];
        // Red, green and blue are written as one byte each and alpha is dropped, so the buffer is
        // only filled when the channel dimension is 3.
        buffer.put((byte) (val >> 16));
        buffer.put((byte) (val >> 8));
        buffer.put((byte) (val));
      }
    }

    if (buffer == null) {
      Log.w("ODAutoMLImgLabelerImpl", "Input byte buffer is null");
      return new zzl[] {};
    }

    int[] outputDims = zzbpn.zzbu(0).shape();
    // Output is [batch][classes] of unsigned bytes, and only batch row 0 is read.
    byte[][] result = new byte[outputDims[0]][outputDims[1]];
    // Run inference.
    zzbpn.run(buffer, result);
    List<zzl> labelResultList = new ArrayList<>();
    for (int i = 0; i < outputDims[1]; ++i) {
      // Masking undoes Java's signed bytes: a raw -52 becomes 204, giving 204 / 255 = 0.8.
      float confidence = (result[0][i] & 0xff) / 255.0f;
      // A score exactly equal to the threshold is kept.
      if (Float.compare(confidence, zzbpk.confidenceThreshold) >= 0) {
        labelResultList.add(
            new zzl(
                null, zzbpd.get(i), confidence));
      }
    }
    zzl[] results = labelResultList.toArray(new zzl[0]);
    // Sorted descending by zzbpv, so r2 is compared before r1.
    Arrays.sort(results, (zzl r1, zzl r2) -> Float.compare(r2.zzbpv, r1.zzbpv));

    return results;
  }

  @Override
  public final void zzol() throws RemoteException {
    // Captured before zze.zza so the recorded time covers fetching and mapping the model as well
    // as building the interpreter.
    long startTimeMs = SystemClock.elapsedRealtime();
    try {
      zzbpl.zza(
          (MappedByteBuffer modelBuffer) -> {
            zzbpn = new zzp(new Interpreter(modelBuffer, new Interpreter.Options()));
            zzbod.set(SystemClock.elapsedRealtime() - startTimeMs);
          });
      // Read after loading, because the loaders only provide labels once a model has been loaded.
      zzbpd = zzbpl.zzqb();
    } catch (Exception e) {
      // Any failure is converted to RemoteException, the only checked exception this interface
      // method declares, with the original as cause.
      RemoteException mainException = new RemoteException();
      mainException.initCause(e);
      throw mainException;
    }
  }

  @Override
  public final void close() {
    if (zzbpn != null) {
      zzbpn.close();
      zzbpn = null;
    }
  }

  @Override
  public final boolean zzou() {
    return zzbpl.zzou();
  }
}
