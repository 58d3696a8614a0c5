/*
 * Draws one recognised text block on the overlay. The constructor builds a white outline paint and
 * a white text paint, then asks the overlay to redraw; draw outlines the block's bounding box and
 * writes its text with the baseline on the box's bottom edge.
 */
package com.elroro.tra.ocr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.text.TextBlock;

/** Draws a recognised text block on the overlay: its bounding box and its text. */
public class OcrGraphic extends GraphicOverlay.Graphic {
    private static final int TEXT_COLOR = Color.WHITE;

    private final TextBlock text;
    private final Paint rectPaint;
    private final Paint textPaint;

    public OcrGraphic(GraphicOverlay overlay, TextBlock text) {
        super(overlay);
        this.text = text;

        rectPaint = new Paint();
        rectPaint.setColor(TEXT_COLOR);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);

        textPaint = new Paint();
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(54.0f);

        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // A graphic made with a null block draws nothing.
        if (text == null) {
            return;
        }
        RectF rect = new RectF(text.getBoundingBox());
        canvas.drawRect(rect, rectPaint);
        canvas.drawText(text.getValue(), rect.left, rect.bottom, textPaint);
    }
}
