// Stand-in for a Firebase ML internal (no firebase-ml version is served): loads a model from the
// directory a downloaded model was stored in.
package com.google.firebase.ml.common.internal.modeldownload;

import com.google.firebase.ml.common.FirebaseMLException;

import java.nio.MappedByteBuffer;

public interface zzaf {
    MappedByteBuffer zzbz(String rootDirPath) throws FirebaseMLException;
}
