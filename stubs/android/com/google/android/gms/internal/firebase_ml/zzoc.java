// Stand-in for a Firebase ML internal (no firebase-ml version is served): error codes of a log
// event.
package com.google.android.gms.internal.firebase_ml;

public enum zzoc {
    NO_ERROR
}
