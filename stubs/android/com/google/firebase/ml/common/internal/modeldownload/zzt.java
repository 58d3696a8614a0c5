// Stand-in for a Firebase ML internal (no firebase-ml version is served): describes a remote model
// for the model-load log event.
package com.google.firebase.ml.common.internal.modeldownload;

import com.google.firebase.ml.vision.automl.FirebaseAutoMLRemoteModel;

public final class zzt {
    private zzt() {
    }

    public static String zza(FirebaseAutoMLRemoteModel model, zzn type) {
        return type + " remote " + model.getUniqueModelNameForPersist();
    }
}
