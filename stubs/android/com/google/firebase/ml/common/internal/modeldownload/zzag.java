// Stand-in for a Firebase ML internal (no firebase-ml version is served): the remote model manager.
// Nothing is downloaded here; a model already stored in the model's directory under the app's
// files dir is loaded with the given loader.
package com.google.firebase.ml.common.internal.modeldownload;

import com.google.android.gms.internal.firebase_ml.zzqf;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.vision.automl.FirebaseAutoMLRemoteModel;
import com.google.firebase.ml.vision.automl.zzc;

import java.io.File;
import java.nio.MappedByteBuffer;

public final class zzag {
    private final zzqf app;
    private final FirebaseAutoMLRemoteModel model;
    private final zzaf loader;

    private zzag(zzqf app, FirebaseAutoMLRemoteModel model, zzaf loader) {
        this.app = app;
        this.model = model;
        this.loader = loader;
    }

    public static zzag zza(zzqf app, FirebaseAutoMLRemoteModel model, zzc options, zzaf loader, zzn type) {
        return new zzag(app, model, loader);
    }

    /** Loads the stored model, or throws when it has not been downloaded. */
    public MappedByteBuffer load() throws FirebaseMLException {
        File dir = new File(app.getApplicationContext().getFilesDir(),
                "firebase_ml_models/" + model.getUniqueModelNameForPersist());
        if (!dir.isDirectory()) {
            throw new FirebaseMLException("Remote model " + model.getUniqueModelNameForPersist()
                    + " has not been downloaded", 9);
        }
        return loader.zzbz(dir.getAbsolutePath());
    }
}
