/*
 * Wraps a TensorFlow Lite Interpreter so that callers can run inference, read the shapes of its
 * first input and output tensors, and release it as a Closeable.
 */
package com.google.firebase.ml.vision.automl;

import java.io.Closeable;

import org.tensorflow.lite.Interpreter;

final class zzp implements Closeable {
    private final Interpreter zzbop;

    zzp(final Interpreter interpreter) {
        this.zzbop = interpreter;
    }

    final void run(final Object inputs, final Object outputs) {
        zzbop.run(inputs, outputs);
    }

    final zzo zzbt(final int index) {
        return new zzo(zzbop.getInputTensor(0));
    }

    final zzo zzbu(final int index) {
        return new zzo(zzbop.getOutputTensor(0));
    }

    @Override
    public final void close() {
        // Releases the interpreter's native resources.
        zzbop.close();
    }
}
