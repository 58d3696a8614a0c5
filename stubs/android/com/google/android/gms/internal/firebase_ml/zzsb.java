// Stand-in for a Firebase ML internal (no firebase-ml version is served): image metadata passed to
// the labeler; it holds nothing here.
package com.google.android.gms.internal.firebase_ml;

public class zzsb {
}
