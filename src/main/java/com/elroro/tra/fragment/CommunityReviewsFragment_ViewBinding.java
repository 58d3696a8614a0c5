/*
 * Binds the review screen's views from an inflated layout onto a CommunityReviewsFragment and
 * wires its click handlers. The constructor runs the base binding first, then assigns single view
 * fields, then attaches debounced listeners to five thumbnail images, the add-review button and
 * the add-image button, then fills four fixed-order five-element lists. unbind reverses this: it
 * clears every field it set, detaches every listener it attached, and finally lets the base class
 * unbind. It must run at most once per instance.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CommunityReviewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that bindings were
   * already cleared.
   */
  private CommunityReviewsFragment target;

  /**
   * Each listener-bearing view is kept in its own field so unbind can detach its listener later;
   * imageView02 to imageView05 and the two buttons below follow the same pattern.
   */
  private View imageView01View;

  private View imageView02View;

  private View imageView03View;

  private View imageView04View;

  private View imageView05View;

  private View btnAddReviewView;

  private View addImageBtnView;

  public CommunityReviewsFragment_ViewBinding(final CommunityReviewsFragment target, View source) {
    // Runs first so the base class's bindings exist before this subclass adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message, so none of these fields is left null after construction.
    target.mGrayedLayout = Utils.findRequiredViewAsType(source, R.id.grayedout, "field 'mGrayedLayout'", RelativeLayout.class);
    target.mImagesCountTextView = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mImagesCountTextView'", TextView.class);
    target.mParent2and3 = Utils.findRequiredViewAsType(source, R.id.ll_parent_2and3, "field 'mParent2and3'", LinearLayout.class);
    target.mParent4and5 = Utils.findRequiredViewAsType(source, R.id.ll_parent_4and5, "field 'mParent4and5'", LinearLayout.class);
    target.mPhotosLayout = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'mPhotosLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'et_comment'", EditText.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_dealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tv_dealerName'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_review_count = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tv_review_count'", TextView.class);
    target.mDealerRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_dealer_rating, "field 'mDealerRatingBar'", MaterialRatingBar.class);
    // All five thumbnails call the same ButtonGroup handler, so the fragment has to tell them
    // apart by the clicked view passed in.
    view = Utils.findRequiredView(source, R.id.imageView01, "method 'ButtonGroup'");
    imageView01View = view;
    // A DebouncingOnClickListener drops a second click that arrives before the previous one's
    // debounce has reset, so rapid taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView02, "method 'ButtonGroup'");
    imageView02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView03, "method 'ButtonGroup'");
    imageView03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView04, "method 'ButtonGroup'");
    imageView04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView05, "method 'ButtonGroup'");
    imageView05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_review, "method 'addReview'");
    btnAddReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to Button to match addReview's parameter, and throws if
        // the view under this id is not a Button.
        target.addReview(Utils.castParam(v, "doClick", 0, "addReview", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.add_image_btn, "method 'addAttachment'");
    addImageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // As with addReview, the clicked view must be an ImageView, or the cast throws.
        target.addAttachment(Utils.castParam(v, "doClick", 0, "addAttachment", 0, ImageView.class));
      }
    });
    // The same five thumbnail ids bound for clicks above are looked up again here; the list keeps
    // this order, so index 0 is imageView01 and index 4 is imageView05.
    target.mImageViewArray = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imageView01, "field 'mImageViewArray'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView02, "field 'mImageViewArray'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView03, "field 'mImageViewArray'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView04, "field 'mImageViewArray'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView05, "field 'mImageViewArray'", ImageView.class));
    // The cards take positions parent1 to parent5, so card i sits at the same index as thumbnail i
    // in mImageViewArray.
    target.mCardsArray = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.parent1, "field 'mCardsArray'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.parent2, "field 'mCardsArray'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.parent3, "field 'mCardsArray'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.parent4, "field 'mCardsArray'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.parent5, "field 'mCardsArray'", CardView.class));
    // Fixed order gives each index a meaning: 0 price, 1 delivery and availability, 2 service
    // after sale, 3 communication, 4 product quality.
    target.ratinBars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'ratinBars'", MaterialRatingBar.class), 
        Utils.findRequiredViewAsType(source, R.id.rv_delivery_and_availability, "field 'ratinBars'", MaterialRatingBar.class), 
        Utils.findRequiredViewAsType(source, R.id.rv_service_after_sale, "field 'ratinBars'", MaterialRatingBar.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_communication, "field 'ratinBars'", MaterialRatingBar.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_product_quality, "field 'ratinBars'", MaterialRatingBar.class));
    // Every lookup here is required and throws rather than returning null, so the null filter
    // removes nothing and each of these lists always holds exactly five views.
    target.mCancelImage = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_cancel01, "field 'mCancelImage'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_cancel02, "field 'mCancelImage'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_cancel03, "field 'mCancelImage'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_cancel04, "field 'mCancelImage'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_cancel05, "field 'mCancelImage'", ImageView.class));
  }

  @Override
  public void unbind() {
    CommunityReviewsFragment target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on view fields that
    // were already nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references lets the view hierarchy be collected while the fragment object
    // itself lives on.
    target.mGrayedLayout = null;
    target.mImagesCountTextView = null;
    target.mParent2and3 = null;
    target.mParent4and5 = null;
    target.mPhotosLayout = null;
    target.title = null;
    target.tv_name = null;
    target.et_comment = null;
    target.iv_pic = null;
    target.tv_dealerName = null;
    target.tv_rating = null;
    target.tv_review_count = null;
    target.mDealerRatingBar = null;
    target.mImageViewArray = null;
    target.mCardsArray = null;
    target.ratinBars = null;
    target.mCancelImage = null;

    // Listeners are removed before the fields are cleared because each anonymous listener holds a
    // reference to the fragment.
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
    btnAddReviewView.setOnClickListener(null);
    btnAddReviewView = null;
    addImageBtnView.setOnClickListener(null);
    addImageBtnView = null;

    // Called last, mirroring the constructor, so this subclass's bindings are released before the
    // base ones.
    super.unbind();
  }
}
