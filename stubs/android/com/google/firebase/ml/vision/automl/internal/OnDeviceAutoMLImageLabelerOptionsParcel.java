// Stand-in for a Firebase ML internal (no firebase-ml version is served): the labeler options.
// zzbpw is the remote model name, zzbpx the local asset path, zzbpy the local file path.
package com.google.firebase.ml.vision.automl.internal;

public class OnDeviceAutoMLImageLabelerOptionsParcel {
    public String zzbpw;
    public String zzbpx;
    public String zzbpy;
    public float confidenceThreshold;
}
