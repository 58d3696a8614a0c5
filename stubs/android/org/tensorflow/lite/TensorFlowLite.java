// Stand-in for TensorFlow Lite's TensorFlowLite (the real one needs its Android native library).
package org.tensorflow.lite;

public final class TensorFlowLite {
    private TensorFlowLite() {
    }

    public static String version() {
        return "stand-in";
    }
}
