// Stand-in for a Firebase ML internal (no firebase-ml version is served): the kind of model.
package com.google.firebase.ml.common.internal.modeldownload;

public enum zzn {
    AUTOML
}
