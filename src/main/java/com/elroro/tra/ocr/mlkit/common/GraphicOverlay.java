package com.elroro.tra.ocr.mlkit.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view laid over the camera preview, handed with every frame to the processor for drawing its
 * results. The office detection screen shows its results in text views, so nothing is drawn on it.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
