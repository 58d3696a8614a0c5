/*
 * Wraps a TensorFlow Lite tensor, exposing only its shape and data type to the labeling code.
 */
package com.google.firebase.ml.vision.automl;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Tensor;

final class zzo {
    private final Tensor zzbpr;

    zzo(final Tensor tensor) {
        this.zzbpr = tensor;
    }

    final int[] shape() {
        return zzbpr.shape();
    }

    final DataType dataType() {
        return zzbpr.dataType();
    }
}
