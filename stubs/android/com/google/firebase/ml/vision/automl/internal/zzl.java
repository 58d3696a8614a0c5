// Stand-in for a Firebase ML internal (no firebase-ml version is served): one label result, with
// its confidence in zzbpv.
package com.google.firebase.ml.vision.automl.internal;

public class zzl {
    public final String entityId;
    public final String text;
    public final float zzbpv;

    public zzl(String entityId, String text, float confidence) {
        this.entityId = entityId;
        this.text = text;
        this.zzbpv = confidence;
    }
}
