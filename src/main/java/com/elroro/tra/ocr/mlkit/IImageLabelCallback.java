package com.elroro.tra.ocr.mlkit;

import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel;

import java.util.List;

/** Receives the labels found in a frame, most confident first (on the main thread). */
public interface IImageLabelCallback {
    void success(List<FirebaseVisionImageLabel> imageLabels);
}
