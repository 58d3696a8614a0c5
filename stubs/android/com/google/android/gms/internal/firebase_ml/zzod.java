// Stand-in for a Firebase ML internal (no firebase-ml version is served): kinds of log event.
package com.google.android.gms.internal.firebase_ml;

public enum zzod {
    AUTOML_IMAGE_LABELING_LOAD
}
