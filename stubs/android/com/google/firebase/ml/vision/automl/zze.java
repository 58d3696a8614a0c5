// Stand-in for a Firebase ML internal (no firebase-ml version is served): gets the model buffer
// from the remote model manager or the local loader, whichever it was given, hands it on, and
// reports the load.
package com.google.firebase.ml.vision.automl;

import com.google.android.gms.internal.firebase_ml.zzoc;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.common.internal.modeldownload.zzag;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

final class zze {
    /** Receives the loaded model. */
    interface ModelConsumer {
        void accept(MappedByteBuffer model);
    }

    /** Receives the error codes of one model load (empty when it succeeded). */
    interface LoadListener {
        void onLoad(List<zzoc> errors);
    }

    private final zzag remoteManager;
    private final zzg remoteLoader;
    private final zza localLoader;
    private final LoadListener listener;
    private boolean loaded;

    zze(zzag remoteManager, zzg remoteLoader, zza localLoader, LoadListener listener) {
        this.remoteManager = remoteManager;
        this.remoteLoader = remoteLoader;
        this.localLoader = localLoader;
        this.listener = listener;
    }

    void zza(ModelConsumer consumer) throws FirebaseMLException {
        MappedByteBuffer model = remoteManager != null ? remoteManager.load() : localLoader.load();
        consumer.accept(model);
        loaded = true;
        listener.onLoad(new ArrayList<>());
    }

    /** The labels of the loaded model, in output order. */
    List<String> zzqb() {
        return remoteManager != null ? remoteLoader.zzqb() : localLoader.zzqb();
    }

    /** Whether a model has been loaded. */
    boolean zzou() {
        return loaded;
    }
}
