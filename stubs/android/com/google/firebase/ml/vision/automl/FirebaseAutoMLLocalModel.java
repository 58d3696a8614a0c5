// Stand-in for Firebase ML's FirebaseAutoMLLocalModel (no firebase-ml version is served): an AutoML
// model given by a file path or an asset path (either the model file or its manifest.json).
package com.google.firebase.ml.vision.automl;

import com.google.firebase.ml.common.internal.modeldownload.zzn;

public class FirebaseAutoMLLocalModel {
    final String filePath;
    final String assetFilePath;

    private FirebaseAutoMLLocalModel(String filePath, String assetFilePath) {
        this.filePath = filePath;
        this.assetFilePath = assetFilePath;
    }

    /** Describes this model for the model-load log event. */
    public String zza(zzn type) {
        return filePath != null ? type + " file " + filePath : type + " asset " + assetFilePath;
    }

    public static class Builder {
        private String filePath;
        private String assetFilePath;

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setAssetFilePath(String assetFilePath) {
            this.assetFilePath = assetFilePath;
            return this;
        }

        public FirebaseAutoMLLocalModel build() {
            return new FirebaseAutoMLLocalModel(filePath, assetFilePath);
        }
    }
}
