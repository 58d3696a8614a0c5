/*
 * Screen where the user writes a review for a dealer. It fills the dealer header from the "model"
 * argument, plus any earlier ratings, comment and photos passed in the arguments. The user can
 * attach photos, which are uploaded at once; their returned paths are added to chosenImages. That
 * list drives the thumbnail slots, the image viewer and the photos sent with the review. Posting
 * sends the five ratings, the comment and the photo paths. On success it sets the "reviewadded"
 * flag and pops the back stack.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.review.AddReview;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerDetails;
import com.elroro.tra.api.model.output.dealerratingsystem.Rating;
import com.elroro.tra.api.model.output.review.PostReview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityReviewsFragment extends BaseFragment {

    public String Image = "http://www.ampsoft.net/webdesign-l/img/JPEG-sample-landscape-standard.jpg";

    /**
     * Each of the five thumbnails opens the image viewer at its own index, 0 to 4, in
     * chosenImages. The cast holds because chosenImages is always an ArrayList, coming from either
     * its initializer or Bundle.getStringArrayList.
     */
    @OnClick({R.id.imageView01, R.id.imageView02, R.id.imageView03, R.id.imageView04, R.id.imageView05})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.imageView01:
                showImage(0, (ArrayList<String>) chosenImages);
                break;
            case R.id.imageView02:
                showImage(1, (ArrayList<String>) chosenImages);
                break;
            case R.id.imageView03:
                showImage(2, (ArrayList<String>) chosenImages);
                break;
            case R.id.imageView04:
                showImage(3, (ArrayList<String>) chosenImages);
                break;
            case R.id.imageView05:
                showImage(4, (ArrayList<String>) chosenImages);
                break;
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_community_reviews;
    }

    /**
     * The button posts straight away; the comment and ratings are not checked here.
     */
    @OnClick(R.id.btn_add_review)
    public void addReview(Button view) {
        postReview();
    }

    @BindView(R.id.toolbar_label)
    public TextView title;

    @BindView(R.id.iv_pic)
    public ImageView iv_pic;

    @BindView(R.id.edt_comment)
    public EditText et_comment;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.grayedout)
    RelativeLayout mGrayedLayout;

    @BindView(R.id.ll_photos)
    LinearLayout mPhotosLayout;

    /**
     * Cards, cancel icons and image views are bound in matching order, so index i of each list
     * belongs to the same photo slot.
     */
    @BindViews({R.id.parent1, R.id.parent2, R.id.parent3, R.id.parent4, R.id.parent5})
    List<CardView> mCardsArray;

    @BindViews({R.id.iv_cancel01, R.id.iv_cancel02, R.id.iv_cancel03, R.id.iv_cancel04, R.id.iv_cancel05})
    List<ImageView> mCancelImage;

    @BindViews({R.id.imageView01, R.id.imageView02, R.id.imageView03, R.id.imageView04, R.id.imageView05})
    List<ImageView> mImageViewArray;

    @BindView(R.id.tvCount)
    TextView mImagesCountTextView;

    @BindView(R.id.ll_parent_2and3)
    LinearLayout mParent2and3;

    @BindView(R.id.ll_parent_4and5)
    LinearLayout mParent4and5;

    @BindView(R.id.tv_dealer_name)
    TextView tv_dealerName;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @BindView(R.id.tv_review)
    TextView tv_review_count;

    /**
     * Bars are in the order price, delivery, service, communication, quality. Both the prefill and
     * postReview rely on these indexes.
     */
    @BindViews({R.id.rb_price, R.id.rv_delivery_and_availability, R.id.rv_service_after_sale, R.id.rb_communication, R.id.rb_product_quality})
    List<MaterialRatingBar> ratinBars;

    @BindView(R.id.rb_dealer_rating)
    MaterialRatingBar mDealerRatingBar;

    DealerDetails.Data model;

    ProgressDialog pd;

    /**
     * Filled from the same "rating" argument as the private rating field. Only rating is used to
     * prefill the bars.
     */
    Rating ratingModel;
    String comment;
    Boolean isExtended = false;
    private Rating rating = null;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(getContext().getString(R.string.your_review));

        if (isArabic()) {
            tv_name.setText(getString(Config.SP.FIRST_NAME_AR));
        } else {
            tv_name.setText(getString(Config.SP.FIRST_NAME_ENG));
        }
        Picasso.get()
                .load(getString("djd192hn12nasdddssip"))
                .placeholder(R.drawable.user_avatar)
                .into(iv_pic);

        // Without arguments the dealer header, ratings and photos all stay empty.
        if (getArguments() != null) {
            ratingModel = (Rating) getArguments().getSerializable("rating");
            model = (DealerDetails.Data) getArguments().getSerializable("model");
            // Photos from the arguments replace the list only when that key is present.
            if (getArguments().getStringArrayList("photosArray") != null) {
                chosenImages = getArguments().getStringArrayList("photosArray");
            }
            if (getArguments().getSerializable("rating") != null) {
                rating = (Rating) getArguments().getSerializable("rating");
            }
            if (getArguments().getString("comment") != null) {
                comment = getArguments().getString("comment");
            }
            if (rating != null) {
                // Each rating comes as a numeric string, so "4" sets the bar to 4.0.
                // Float.parseFloat throws on null or non-numeric text.
                ratinBars.get(0).setRating(Float.parseFloat(rating.getPrice()));
                ratinBars.get(1).setRating(Float.parseFloat(rating.getDelivery()));
                ratinBars.get(2).setRating(Float.parseFloat(rating.getSerivce()));
                ratinBars.get(3).setRating(Float.parseFloat(rating.getCommunication()));
                ratinBars.get(4).setRating(Float.parseFloat(rating.getQuality()));
            }
            // model is used without a null check, so the "model" argument is required whenever any
            // arguments are passed.
            mDealerRatingBar.setRating(Float.parseFloat(model.getRating().getTotal()));
            tv_dealerName.setText(isArabic() ? model.getCompanyNameArabic() : model.getCompanyNameEnglish());
            et_comment.setText(comment);
            tv_rating.setText(model.getRating().getTotalRatingCount(this, false));
            tv_review_count.setText(model.getTotalReviews());

            // Thumbnails are set up only when at least one photo exists.
            if (chosenImages != null && chosenImages.size() > 0)
                setupImageFunctionality();
        }
    }

    private void setupImageFunctionality() {
        // The display size becomes the current photo count; for example, three photos give 3. The
        // starting value of 6 applies only until the first setup. All five cancel icons are made
        // visible, and handlePhotosView gets the count together with every slot view.
        mMaxDisplay_Size = chosenImages.size();
        for (int i = 0; i < mCancelImage.size(); i++) {
            mCancelImage.get(i).setVisibility(View.VISIBLE);
        }
        handlePhotosView(mMaxDisplay_Size, mPhotosLayout, mCardsArray, mCancelImage, mImageViewArray, (ArrayList<String>) chosenImages, mGrayedLayout, mImagesCountTextView, mParent2and3, mParent4and5);
    }

    private int mMaxDisplay_Size = 6;

    @OnClick(R.id.iv_photo)
    public void addAttachment(ImageView view) {
        ((BaseActivity) getActivity()).getPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new BaseActivity.PermissionCallback() {
            @Override
            public void onPermissionGranted(List<String> permissions) {
                pickImageFromGallery(true, new ImageChooser() {
                    @Override
                    public void onImageChosen(List<ChosenImage> images) {
                        if (images.size() > 0) {
                            // A loading dialog is created only when none is showing, so repeated
                            // picks do not stack dialogs.
                            if (pd == null || !pd.isShowing())
                                pd = showLoadingPD(false);
                            // Successful uploads append their paths to chosenImages, so new photos
                            // add to the earlier ones, and then the thumbnails are rebuilt. An
                            // error while rebuilding is logged and not thrown.
                            uploadDRSAttachments(images, new FileUploadListener() {
                                @Override
                                public void onFilesUploaded(List<String> imagePaths) {
                                    chosenImages.addAll(imagePaths);
                                    pd.dismiss();
                                    try {
                                        setupImageFunctionality();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFileUploadFailure(Exception e) {
                                    try {
                                        pd.dismiss();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String reason) {
                        Log.e("", "");
                        // The picker's reason is shown to the user as an error toast.
                        toast(reason, BaseActivity.ToastType.ERROR);
                    }
                });

            }

            @Override
            public void onPermissionDenied(List<String> permissions) {
                toast("Permission Denied", BaseActivity.ToastType.ERROR);
            }
        });
    }

    private List<String> chosenImages = new ArrayList<String>();

    private void postReview() {
        AddReview addReview = new AddReview();
        addReview.setComment(et_comment.getText().toString());
        // Bars are passed in the order 0, 3, 4, 1, 2 (price, communication, quality, delivery,
        // service by their ids). This order must keep matching the parameter order of the input
        // Rating constructor.
        addReview.setRating(new com.elroro.tra.api.model.input.drs.Rating(
                String.valueOf(ratinBars.get(0).getRating()),
                String.valueOf(ratinBars.get(3).getRating()),
                String.valueOf(ratinBars.get(4).getRating()),
                String.valueOf(ratinBars.get(1).getRating()),
                String.valueOf(ratinBars.get(2).getRating())
        ));
        List<AddReview.Photo> photoList = new ArrayList<>();
        // Each stored path becomes one Photo with that path as its url. With no photos, an empty
        // list is sent.
        for (String photoPath : chosenImages) {
            AddReview.Photo photo = new AddReview.Photo();
            photo.setUrl(photoPath);
            photoList.add(photo);
        }
        addReview.setPhotos(photoList);
        // Posts for the dealer id from model, so model must be set before the button is used.
        Call<PostReview> responseCall = RetrofitInstance.getInstance_DRSServer().create(Api.class).addReview(model.getId(), addReview);
        responseCall.enqueue(new Callback<PostReview>() {
            @Override
            public void onResponse(Call<PostReview> call, Response<PostReview> response) {
                // The dialog is dismissed before the attachment check, so it closes even when the
                // fragment has left its activity.
                dismissLoadingPD();
                // Stops once the fragment is detached, since the flag write and the back stack pop
                // need it attached.
                if (!isAdded())
                    return;
                if (response.isSuccessful()) {
                    // Photos are dropped only once the review is posted, so a failed post can be
                    // sent again with them.
                    chosenImages.clear();
                    // The flag is stored before the back stack is popped.
                    writeBoolean("reviewadded", true);
                    getFragmentManager().popBackStack();
                } else {
                    try {
                        // Failure to read or parse the error body falls to the catch; both paths
                        // end in handleResponse(null).
                        String retrunedError = response.errorBody().string();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setPrettyPrinting();
                        final Gson gson = gsonBuilder.create();
                        GenericErrorResponseModel errorResponse = gson.fromJson(retrunedError, GenericErrorResponseModel.class);
                        handleResponse(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        handleResponse(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<PostReview> call, Throwable t) {
                // A network failure closes the dialog and reports through handleResponse(null);
                // the photos and entered data stay in place.
                dismissLoadingPD();
                handleResponse(null);
            }
        });
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }

    @Override
    protected void gotoInfoScreen() {

    }

}
