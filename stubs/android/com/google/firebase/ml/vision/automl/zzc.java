// Stand-in for a Firebase ML internal (no firebase-ml version is served): options handed to the
// remote model manager; it holds nothing.
package com.google.firebase.ml.vision.automl;

public final class zzc {
}
