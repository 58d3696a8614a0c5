// Stand-in for Firebase ML Vision's FirebaseVisionImageLabel (no firebase-ml version is served):
// one label found in an image.
package com.google.firebase.ml.vision.label;

public class FirebaseVisionImageLabel {
    private final String text;

    public FirebaseVisionImageLabel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
