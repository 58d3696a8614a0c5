/*
 * Turns a downloaded AutoML model directory into a memory-mapped model buffer, with one shared
 * instance per remote model name. The synchronized factory caches instances in a static map; zzbz
 * loads the directory's manifest.json through a local-model loader and keeps that loader's zzqb
 * result for later zzqb calls.
 */
package com.google.firebase.ml.vision.automl;

import android.content.Context;

import com.google.android.gms.internal.firebase_ml.zzmw;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.common.internal.modeldownload.zzaf;

import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Gets the MappedByteBuffer from a downloaded remote model so that the model manager can load the
 * on-device resource.
 */
final class zzg implements zzaf {
  private final Context zzbnv;
  private static final Map<String, zzg> zzbpj = new HashMap<>();
  private zzmw<String> zzbpi = null;

  public static synchronized zzg zza(
      Context context, String automlRemoteModelUniqueName) {
    zzg instance = null;
    // The first Context given for a name is kept, and later calls with the same name get the
    // cached instance and ignore their Context.
    if (!zzbpj.containsKey(automlRemoteModelUniqueName)) {
      instance = new zzg(context);
      zzbpj.put(automlRemoteModelUniqueName, instance);
    }

    return zzbpj.get(automlRemoteModelUniqueName);
  }

  private zzg(Context context) {
    this.zzbnv = context;
  }

  @Override
  public final MappedByteBuffer zzbz(String rootDirPath) throws FirebaseMLException {
    // Get the manifest file path.
    File manifestFile = new File(rootDirPath, "manifest.json");
    FirebaseAutoMLLocalModel localModel =
        new FirebaseAutoMLLocalModel.Builder().setFilePath(manifestFile.getAbsolutePath()).build();
    zza localLoader = new zza(zzbnv, localModel);
    try {
      MappedByteBuffer mappedByteBuffer = localLoader.load();
      zzbpi = localLoader.zzqb();
      return mappedByteBuffer;
    } catch (FirebaseMLException e) {
      // A load failure is rethrown with code 14, keeping the original exception as its cause.
      throw new FirebaseMLException(
          "Failed to load AutoML models on device.", 14, e);
    }
  }

  public final zzmw<String> zzqb() {
    // Before any successful zzbz this returns zzmw.zzji() rather than null.
    return zzbpi == null ? zzmw.zzji() : zzbpi;
  }
}
