/*
 * Wires the OCR capture screen's two views into the activity's fields after the base binding has
 * run, and clears them again on unbind. The one-argument constructor binds against the window's
 * decor view.
 */
package com.elroro.tra.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;
import com.elroro.tra.ocr.CameraSourcePreview;
import com.elroro.tra.ocr.GraphicOverlay;

public class OcrCaptureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OcrCaptureActivity target;

  @UiThread
  public OcrCaptureActivity_ViewBinding(OcrCaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OcrCaptureActivity_ViewBinding(OcrCaptureActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so the layout must contain both views.
    target.cameraSourcePreview = Utils.findRequiredViewAsType(source, R.id.csp_upload_document, "field 'cameraSourcePreview'", CameraSourcePreview.class);
    target.graphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphic_overlay_upload_document, "field 'graphicOverlay'", GraphicOverlay.class);
  }

  @Override
  public void unbind() {
    OcrCaptureActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraSourcePreview = null;
    target.graphicOverlay = null;

    super.unbind();
  }
}
