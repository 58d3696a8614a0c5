// Stand-in for TensorFlow Lite's Interpreter (the real one needs its Android native library). It
// keeps the model buffer without reading it, reports one uint8 image input [1, 224, 224, 3] and one
// uint8 score output [1, 1], and run() writes zeros to the output, so it finds nothing.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class Interpreter implements AutoCloseable {
    private ByteBuffer model;

    public Interpreter(ByteBuffer model, Options options) {
        this.model = model;
    }

    public void run(Object input, Object output) {
        checkOpen();
        zero(output);
    }

    public Tensor getInputTensor(int index) {
        checkOpen();
        return new Tensor(new int[] {1, 224, 224, 3}, DataType.UINT8);
    }

    public Tensor getOutputTensor(int index) {
        checkOpen();
        return new Tensor(new int[] {1, 1}, DataType.UINT8);
    }

    @Override
    public void close() {
        model = null;
    }

    private void checkOpen() {
        if (model == null) {
            throw new IllegalStateException("The interpreter has been closed.");
        }
    }

    private static void zero(Object output) {
        if (output instanceof byte[]) {
            Arrays.fill((byte[]) output, (byte) 0);
        } else if (output instanceof Object[]) {
            for (Object item : (Object[]) output) {
                zero(item);
            }
        }
    }

    public static class Options {
    }
}
