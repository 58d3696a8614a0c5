// Stand-in for Firebase ML's FirebaseAutoMLRemoteModel (no firebase-ml version is served): an
// AutoML model known by the name it is published under.
package com.google.firebase.ml.vision.automl;

public class FirebaseAutoMLRemoteModel {
    private final String modelName;

    private FirebaseAutoMLRemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getUniqueModelNameForPersist() {
        return modelName;
    }

    public static class Builder {
        private final String modelName;

        public Builder(String modelName) {
            this.modelName = modelName;
        }

        public FirebaseAutoMLRemoteModel build() {
            return new FirebaseAutoMLRemoteModel(modelName);
        }
    }
}
