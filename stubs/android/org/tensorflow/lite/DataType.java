// Stand-in for TensorFlow Lite's DataType (the real one needs its Android native library).
package org.tensorflow.lite;

public enum DataType {
    UINT8
}
