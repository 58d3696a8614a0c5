/*
 * Wires a Photos holder to an inflated photos layout: it assigns the holder's single views and its
 * three five-element view lists by id, and sends clicks on the five thumbnails to ButtonGroup. The
 * thumbnails imageView01 to imageView05 are looked up twice, once as click targets kept in this
 * binding's own fields and once as entries of target.mImageViewArray. unbind reverses both steps,
 * nulling every field it set on the target and removing the five listeners, and it may run only
 * once.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.utils.NonScrollGrid;

public class DealerDetailFragment$Photos_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; its fields are assigned directly, so they must not be private in the
   * holder.
   */
  private DealerDetailFragment.Photos target;

  /**
   * The click-target views are stored here, not read back from the target, so unbind can still
   * remove their listeners after it has nulled the target's list fields.
   */
  private View imageView01View;

  private View imageView02View;

  private View imageView03View;

  private View imageView04View;

  private View imageView05View;

  public DealerDetailFragment$Photos_ViewBinding(DealerDetailFragment.Photos target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.mGrayedLayout = Utils.findRequiredViewAsType(source, R.id.grayedout, "field 'mGrayedLayout'", RelativeLayout.class);
    target.mImagesCountTextView = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mImagesCountTextView'", TextView.class);
    target.mParent2and3 = Utils.findRequiredViewAsType(source, R.id.ll_parent_2and3, "field 'mParent2and3'", LinearLayout.class);
    target.mParent4and5 = Utils.findRequiredViewAsType(source, R.id.ll_parent_4and5, "field 'mParent4and5'", LinearLayout.class);
    target.mPhotosGrid = Utils.findRequiredViewAsType(source, R.id.photos_grid, "field 'mPhotosGrid'", NonScrollGrid.class);
    target.mPhotosLayout = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'mPhotosLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView01, "method 'ButtonGroup'");
    imageView01View = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a double tap opens the viewer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView02, "method 'ButtonGroup'");
    imageView02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView03, "method 'ButtonGroup'");
    imageView03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView04, "method 'ButtonGroup'");
    imageView04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView05, "method 'ButtonGroup'");
    imageView05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ButtonGroup(p0);
      }
    });
    // listFilteringNull builds a list that skips null entries, but each lookup here is required
    // and throws instead of returning null, so every list gets exactly five views in id order 01
    // to 05, index 0 to 4.
    target.mImageViewArray = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imageView01, "field 'mImageViewArray'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView02, "field 'mImageViewArray'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView03, "field 'mImageViewArray'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView04, "field 'mImageViewArray'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView05, "field 'mImageViewArray'", ImageView.class));
    target.mCancelImage = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_cancel01, "field 'mCancelImage'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_cancel02, "field 'mCancelImage'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_cancel03, "field 'mCancelImage'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_cancel04, "field 'mCancelImage'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_cancel05, "field 'mCancelImage'", ImageView.class));
    // The cards parent1 to parent5 follow the same order as the thumbnails and cancel icons, so
    // index i in each of the three lists refers to the same slot.
    target.mCardsArray = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.parent1, "field 'mCardsArray'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.parent2, "field 'mCardsArray'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.parent3, "field 'mCardsArray'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.parent4, "field 'mCardsArray'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.parent5, "field 'mCardsArray'", CardView.class));
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so it can still be cleared after the field is nulled;
    // that null field is what makes a second unbind throw.
    DealerDetailFragment.Photos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means any later use of the holder's views after unbind fails with a
    // NullPointerException instead of touching a detached layout.
    target.mGrayedLayout = null;
    target.mImagesCountTextView = null;
    target.mParent2and3 = null;
    target.mParent4and5 = null;
    target.mPhotosGrid = null;
    target.mPhotosLayout = null;
    target.mImageViewArray = null;
    target.mCancelImage = null;
    target.mCardsArray = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // anonymous listeners, which refer back to the target.
    imageView01View.setOnClickListener(null);
    imageView01View = null;
    imageView02View.setOnClickListener(null);
    imageView02View = null;
    imageView03View.setOnClickListener(null);
    imageView03View = null;
    imageView04View.setOnClickListener(null);
    imageView04View = null;
    imageView05View.setOnClickListener(null);
    imageView05View = null;
  }
}
