/*
 * Shows one dealer's detail screen: once the dealer record loads it fills the header and builds
 * four content panels (overview, updates, reviews, photos) inside one container, and shows only
 * the panel whose tab is selected. onViewCreated reads the dealer id, sets up the tab strip and
 * starts the detail request; a successful reply stores model and calls setData, which calls
 * setupViews, and the last step of that shows the overview panel. Each tab switch runs a loader
 * for its panel, and some loaders chain further requests: on the overview, similar equipment is
 * followed by the user's own review; on the reviews tab, the user's own review is followed by the
 * approved community reviews. Several loaders read model or dealerID through the fragment
 * currently in the activity's content container rather than through this. Liking, unliking and
 * reporting go through the IReactionsCallback methods, which change the likes list and count text
 * handed to them by the caller.
 */
package com.elroro.tra.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.IReactionsCallback;
import com.elroro.tra.R;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.DRSHoursAdapter;
import com.elroro.tra.adapter.DRSUpdatesAdapter;
import com.elroro.tra.adapter.DealerDetailsImageSliderAdapter;
import com.elroro.tra.adapter.PhotosGridAdapter;
import com.elroro.tra.adapter.ReviewsAdapter;
import com.elroro.tra.adapter.SimilarDevicesAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.drs.Reaction;
import com.elroro.tra.api.model.input.review.Likes;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.dealerratingsystem.DRSReviews;
import com.elroro.tra.api.model.output.dealerratingsystem.Days;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerDetails;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerEquipment;
import com.elroro.tra.api.model.output.dealerratingsystem.Hours;
import com.elroro.tra.api.model.output.dealerratingsystem.MyReview;
import com.elroro.tra.api.model.output.dealerratingsystem.ReactionOut;
import com.elroro.tra.api.model.output.dealerratingsystem.ReportReason;
import com.elroro.tra.api.model.output.dealerratingsystem.SearchingModel;
import com.elroro.tra.api.model.output.dealerratingsystem.UpdatesModel;
import com.elroro.tra.utils.BusinessRepo;
import com.elroro.tra.utils.CustomScrollView;
import com.elroro.tra.utils.ItemClickSupport;
import com.elroro.tra.utils.LinePagerIndicatorDecoration;
import com.elroro.tra.utils.LinePagerIndicatorDecoration_AR;
import com.elroro.tra.utils.NonScrollGrid;
import com.elroro.tra.utils.PageIndicatorDecoration;
import com.elroro.tra.utils.PageIndicatorDecoration_AR;
import com.elroro.tra.utils.SeeMoreTextView;
import com.elroro.tra.utils.SimpleDividerItemDecoration;
import com.elroro.tra.utils.spinner.AwesomeSpinner;
import com.elroro.tra.utils.spinner.GenericClass;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit delivers the enqueued callbacks below on the Android main thread, which is why their
 * handlers update views directly.
 */
public class DealerDetailFragment extends BaseFragment implements IReactionsCallback {

    @BindView(R.id.toolbar_label)
    TextView label_toolbar;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.rv_imageslides)
    RecyclerView rv_imageslides;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_grad)
    View view_grad;
    @BindView(R.id.toplevel)
    CustomScrollView rootView;
    @BindView(R.id.tv_reviews)
    TextView tv_reviews;
    @BindView(R.id.ratingbar)
    MaterialRatingBar ratingbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    SmartTabLayout tab_layout;
    @BindView(R.id.iv_fav)
    ImageView ivFavorite;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ratings)
    TextView tv_ratings;
    @BindView(R.id.mainprogressbar)
    ProgressBar mMainProgressBar;

    /**
     * Tab positions, also used as indexes into views, because setupViews adds the panels in
     * exactly this order: overview, updates, reviews, photos.
     */
    private final int OVERVIEW = 0;
    private final int UPDATES = 1;
    private final int REVIEWS = 2;
    private final int PHOTOS = 3;

    /**
     * Views of the dynamically inflated panels, assigned by findViewById in the initialize
     * methods; they stay null until setupViews runs after the detail request succeeds.
     */
    TextView mNoReviewTextView;
    RecyclerView reviews;
    RecyclerView rv_drs_updates;
    RecyclerView mSimilarDevicesRecycler;
    ListView mHoursListView;
    Spinner mHoursSpinner;
    MaterialRatingBar mRatingBar;
    MaterialRatingBar mTotalRating;
    TextView mTotalRatingTextView;
    TextView mSeeAllReviewsTextView;
    RelativeLayout rl_toggle;
    ExpandableRelativeLayout expandableLayout;
    TextView mTotalReviews;
    MaterialRatingBar mPriceRatings;
    MaterialRatingBar mDeliveryAndAvailabilityRatings;
    MaterialRatingBar mServiceAfterSaleRatings;
    MaterialRatingBar mCommunicationRatings;
    MaterialRatingBar mProductQualityRatings;
    MaterialRatingBar mYourRatings;
    TextView mYourRatingTextView;
    SeeMoreTextView mBioTextView;
    SeeMoreTextView mCommentTextView;

    /**
     * ll_your_review belongs to the reviews panel, while mMyReviewLayout and
     * mOverviewRemoveReviewLayout belong to the overview panel; both panels show the user's own
     * review separately.
     */
    LinearLayout ll_your_review, ll_community_review, mMyReviewMenuLinearLayout , mMyReviewLayout, mOverviewRemoveReviewLayout;
    TextView mNameTextView, mCompanyTextView, mCommunityReview;
    TextView photosCount, not_available;
    SeeMoreTextView mMyReviewCommentTextView;
    MaterialRatingBar mMyReviewRatingBar;
    ImageView mMyReviewImages, YourReviewLikeImageView, YourReviewEditImageView;
    ImageView mLikeImageView, mEditImageView, mProfileImageView, mImages;
    RelativeLayout mMyReviewGrayedLayout;
    TextView mYourReviewTextView;
    TextView mMyReviewSinceAgoTextView ;
    RelativeLayout mGrayedLayout, mHoursLayout;
    CardView cardView, mMyReviewcardView;
    TextView mSinceAgoTextView;
    TextView YourReviewLikesTextView;
    TextView mLikesTextView;
    TextView mMyReviewphotosCount;
    ArrayList<String> mHours;
    /**
     * Set from the arguments in onViewCreated and overwritten by callMyReview with the id of the
     * model held by the content-container fragment.
     */
    String dealerID;
    /**
     * Dealer record from the detail request; it is null until that request succeeds, and most tab
     * loaders dereference it without a check.
     */
    DealerDetails.Data model;
    ReviewsAdapter adapter;
    /**
     * Parallel lists: mReportReasons holds, at index i, the localized label of mReportReasonData's
     * element i, so the spinner position chosen in the flag dialog indexes the data list directly.
     */
    ArrayList<ReportReason.Data> mReportReasonData = new ArrayList<>();
    ArrayList<String> mReportReasons = new ArrayList<>();
    /**
     * The like buttons call thumbsup and removeThumbsUp through this interface reference, which
     * points at this fragment.
     */
    IReactionsCallback callback = this;
    View view_community_review_seprator;

    // tabs
    private int mCurrentTab = 0;
    /**
     * Passed as the position argument of thumbsup and removeThumbsUp by the like handlers of the
     * own-review blocks.
     */
    private int LikeOtherReview = -2;
    private int Unlike = -9;
    /**
     * Panel roots in tab order; showView makes the entry at the tab's index visible and hides all
     * others.
     */
    List<View> views = new ArrayList<>();
    /**
     * Recomputed from the likes list at the start of each tap before choosing like or unlike, so
     * it does not carry a decision over to the next tap.
     */
    private Boolean isLiked = false;
    private Boolean isOverViewLiked = false;
    private DealerEquipment.Data mSimilarDevicesData = null;
    /**
     * Holders bound by ButterKnife to the photos and overview panels; as inner classes their
     * methods read this fragment's model and helpers.
     */
    private Photos photos = new Photos();
    private Overview overview = new Overview();

    /**
     * The dealer id is stored under the key "id", which onViewCreated reads; a fragment without
     * arguments never starts loading and keeps showing its progress bar.
     */
    public static Fragment getInstance(String id) {
        DealerDetailFragment fragment = new DealerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setToolbarTitle(int titleResInt) {
        label_toolbar.setText(titleResInt);
    }

    /**
     * The content stays hidden behind the progress bar until callService gets a successful reply.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMainProgressBar.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.GONE);
        setToolbarTitle(R.string.empty);
        setToolbarBackground();
        if (isNightMode()) {
            view_grad.setVisibility(View.GONE);
        } else {
            view_grad.setVisibility(View.VISIBLE);
        }
        if (getArguments() != null) {
            // Per-dealer state is reset before the new request so values from an earlier view of
            // this same instance are not mixed into the new one.
            views = new ArrayList<>();
            adapter = null;
            mSimilarDevicesData = null;
            mHours = new ArrayList<>();
            dealerID = null;
            model = null;
            dealerID = getArguments().getString("id");
            // This local adapter shadows the ReviewsAdapter field of the same name; it only
            // supplies the four tab titles and child fragments of the ViewPager that the tab strip
            // follows.
            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                    getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                    .add(R.string.overview, OverviewFragment.class)
                    .add(R.string.updates, UpdatesFragment.class)
                    .add(R.string.reviews, ReviewsFragment.class)
                    .add(R.string.photos, PhotosFragment.class)
                    .create());

            viewpager.setAdapter(adapter);
            tab_layout.setViewPager(viewpager);
            // No page-change listener is set here, so only a tab click switches the panel shown in
            // dynamicContent and reloads its data.
            tab_layout.setOnTabClickListener(position -> {
                showView(position);
            });
            changeTabsFont();
            changeTabsIndicator();

            callService();
        }

        // When hosted by Home, its bottom bar and floating button are hidden while this screen is
        // shown.
        if (getActivity() instanceof Home) {
            ((Home) getActivity()).bottom_bar.setVisibility(View.GONE);
            ((Home) getActivity()).home_floating_btn.setVisibility(View.GONE);
        }
    }

    private void changeTabsIndicator() {
        try {
            Log.e("","changeTabsIndicator: ");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Exceptions raised while setting the tab font, such as a failing asset load, are printed and
     * ignored, so the tabs keep their default typeface.
     */
    private void changeTabsFont() {
        try {
            for(int i = 0; i < 4 ; i ++) {
                if (tab_layout.getTabAt(0) instanceof TextView)
                    ((TextView) tab_layout.getTabAt(i)).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Helvetica/HelveticaNeueLTStdRoman.otf"));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads the dealer record; an unsuccessful reply or a network failure leaves the progress bar
     * showing and the content hidden, with only handleResponse reporting the outcome.
     */
    private void callService() {
        ItemClickSupport.addTo(rv_imageslides).setOnItemClickListener((recyclerView, position, v) -> {
                }
        );
        Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        api_.getDealerDetails(dealerID).enqueue(new Callback<DealerDetails>() {
            @Override
            public void onResponse(@NonNull Call<DealerDetails> call, @NonNull Response<DealerDetails> response) {
                if (response.isSuccessful()) {
                    mMainProgressBar.setVisibility(View.GONE);
                    rootView.setVisibility(View.VISIBLE);
                    DealerDetails dealerDetails = response.body();
                    if (dealerDetails != null) {
                        // model is stored before the slider is set up, so it is already available
                        // if anything below throws.
                        model = dealerDetails.getData();
                        try {
                            // Any exception from here on, including one thrown inside setData or
                            // setupViews, is printed and swallowed, so the screen can become
                            // visible while only partly filled.
                            rv_imageslides.setAdapter(new DealerDetailsImageSliderAdapter(dealerDetails.getData().getPhotos()));
                            // PagerSnapHelper makes the photo slider stop on one image at a time,
                            // and the decoration draws its position indicator.
                            new PagerSnapHelper().attachToRecyclerView(rv_imageslides);
                            if (isArabic())
                                rv_imageslides.addItemDecoration(new LinePagerIndicatorDecoration_AR(getContext()));
                            else
                                rv_imageslides.addItemDecoration(new LinePagerIndicatorDecoration(getContext()));
                            setData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A 401 first triggers handleUnAuthUser(true); handleResponse runs for every
                    // unsuccessful reply either way. The other requests in this class handle
                    // errors in the same way.
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DealerDetails> call, @NonNull Throwable t) {
                handleResponse(null);
            }
        });
    }

    /**
     * Fills the header from model, wires the favourite toggle and then builds the panels; model
     * must be non-null.
     */
    private void setData() {

        if (isArabic()) {
            tv_title.setText(model.getCompanyNameArabic());
        } else {
            tv_title.setText(model.getCompanyNameEnglish());
        }
        // Integer.valueOf throws NumberFormatException on a non-numeric total; that escapes to
        // callService's catch and skips the rest of setData, including setupViews.
        tv_reviews.setText("(" + changeNumberToArabicNumber(Integer.valueOf(model.getTotalReviews()), false) + ")");
        try {
            // Rating parse errors are caught here so the header still gets its favourite icon and
            // the panels are still built.
            ratingbar.setRating(Float.valueOf(model.getRating().getTotal()));
            tv_ratings.setText(model.getRating().getTotalRatingCount(this, false));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivFavorite.setImageResource(model.isFavourite() ? R.drawable.heart_icon_active : R.drawable.heart_icon_inactive);
        // The branch is chosen from model.isFavourite() at click time, and each success flips that
        // flag, so consecutive clicks alternate between unfavourite and favourite.
        ivFavorite.setOnClickListener(v -> {
            if (model.isFavourite()) {
                // observe(this, ...) ties the result updates to this fragment's lifecycle, so they
                // stop once the fragment is destroyed.
                BusinessRepo.getInstance().markUnfavorite(model.getId()).observe(this, removeFavResource -> {
                    switch (removeFavResource.status) {
                        case SUCCESS:
                            if (removeFavResource.data != null) {
                                toast(removeFavResource.data.getMessage(), BaseActivity.ToastType.INFO);
                            }
                            ivFavorite.setImageResource(R.drawable.heart_icon_inactive);
                            model.setFavourite(false);
                            break;
                        // On ERROR with a body, the body's toString is parsed as
                        // GenericErrorResponseModel and handleResponse(null) runs, and a parse
                        // failure also ends in handleResponse(null). Without a body, an error
                        // toast shows the resource's message instead.
                        case ERROR:
                            if (removeFavResource.data != null) {
                                try {
                                    String responseString = removeFavResource.data.toString();
                                    if (responseString != null) {
                                        GenericErrorResponseModel errorResponse;
                                        GsonBuilder builder = new GsonBuilder();
                                        builder.setPrettyPrinting();
                                        errorResponse = builder.create().fromJson(responseString, GenericErrorResponseModel.class);
                                        handleResponse(null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    handleResponse(null);
                                }
                            } else
                                toast(getString(R.string.erorr_) + removeFavResource.message, BaseActivity.ToastType.ERROR);
                            break;
                        default:
                            break;
                    }
                });
            } else {

                BusinessRepo.getInstance().markFavorite(model.getId()).observe(this, addFavResource -> {
                    switch (addFavResource.status) {
                        case SUCCESS:
                            if (addFavResource.data != null) {
                                toast(addFavResource.data.getMessage(), BaseActivity.ToastType.INFO);
                            }
                            ivFavorite.setImageResource(R.drawable.heart_icon_active);
                            model.setFavourite(true);
                            break;
                        // Same as the unfavourite error path, except that a missing body also goes
                        // to handleResponse(null) rather than a toast.
                        case ERROR:
                            if (addFavResource.data != null) {
                                try {
                                    String responseString = addFavResource.data.toString();
                                    if (responseString != null) {
                                        GenericErrorResponseModel errorResponse;
                                        GsonBuilder builder = new GsonBuilder();
                                        builder.setPrettyPrinting();
                                        errorResponse = builder.create().fromJson(responseString, GenericErrorResponseModel.class);
                                        handleResponse(null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    handleResponse(null);
                                }
                            } else
                                handleResponse(null);
                            break;
                        default:
                            break;
                    }
                });
            }
        });

        //create views
        setupViews();
    }

    /**
     * Switches the visible panel and reloads that panel's data on every call, even when the tab is
     * already selected. For example, showView(2) makes views[2] (reviews) visible, hides the other
     * three and calls callMyReview(true).
     */
    void showView(int tab) {
        mCurrentTab = tab;
        viewpager.setCurrentItem(tab);
        // Scrolls back to the top so the newly shown panel starts at its beginning rather than at
        // the old scroll offset.
        rootView.fullScroll(View.FOCUS_UP);
        for (int i = 0; i < views.size(); i++) {
            if (i == tab)
                views.get(i).setVisibility(View.VISIBLE);
            else
                views.get(i).setVisibility(View.GONE);
        }
        switch (tab) {
            case OVERVIEW:
                setOverviewData();
                break;
            case UPDATES:
                callUpdatesService();
                break;
            case REVIEWS:
                callMyReview(true);
                break;
            case PHOTOS:
                setPhotosData();
                break;
        }
    }

    /**
     * Rebuilds the photos panel from the dealer's photo URLs; the fragment in the activity's
     * R.id.content container must be a DealerDetailFragment with a loaded model, otherwise
     * requireNonNull or the cast throws.
     */
    private void setPhotosData() {
        // Cleared first so repeated visits to the tab do not append the same URLs again.
        photos.mPathitems.clear();
        BaseFragment contentFragment = (BaseFragment) Objects.requireNonNull(getActivity()).getSupportFragmentManager().findFragmentById(R.id.content);
        for (int i = 0; i < ((DealerDetailFragment) Objects.requireNonNull(contentFragment)).model.getPhotos().size(); i++) {
            photos.mPathitems.add(((DealerDetailFragment) Objects.requireNonNull(contentFragment)).model.getPhotos().get(i).getUrl());
        }

        // handlePhotosView receives the URL count together with the preview slots, cards, overlay
        // and count view of the Photos holder, so initializePhotos must already have bound that
        // holder.
        handlePhotosView(photos.mPathitems.size(), photos.mPhotosLayout, photos.mCardsArray, photos.mCancelImage, photos.mImageViewArray, photos.mPathitems, photos.mGrayedLayout, photos.mImagesCountTextView,
                photos.mParent2and3, photos.mParent4and5);
        // Tapping the grey overlay swaps the preview layout for the full grid and sets isExtended,
        // which the back-key handler in onResume checks to collapse the grid before leaving.
        photos.mGrayedLayout.setOnClickListener(v -> {
            photos.mPhotosGrid.setVisibility(View.VISIBLE);
            photos.mPhotosLayout.setVisibility(View.GONE);
            photos.isExtended = true;
        });

        photos.mPhotosGrid.setAdapter(new PhotosGridAdapter(this, photos.mPathitems));
        // Grid positions index mPathitems directly, the same list the grid adapter displays, so
        // position n opens the n-th URL.
        photos.mPhotosGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                showImage(position, photos.mPathitems);
            }
        });
    }

    private void setToolbarBackground() {
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Inflates the four panels into dynamicContent in tab order; initializePhotos must stay last
     * because it calls showView(OVERVIEW), which needs every panel to be in views already.
     */
    private void setupViews() {
        initializeOverView();
        initializeUpdates();
        initializeReviews();
        initializePhotos();
    }

    private void initializePhotos() {
        View viewphotos = addView2(R.layout.fragment_photos, dynamicContent);
        // ButterKnife.bind runs Photos_ViewBinding, which fills the holder's fields and thumbnail
        // clicks from this panel and throws if any of its ids is missing.
        ButterKnife.bind(photos, viewphotos);
        views.add(viewphotos);
        showView(OVERVIEW);
    }

    private void initializeReviews() {
        View viewreviews = addView2(R.layout.fragment_reviews, dynamicContent);

        mYourReviewTextView = (TextView) viewreviews.findViewById(R.id.tv_your_review);
        mProfileImageView = (ImageView) viewreviews.findViewById(R.id.iv_profile_pic);
        mNameTextView = (TextView) viewreviews.findViewById(R.id.tv_name);
        mCompanyTextView = (TextView) viewreviews.findViewById(R.id.tv_company);
        mCommunityReview = (TextView) viewreviews.findViewById(R.id.tv_community_review_title);
        mRatingBar = (MaterialRatingBar) viewreviews.findViewById(R.id.rb_rating);
        mSinceAgoTextView = (TextView) viewreviews.findViewById(R.id.tv_ago);
        mCommentTextView = (SeeMoreTextView) viewreviews.findViewById(R.id.tv_comment);
        mLikeImageView = (ImageView) viewreviews.findViewById(R.id.iv_like);
        mLikesTextView = (TextView) viewreviews.findViewById(R.id.tv_likes);
        mEditImageView = (ImageView) viewreviews.findViewById(R.id.iv_edit);
        // The ids imageView05, tvCount, parent5 and grayedout also exist in the photos layout;
        // looking them up inside viewreviews keeps these fields pointing at the reviews panel's
        // own copies.
        mImages = (ImageView) viewreviews.findViewById(R.id.imageView05);
        photosCount = (TextView) viewreviews.findViewById(R.id.tvCount);
        cardView = (CardView) viewreviews.findViewById(R.id.parent5);
        mGrayedLayout = (RelativeLayout) viewreviews.findViewById(R.id.grayedout);
        mNoReviewTextView = (TextView) viewreviews.findViewById(R.id.tv_noreview);
        ll_your_review = (LinearLayout) viewreviews.findViewById(R.id.ll_your_review);

        ll_community_review = (LinearLayout) viewreviews.findViewById(R.id.ll_community_review);
        view_community_review_seprator = viewreviews.findViewById(R.id.view_community_review_seprator);
        reviews = (RecyclerView) viewreviews.findViewById(R.id.rv_reviews);
        mMyReviewMenuLinearLayout = (LinearLayout) viewreviews.findViewById(R.id.ll_drs_myreview_menu);

        views.add(viewreviews);
    }

    /**
     * Shows the review overflow menu with its first item hidden. type decides which panel is reset
     * after a removal: 0 for the reviews panel and 1 for the overview. Returning true marks every
     * item click as handled.
     */
    public void onPopupButtonClick(View button,String reviewId,int position, TextView mLikesTextView , ArrayList<Likes> mLikes,int type) {
        PopupMenu popup = new PopupMenu(getActivity(), button);
        popup.getMenuInflater().inflate(R.menu.menu_drs_review, popup.getMenu());
        popup.getMenu().getItem(0).setVisible(false);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.remove:
                        //remove service call
                        callRemoveReviewService(reviewId, type);
                        break;
                    case R.id.flag:
                        //show dialog to show reasons
                        flag(reviewId, position, mLikesTextView,mLikes);
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * On success the matching setter is called with null, which switches that panel to its
     * no-review state; for type 0 this also reloads the community reviews, because setMyReviewData
     * always ends with callReviewsService.
     */
    private void callRemoveReviewService(String reviewId,int type) {
        Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        api_.removeMyReview(reviewId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("DRS", "onResponse: ");
                if (response.isSuccessful()) {
                    if (type == 0)
                        setMyReviewData(null);
                    else
                        setOverViewReviewData(null);
                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handleResponse(null);
            }
        });
    }

    private void initializeUpdates() {
        View viewupdates = addView2(R.layout.fragment_updates, dynamicContent);
        rv_drs_updates = (RecyclerView) viewupdates.findViewById(R.id.rv_drs_updates);
        not_available = (TextView) viewupdates.findViewById(R.id.tv_not_available);
        views.add(viewupdates);
    }

    /**
     * Finds the overview panel's views by id, including its own-review block, which is separate
     * from the one in the reviews panel.
     */
    private void initializeOverView() {
        View viewoverview = addView2(R.layout.fragment_overview, dynamicContent);
        mBioTextView = (SeeMoreTextView) viewoverview.findViewById(R.id.tv_bio);
        mHoursSpinner = (Spinner) viewoverview.findViewById(R.id.sp_hours);
        mTotalRatingTextView = (TextView) viewoverview.findViewById(R.id.tv_total_rating);
        mTotalRating = (MaterialRatingBar) viewoverview.findViewById(R.id.ratingbar_total_rating);
        mTotalReviews = (TextView) viewoverview.findViewById(R.id.tv_total_reviews);
        mPriceRatings = (MaterialRatingBar) viewoverview.findViewById(R.id.rb_price);
        mDeliveryAndAvailabilityRatings = (MaterialRatingBar) viewoverview.findViewById(R.id.rv_delivery_and_availability);
        mServiceAfterSaleRatings = (MaterialRatingBar) viewoverview.findViewById(R.id.rv_service_after_sale);
        mCommunicationRatings = (MaterialRatingBar) viewoverview.findViewById(R.id.rb_communication);
        mProductQualityRatings = (MaterialRatingBar) viewoverview.findViewById(R.id.rb_product_quality);
        mYourRatings = (MaterialRatingBar) viewoverview.findViewById(R.id.rb_your_rating);
        mYourRatingTextView = (TextView) viewoverview.findViewById(R.id.tv_your_rating);
        mSimilarDevicesRecycler = (RecyclerView) viewoverview.findViewById(R.id.rv_similar_devices);
        mSeeAllReviewsTextView = (TextView) viewoverview.findViewById(R.id.tv_see_all_reviews);
        mHoursListView = (ListView) viewoverview.findViewById(R.id.lv_hours);
        mHoursLayout = (RelativeLayout) viewoverview.findViewById(R.id.hours);
        rl_toggle = (RelativeLayout) viewoverview.findViewById(R.id.rl_toggle);
        expandableLayout = (ExpandableRelativeLayout) viewoverview.findViewById(R.id.expandableLayout);
        mMyReviewRatingBar = (MaterialRatingBar) viewoverview.findViewById(R.id.m_rb_rating);
        mMyReviewSinceAgoTextView = (TextView) viewoverview.findViewById(R.id.m_tv_ago);
        mMyReviewCommentTextView = (SeeMoreTextView) viewoverview.findViewById(R.id.m_tv_comment);
        mMyReviewImages = (ImageView) viewoverview.findViewById(R.id.m_imageView05);
        mMyReviewphotosCount = (TextView) viewoverview.findViewById(R.id.m_tvCount);
        mMyReviewcardView = (CardView) viewoverview.findViewById(R.id.m_parent5);
        mMyReviewGrayedLayout = (RelativeLayout) viewoverview.findViewById(R.id.m_grayedoutl);
        mMyReviewLayout = (LinearLayout) viewoverview.findViewById(R.id.ll_my_review);
        mOverviewRemoveReviewLayout = (LinearLayout) viewoverview.findViewById(R.id.flag_layout);
        YourReviewLikeImageView = (ImageView) viewoverview.findViewById(R.id.m_iv_like);
        YourReviewLikesTextView = (TextView) viewoverview.findViewById(R.id.m_tv_likes);
        YourReviewEditImageView = (ImageView) viewoverview.findViewById(R.id.m_iv_edit);
        // ButterKnife.bind also makes Overview_ViewBinding attach the call, map and chat clicks,
        // so imageView5, imageView6 and imageView7 must exist in this layout or binding throws.
        ButterKnife.bind(overview, viewoverview);

        views.add(viewoverview);
    }

    /**
     * Fills the overview panel from model each time the overview tab is shown, and ends by
     * starting the similar-equipment request, whose reply in turn loads the user's own review.
     */
    private void setOverviewData() {
        setTextAlignment(mBioTextView);
        setTextAlignment(mYourRatingTextView);
        // Any rating change on the your-rating bar opens CommunityReviewsFragment with the whole
        // dealer model in its arguments; the chosen rating value is not put into the bundle.
        mYourRatings.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                //start CommunityReviewsFragment fragment
                CommunityReviewsFragment fragment = new CommunityReviewsFragment();
                Bundle b = new Bundle();
                b.putSerializable("model", model);
                fragment.setArguments(b);
                openFragment(fragment);
            }
        });
        // Labels start on Sunday so that index i lines up with the working-hours getter used for
        // case i in the loop below, Sunday at 0 through Saturday at 6.
        String[] dayArray={getString(R.string.sun),getString(R.string.mon),getString(R.string.tue),getString(R.string.wed),getString(R.string.thu),getString(R.string.fri),getString(R.string.sat)};
        ArrayList<Days> daysArrayList = new ArrayList<>();
        // Each day becomes a Days entry holding its from/to pairs as Hours objects, so
        // daysArrayList always ends with seven entries in Sunday-to-Saturday order.
        for (int i = 0; i < 7; i++) {
            ArrayList<Hours> hoursArrayList = new ArrayList<>();
            switch (i) {
                case 0:
                    for (int j = 0; j < model.getWorkingHours().getSunday().size(); j++) {
                        hoursArrayList.add(new Hours(model.getWorkingHours().getSunday().get(j).getFrom(), model.getWorkingHours().getSunday().get(j).getTo()));
                    }
                    daysArrayList.add(new Days(hoursArrayList, dayArray[i]));
                    break;
                case 1:
                    for (int j = 0; j < model.getWorkingHours().getMonday().size(); j++) {
                        hoursArrayList.add(new Hours(model.getWorkingHours().getMonday().get(j).getFrom(), model.getWorkingHours().getMonday().get(j).getTo()));
                    }
                    daysArrayList.add(new Days(hoursArrayList, dayArray[i]));
                    break;
                case 2:
                    for (int j = 0; j < model.getWorkingHours().getTuesday().size(); j++) {
                        hoursArrayList.add(new Hours(model.getWorkingHours().getTuesday().get(j).getFrom(), model.getWorkingHours().getTuesday().get(j).getTo()));
                    }
                    daysArrayList.add(new Days(hoursArrayList, dayArray[i]));
                    break;
                case 3:
                    for (int j = 0; j < model.getWorkingHours().getWednesday().size(); j++) {
                        hoursArrayList.add(new Hours(model.getWorkingHours().getWednesday().get(j).getFrom(), model.getWorkingHours().getWednesday().get(j).getTo()));
                    }
                    daysArrayList.add(new Days(hoursArrayList, dayArray[i]));
                    break;
                case 4:
                    for (int j = 0; j < model.getWorkingHours().getThursday().size(); j++) {
                        hoursArrayList.add(new Hours(model.getWorkingHours().getThursday().get(j).getFrom(), model.getWorkingHours().getThursday().get(j).getTo()));
                    }
                    daysArrayList.add(new Days(hoursArrayList, dayArray[i]));
                    break;
                case 5:
                    for (int j = 0; j < model.getWorkingHours().getFriday().size(); j++) {
                        hoursArrayList.add(new Hours(model.getWorkingHours().getFriday().get(j).getFrom(), model.getWorkingHours().getFriday().get(j).getTo()));
                    }
                    daysArrayList.add(new Days(hoursArrayList, dayArray[i]));
                    break;
                case 6:
                    for (int j = 0; j < model.getWorkingHours().getSaturday().size(); j++) {
                        hoursArrayList.add(new Hours(model.getWorkingHours().getSaturday().get(j).getFrom(), model.getWorkingHours().getSaturday().get(j).getTo()));
                    }
                    daysArrayList.add(new Days(hoursArrayList, dayArray[i]));
                    break;
            }
        }
        final Date currentTime = Calendar.getInstance().getTime();
        TextView row_time = (TextView) mHoursLayout.findViewById(R.id.row_time);
        TextView row_time_two = (TextView) mHoursLayout.findViewById(R.id.row_time_two);
        TextView row_day = (TextView) mHoursLayout.findViewById(R.id.row_day);
        // Finds today by formatting the current time with the full weekday pattern EEEE in the UI
        // locale and comparing it, ignoring case, with each day label. A row is highlighted only
        // when the resource label equals that full name: on a Monday in English, sdf yields
        // "Monday", which must match the mon string.
        for (int i = 0; i < daysArrayList.size(); i++) {
            Locale locale=null;
            if(isArabic()){
                locale=new Locale("ar", "UAE");
            }else{
                locale=new Locale("en", "UK");
            }
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE",locale);
            String currentDay =sdf.format(currentTime.getTime());
            if (currentDay.equalsIgnoreCase(daysArrayList.get(i).getDay())) {

                row_day.setText(daysArrayList.get(i).getDay());
                row_day.setTextColor(getThemeColor(R.attr.color_drs_sub_heading_to_blue));
                row_time.setTextColor(getThemeColor(R.attr.color_drs_sub_heading_to_blue));
                row_time_two.setTextColor(getThemeColor(R.attr.color_drs_sub_heading_to_blue));
                // With no ranges the closed label is shown, and one or two ranges fill one line
                // each; for two ranges, the first goes to row_time and the second to row_time_two.
                // A day with three or more ranges gets no text in this block.
                if (daysArrayList.get(i).getHours().size() == 0) {
                    row_time.setText(" " + getString(R.string.close) +" ");
                    row_time_two.setText("  ");
                } else if (daysArrayList.get(i).getHours().size() == 1) {
                    row_time.setText(daysArrayList.get(i).getHours().get(0).getStartTime(isArabic()) + " - " + daysArrayList.get(i).getHours().get(0).getEndTime(isArabic()));
                    row_time_two.setText("  ");
                } else if (daysArrayList.get(i).getHours().size() == 2) {
                    row_time.setText(daysArrayList.get(i).getHours().get(0).getStartTime(isArabic()) + " - " + daysArrayList.get(i).getHours().get(0).getEndTime(isArabic()));
                    row_time_two.setText(daysArrayList.get(i).getHours().get(1).getStartTime(isArabic()) + " - " + daysArrayList.get(i).getHours().get(1).getEndTime(isArabic()));
                }
            }
        }
        DRSHoursAdapter drsHoursAdapter = new DRSHoursAdapter(this, daysArrayList);
        mHoursListView.setAdapter(drsHoursAdapter);
        // Each tap replaces the expandable layout's listener and then toggles it; onPreOpen hides
        // the one-line today summary and onClosed shows it again, so the summary and the full
        // hours list are not both visible.
        rl_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableLayout.setListener(new ExpandableLayoutListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {

                    }

                    @Override
                    public void onPreOpen() {
                        row_day.setVisibility(View.GONE);
                        row_time.setVisibility(View.GONE);
                        row_time_two.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPreClose() {

                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onClosed() {
                        row_day.setVisibility(View.VISIBLE);
                        row_time.setVisibility(View.VISIBLE);
                        row_time_two.setVisibility(View.VISIBLE);
                    }
                });
                expandableLayout.toggle(); // toggle expand and collapse
            }
        });
        // The hours list starts collapsed on every visit to the tab.
        expandableLayout.collapse();
        // The rating values are parsed with Float.valueOf, so a non-numeric value throws
        // NumberFormatException out of this method before the text fields below are filled.
        mTotalRating.setRating(Float.valueOf(model.getRating().getTotal()));
        mCommunicationRatings.setRating(Float.valueOf(model.getRating().getCommunication()));
        mPriceRatings.setRating(Float.valueOf(model.getRating().getPrice()));
        mProductQualityRatings.setRating(Float.valueOf(model.getRating().getQuality()));
        mDeliveryAndAvailabilityRatings.setRating(Float.valueOf(model.getRating().getAvailablility()));
        mServiceAfterSaleRatings.setRating(Float.valueOf(model.getRating().getServiceAfterSale()));
        mTotalRatingTextView.setText(model.getRating().getTotalRatingCount(this,false));
        mTotalReviews.setText(changeNumberToArabicNumber(Integer.valueOf(model.getTotalReviews()),false) + " " + getString(R.string.reviews));
        setTextViewStyle(mBioTextView, model.getBio());
        // The see-all link goes through showView, so it also moves the tab selection state and
        // loads the reviews panel.
        mSeeAllReviewsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showView(REVIEWS);
            }
        });
        callSimilarDeviceService();
    }

    /**
     * Starts reporting a review: the reason list is fetched first, and only a successful reply
     * with data opens the dialog.
     */
    @Override
    public synchronized void flag(String reviewId,int position , TextView mLikesTextView , ArrayList<Likes> mLikes) {
        callServiceToGetReason(reviewId,position, mLikesTextView) ;
    }

    private void callServiceToGetReason(String reviewId,int position , TextView mLikesTextView) {
        Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        api_.getReportReason().enqueue(new Callback<ReportReason>() {
            @Override
            public void onResponse(Call<ReportReason> call, Response<ReportReason> response) {
                Log.d("", "onResponse: ");
                // On a non-2xx reply or an empty body nothing happens and no dialog is shown.
                // response.body() is dereferenced without a null check.
                if (response.isSuccessful() && response.body().getData() != null) {
                    // Both lists are rebuilt together from the reply so they stay index-aligned
                    // for the dialog that opens next.
                    mReportReasonData = new ArrayList<>();
                    mReportReasons = new ArrayList<>();
                    mReportReasonData = response.body().getData();
                    for (int i = 0; i < mReportReasonData.size(); i++) {
                        if (isArabic()) {
                            mReportReasons.add(mReportReasonData.get(i).getLabelAr());
                        } else {
                            mReportReasons.add(mReportReasonData.get(i).getLabelEn());
                        }
                    }
                    showFlagDialog(reviewId, position, mLikesTextView);
                }
            }

            @Override
            public void onFailure(Call<ReportReason> call, Throwable t) {
                handleResponse(null);
            }
        });
    }

    /**
     * Disables the like image while the request is in flight so a second tap cannot send a
     * duplicate request; a reply of any kind enables it again.
     */
    @Override
    public synchronized void removeThumbsUp(String reviewId, int position, TextView mLikesTextView, ArrayList<Likes> mLikes, ImageView mLikeImageView) {
        mLikeImageView.setEnabled(false);
        Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        api_.removeReaction(reviewId).enqueue(new Callback<ReactionOut>() {
            @Override
            public void onResponse(Call<ReactionOut> call, Response<ReactionOut> response) {
                mLikeImageView.setEnabled(true);
                // The entry to remove is found by the user id in the reply, and the count text is
                // then set to the new list size: 4 likes become 3.
                if (response.body() != null && response.body().getData() != null) {
                    // A reply that has data but no user id changes nothing and reports no error.
                    if (response.body().getData().getUserId() != null) {
                        mLikes.remove(findPosInLikesArrayList(Objects.requireNonNull(response.body()).getData().getUserId(), mLikes));
                        if (response.isSuccessful() && response.body().getData() != null) {
                            if (mLikesTextView != null) {
                                mLikesTextView.setText(String.valueOf(mLikes.size()));
                            }
                            toast(getString(R.string.successful), BaseActivity.ToastType.SUCCESS);
                        } else {
                            if (response.code() == 401) {
                                handleUnAuthUser(true);
                            }
                            handleResponse(response);
                        }
                    }
                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ReactionOut> call, Throwable t) {
                handleResponse(null);
            }
        });
    }

    /**
     * Adds a like reaction and, on success, updates the shared likes list that the caller's click
     * handler reads on its next tap.
     */
    @Override
    public void thumbsup(String reviewId, int position, TextView mLikesTextView, ArrayList<Likes> mLikes, ImageView mLikeImageView) {
        mLikeImageView.setEnabled(false);
        Reaction mReaction = new Reaction();
        // Reason "2" and type "1" are fixed values sent with every like; the report path in
        // showFlagDialog sends type "2" with the chosen reason id instead.
        mReaction.setReason("2");
        mReaction.setType("1");
        Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        api_.addReaction(reviewId, mReaction).enqueue(new Callback<ReactionOut>() {
            @Override
            public void onResponse(Call<ReactionOut> call, Response<ReactionOut> response) {
                mLikeImageView.setEnabled(true);
                if (response.isSuccessful() && response.body() != null) {
                    // The list and count change only when a count view is passed in. The reply's
                    // user and reaction ids are added only if the current user is not listed yet,
                    // so 3 likes become 4 on the first like but stay 3 if the user is already
                    // listed.
                    if (mLikesTextView != null) {
                        if (!findInLikesArrayList(getString(Config.SP.ID), mLikes)) {
                            mLikes.add(new Likes(response.body().getData().getUserId(), response.body().getData().getId()));
                        }
                        mLikesTextView.setText(String.valueOf(mLikes.size()));
                    }
                    toast(getString(R.string.successful), BaseActivity.ToastType.SUCCESS);
                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ReactionOut> call, Throwable t) {
                handleResponse(null);
            }
        });
    }

    /**
     * Requests page 1, with page size 10, of the dealer's equipment; an item tap opens
     * SimilarDevicesFragment with the tapped equipment's id, indexing mSimilarDevicesData by
     * adapter position.
     */
    private void callSimilarDeviceService() {
        SnapHelper snapHelper = new PagerSnapHelper();

        ItemClickSupport.addTo(mSimilarDevicesRecycler).setOnItemClickListener((recyclerView, position, v) -> {
            SimilarDevicesFragment similarDevicesFragment = new SimilarDevicesFragment();
            Bundle b = new Bundle();
            b.putString("equipmentId", mSimilarDevicesData.getEquipments().get(position).getId());
            similarDevicesFragment.setArguments(b);
            openFragment(similarDevicesFragment);
        });
        Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        int page = 1;
        api_.getDealerEquipments(model.getId(), "10", String.valueOf(page)).enqueue(new Callback<DealerEquipment>() {
            @Override
            public void onResponse(@NonNull Call<DealerEquipment> call, @NonNull Response<DealerEquipment> response) {
                // The user's own review is requested for every HTTP reply, successful or not,
                // before the equipment result is examined; only a network failure skips it.
                callMyReview(false);
                if (response.isSuccessful()) {
                    DealerEquipment equipment = response.body();
                    if (equipment != null) {
                        // An empty equipment list leaves any earlier adapter, data and indicator
                        // in place.
                        if (equipment.getData().getEquipments().size() > 0) {
                            mSimilarDevicesData = equipment.getData();
                            try {
                                mSimilarDevicesRecycler.setAdapter(new SimilarDevicesAdapter(DealerDetailFragment.this, mSimilarDevicesData));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Old page indicators are removed first because this runs on every
                            // overview visit and would otherwise stack decorations.
                            while (mSimilarDevicesRecycler.getItemDecorationCount() > 0)
                                mSimilarDevicesRecycler.removeItemDecorationAt(0);
                            // The indicator count is half the item count, rounded: 5 items give
                            // Math.round(2.5f) = 3 pages, and 4 items give 2.
                            if (isArabic())
                                mSimilarDevicesRecycler.addItemDecoration(new PageIndicatorDecoration_AR(getContext(), Math.round(mSimilarDevicesData.getEquipments().size() / 2.0f)));
                            else
                                mSimilarDevicesRecycler.addItemDecoration(new PageIndicatorDecoration(getContext(), Math.round(mSimilarDevicesData.getEquipments().size() / 2.0f)));

                        }
                    }
                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DealerEquipment> call, @NonNull Throwable t) {
                handleResponse(null);
            }
        });
    }

    /**
     * Loads the first 10 approved reviews. The divider decoration is added only once.
     */
    private void callReviewsService() {
        BaseFragment contentFragment = (BaseFragment) Objects.requireNonNull(getActivity()).getSupportFragmentManager().findFragmentById(R.id.content);
        Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        api_.getApprovedReviews(model.getId(), "10", "1").enqueue(new Callback<DRSReviews>() {
            @Override
            public void onResponse(Call<DRSReviews> call, Response<DRSReviews> response) {
                if (response.isSuccessful()) {
                    // requireNonNull throws if a successful reply has no body. The separator above
                    // the community list follows mMyReviewLayout, the own-review block of the
                    // overview panel.
                    if (Integer.valueOf(Objects.requireNonNull(response.body()).getData().getTotalLength()) > 0) {
                        if(mMyReviewLayout.getVisibility() == View.VISIBLE){
                            view_community_review_seprator.setVisibility(View.VISIBLE);
                        }else {
                            view_community_review_seprator.setVisibility(View.GONE);
                        }
                        mNoReviewTextView.setVisibility(View.GONE);
                        ll_community_review.setVisibility(View.VISIBLE);
                        if (reviews.getItemDecorationCount() == 0)
                            reviews.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
                        adapter = new ReviewsAdapter(DealerDetailFragment.this, Objects.requireNonNull(response.body()).getData(), DealerDetailFragment.this);
                        reviews.setAdapter(adapter);
                    } else {
                        if (ll_community_review!=null) {
                            ll_community_review.setVisibility(View.GONE);
                            view_community_review_seprator.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<DRSReviews> call, Throwable t) {
                handleResponse(null);
            }
        });
    }

    /**
     * Fetches the user's own review for this dealer: isforApproved true fills the reviews panel
     * through setMyReviewData, and false fills the overview block through setOverViewReviewData.
     */
    private void callMyReview(boolean isforApproved) {
        // dealerID is overwritten with the id of the model held by the DealerDetailFragment in the
        // activity's content container; a different fragment type there makes the cast throw.
        dealerID = ((DealerDetailFragment) Objects.requireNonNull((BaseFragment) Objects.requireNonNull(getActivity()).getSupportFragmentManager().findFragmentById(R.id.content))).model.getId();
        Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        api_.getMyReview(dealerID).enqueue(new Callback<MyReview>() {
            @Override
            public void onResponse(Call<MyReview> call, Response<MyReview> response) {
                Log.d("DRS", "onResponse: ");
                try {
                    if (response.isSuccessful()) {
                        if (isforApproved) {
                            setMyReviewData(response);
                        }else {
                            setOverViewReviewData(response);
                        }
                    } else {
                        // On an unsuccessful reply the reviews panel's own-review block is hidden
                        // in both modes, and callReviewsService is not reached.
                        ll_your_review.setVisibility(View.GONE);
                        if (response.code() == 401) {
                            handleUnAuthUser(true);
                        }
                        handleResponse(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MyReview> call, Throwable t) {
                handleResponse(null);
            }
        });
    }

    /**
     * Shows the user's own review in the overview; for a null response, body or data it hides that
     * block and shows the your-rating prompt instead, which is the state callRemoveReviewService
     * requests by passing null.
     */
    public void setOverViewReviewData(Response<MyReview> response) {
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        MyReview.Data data = response.body().getData();
                            rootView.fullScroll(View.FOCUS_UP);

                            // Collects only non-null photo URLs; this list feeds the edit screen,
                            // the image viewer and the final card-visibility check.
                            ArrayList<String> images = new ArrayList<>();
                            if (data.getPhotos() != null) {
                                for (int i2 = 0; i2 < data.getPhotos().size(); i2++) {
                                    if (data.getPhotos().get(i2).getUrl() != null) {
                                        images.add(data.getPhotos().get(i2).getUrl());
                                    }
                                }
                            }

                            mMyReviewRatingBar.setRating(Float.valueOf(data.getRating().getTotal()));
                            mMyReviewSinceAgoTextView.setText(getElapsedTime(data.getCreatedAt()));

                            YourReviewLikesTextView.setText(String.valueOf(data.getLikes().size()));
                            // The like state is recomputed from data.getLikes() on each tap, and
                            // thumbsup and removeThumbsUp add to or remove from that same list, so
                            // the list's current contents decide the next action.
                            YourReviewLikeImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    isOverViewLiked = findInLikesArrayList(getString(Config.SP.ID), data.getLikes());
                                    if (isOverViewLiked) {
                                        // remove
                                        isOverViewLiked = false;
                                        // The unlike call gets getObjecttofind's result for the
                                        // current user in its review-id slot, with Unlike as its
                                        // position.
                                        callback.removeThumbsUp(getObjecttofind(getString(Config.SP.ID), data.getLikes()), Unlike, YourReviewLikesTextView, data.getLikes(), YourReviewLikeImageView);
                                    } else {
                                        isOverViewLiked = true;
                                        // add
                                        callback.thumbsup(data.getId(), -1, YourReviewLikesTextView, data.getLikes(), YourReviewLikeImageView);
                                    }
                                }
                            });

                            mOverviewRemoveReviewLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the overflow menu with type 1, so a removal resets
                                    // this overview block rather than the reviews panel.
                                    onPopupButtonClick(view, data.getId(), 0, null, null, 1);
                                }
                            });

                            // Edit opens CommunityReviewsFragment preloaded with the dealer model,
                            // the current comment text, the photo URLs and the review's rating.
                            YourReviewEditImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //start CommunityReviewsFragment fragment
                                CommunityReviewsFragment fragment = new CommunityReviewsFragment();
                                Bundle b = new Bundle();
                                b.putSerializable("model", model);
                                b.putString("comment",(mMyReviewCommentTextView.getText().toString()));
                                b.putStringArrayList("photosArray",images);
                                b.putSerializable("rating", data.getRating());
                                fragment.setArguments(b);
                                openFragment(fragment);
                                }
                            });
                            setTextViewStyle(mMyReviewCommentTextView, data.getComment());
                            setTextAlignment(mMyReviewCommentTextView);
                            mMyReviewImages.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showImage(null, images);
                                }
                            });
                            mMyReviewLayout.setVisibility(View.VISIBLE);
                            mYourRatings.setVisibility(View.GONE);
                            mYourRatingTextView.setVisibility(View.GONE);
                            // Preview rules: one photo shows the card without the grey count
                            // overlay, more than one adds the overlay with the total, and none
                            // hides the card. The check below then shows the card only if at least
                            // one URL was non-null, so two photos whose URLs are both null end
                            // with the card hidden.
                            if (data.getPhotos().size() == 1) {
                                Picasso.get().load(data.getPhotos().get(0).getUrl()).into(mMyReviewImages);
                                mMyReviewcardView.setVisibility(View.VISIBLE);
                                mMyReviewGrayedLayout.setVisibility(View.GONE);
                            } else if (data.getPhotos().size() > 1) {
                                Picasso.get().load(data.getPhotos().get(0).getUrl()).into(mMyReviewImages);
                                mMyReviewcardView.setVisibility(View.VISIBLE);
                                mMyReviewphotosCount.setText(data.getPhotos().size() + " " + getString(R.string.drs_photos));
                                mMyReviewGrayedLayout.setVisibility(View.VISIBLE);
                            } else if (data.getPhotos().size() == 0) {
                                mMyReviewcardView.setVisibility(View.GONE);
                            }
                            if (images.size() > 0) {
                                mMyReviewcardView.setVisibility(View.VISIBLE);
                            } else {
                                mMyReviewcardView.setVisibility(View.GONE);
                            }
                        } else
                        {
                            mMyReviewLayout.setVisibility(View.GONE);
                            mYourRatings.setVisibility(View.VISIBLE);
                            mYourRatingTextView.setVisibility(View.VISIBLE);
                        }


    }

    /**
     * Fills the reviews panel's own-review block, or shows the no-review text when there is no
     * review, and in both cases ends by loading the community reviews.
     */
    private void setMyReviewData(Response<MyReview> response) {

        if (response != null && response.body() != null && response.body().getData() != null) {
            MyReview.Data data = response.body().getData();

            ArrayList<String> images = new ArrayList<>();
            // Opens the overflow menu with type 0, so a removal resets this reviews-panel block.
            mMyReviewMenuLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPopupButtonClick(view,data.getId(),0 , null,null ,0);
                }
            });
            if (data.getPhotos() != null) {
                for (int i2 = 0; i2 < data.getPhotos().size(); i2++) {
                    if (data.getPhotos().get(i2).getUrl() != null) {
                        images.add(data.getPhotos().get(i2).getUrl());
                    }
                }
            }

            // Setting Values to text views
            mRatingBar.setRating(Float.valueOf(data.getRating().getTotal()));
            try {
                if (isArabic()) {
                    // The name comes from getString with the Config.SP key for the current
                    // language; a failure is printed and leaves the previous text.
                    mNameTextView.setText(getString(Config.SP.FIRST_NAME_AR));
                } else {
                    mNameTextView.setText(getString(Config.SP.FIRST_NAME_ENG));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCompanyTextView.setText(getString(R.string.local_guide));
            mSinceAgoTextView.setText(getElapsedTime(data.getCreatedAt()));

            setTextViewStyle(mCommentTextView, data.getComment());

            try {
                Picasso.get().load(getString("djd192hn12nasdddssip")).placeholder(R.drawable.reviews_profile_picture).into(mProfileImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mLikesTextView.setText(String.valueOf(data.getLikes().size()));


            setTextAlignment(mCommentTextView);
            setTextAlignment(mCompanyTextView);
            setTextAlignment(mCommunityReview);

            // Same preview rules as the overview block, but without the later check on non-null
            // URLs.
            if (data.getPhotos().size() == 1) {
                Picasso.get().load(data.getPhotos().get(0).getUrl()).into(mImages);
                cardView.setVisibility(View.VISIBLE);
                mGrayedLayout.setVisibility(View.GONE);
            } else if (data.getPhotos().size() > 1) {
                Picasso.get().load(data.getPhotos().get(0).getUrl()).into(mImages);
                cardView.setVisibility(View.VISIBLE);
                photosCount.setText(data.getPhotos().size() + " " + getString(R.string.drs_photos));
                mGrayedLayout.setVisibility(View.VISIBLE);
            } else if (data.getPhotos().size() == 0) {
                cardView.setVisibility(View.GONE);
            }

            // The image viewer gets the filtered URL list and no start index.
            mImages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImage(null, images);
                }
            });

            mEditImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //start CommunityReviewsFragment fragment

                    CommunityReviewsFragment fragment = new CommunityReviewsFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("model", model);
                    b.putStringArrayList("photosArray",images);
                    b.putSerializable("rating", data.getRating());
                    b.putString("comment",(mMyReviewCommentTextView.getText().toString()));
                    fragment.setArguments(b);
                    openFragment(fragment);
                }
            });

            // The like state is recomputed from the shared likes list on each tap; an unlike is
            // sent only when getObjecttofind returns a non-empty id, otherwise a tap by a user who
            // is already listed sends nothing.
            mLikeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isLiked = findInLikesArrayList(getString(Config.SP.ID), data.getLikes());
                    if (isLiked) {
                        // remove
                        if (getObjecttofind(getString(Config.SP.ID), data.getLikes()).length() != 0) {
                            isLiked = false;
                            callback.removeThumbsUp(getObjecttofind(getString(Config.SP.ID), data.getLikes()), Unlike, mLikesTextView, data.getLikes(), mLikeImageView);
                        }
                    } else {
                        isLiked = true;
                        // add
                        callback.thumbsup(data.getId(), LikeOtherReview, mLikesTextView, data.getLikes(), mLikeImageView);
                    }
                }
            });
            mNoReviewTextView.setVisibility(View.GONE);
            ll_your_review.setVisibility(View.VISIBLE);

        } else {
            mNoReviewTextView.setVisibility(View.VISIBLE);
            ll_your_review.setVisibility(View.GONE);
        }
        callReviewsService();
    }

    /**
     * Loads the first 10 approved updates for the dealerID of the fragment in the content
     * container; an empty or missing list shows the not-available text instead.
     */
    private void callUpdatesService() {
        BaseFragment contentFragment = (BaseFragment) Objects.requireNonNull(getActivity()).getSupportFragmentManager().findFragmentById(R.id.content);
        ItemClickSupport.addTo(rv_drs_updates).setOnItemClickListener((recyclerView, position, v) -> {
        });
        Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        api_.getApprovedDealerUpdates(((DealerDetailFragment) Objects.requireNonNull(contentFragment)).dealerID.trim(), "10", "1").enqueue(new Callback<UpdatesModel>() {
            @Override
            public void onResponse(Call<UpdatesModel> call, Response<UpdatesModel> response) {
                if (response.isSuccessful()) {
                    // Exceptions while filling the list, including a missing body on a successful
                    // reply, are printed and swallowed.
                    try {
                        if (response.body().getData().getUpdates() != null && response.body().getData().getUpdates().size() > 0) {
                            not_available.setVisibility(View.GONE);
                            rv_drs_updates.setAdapter(new DRSUpdatesAdapter(DealerDetailFragment.this, response.body().getData()));
                            new PagerSnapHelper().attachToRecyclerView(rv_drs_updates);
                            if (isArabic())
                                rv_drs_updates.addItemDecoration(new LinePagerIndicatorDecoration_AR(getContext()));
                            else
                                rv_drs_updates.addItemDecoration(new LinePagerIndicatorDecoration(getContext()));
                        } else {
                            not_available.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<UpdatesModel> call, Throwable t) {
                handleResponse(null);
            }
        });
    }

    /**
     * Builds the report dialog from mReportReasons, which callServiceToGetReason fills just before
     * calling this; the chosen position indexes mReportReasonData to get the reason id.
     */
    private void showFlagDialog(String reviewId, int position, TextView mLikesTextView) {
        //show flag dialog
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_flag);
        AwesomeSpinner sp_reasons = (AwesomeSpinner) dialog.findViewById(R.id.sp_reasons);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);

        sp_reasons.setAdapter(new GenericClass(mReportReasons));
        sp_reasons.setDropDownViewResource(R.layout.drs_simple_spinner_item);
        ((ImageView) sp_reasons.getChildAt(1)).setImageResource(0);
        sp_reasons.setHintTextColor(getThemeColor(R.attr.color_theme));
        sp_reasons.setSelectedItemHintColor(getThemeColor(R.attr.color_theme));
        sp_reasons.setSpinnerHint(getString(R.string.select_reason));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position of -1 means no reason was chosen: the dialog stays open and an error
                // toast is shown.
                if (sp_reasons.getSelectedItemPosition() != -1) {
                    dialog.dismiss();
                    callFlagService(mReportReasonData.get(sp_reasons.getSelectedItemPosition()).getId());
                } else {
                    toast(getString(R.string.error_reason), BaseActivity.ToastType.ERROR);
                }
            }

            // Reports use addReaction with type "2" and the chosen reason id; on success the
            // optional count view shows the reply's total report count.
            private void callFlagService(String reasonId) {
                Reaction mReaction = new Reaction();
                mReaction.setReason(reasonId);
                mReaction.setType("2");
                Api api_ = RetrofitInstance.getInstance_DRSServer().create(Api.class);
                api_.addReaction(reviewId, mReaction).enqueue(new Callback<ReactionOut>() {
                    @Override
                    public void onResponse(Call<ReactionOut> call, Response<ReactionOut> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (mLikesTextView != null) {
                                mLikesTextView.setText(String.valueOf(response.body().getData().getTotalReports()));
                            }
                            toast(getString(R.string.successful), BaseActivity.ToastType.SUCCESS);
                        } else {
                            if (response.code() == 401) {
                                handleUnAuthUser(true);
                            }
                            handleResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ReactionOut> call, Throwable t) {
                        handleResponse(null);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * A set reviewadded flag shows a full-screen thank-you dialog, and only its button clears the
     * flag and reloads the overview's own review, so every resume until then shows the dialog
     * again. Otherwise the flag is cleared here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getBoolean("reviewadded")) {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.dialog_thank_you_for_your_review);
            ((Button) dialog.findViewById(R.id.btn_submit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callMyReview(false);
                    writeBoolean("reviewadded", false);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            writeBoolean("reviewadded", false);
        }
        if (getView() == null) {
            return;
        }
        // The root view has to be focusable and focused to receive the back key through this
        // OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Handles the back key on release only; other keys and the press event return false
            // and pass through.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Unless the photos tab is current with its grid expanded, back pops the back
                // stack of the manager holding this fragment; in that one case the grid is
                // collapsed instead and the screen stays.
                if (mCurrentTab == OVERVIEW || mCurrentTab != PHOTOS || !photos.isExtended) {
                    if (getFragmentManager() != null) {
                        getFragmentManager().popBackStack();
                    }
                    return true;
                }
                // collapse the expanded photos grid instead of leaving the screen
                photos.isExtended = false;
                photos.mPhotosGrid.setVisibility(View.GONE);
                photos.mPhotosLayout.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        });
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_dealerdetails;
    }

    @Override
    protected void gotoInfoScreen() {
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    /**
     * Click target for the overview panel's contact icons, bound through Overview_ViewBinding; as
     * an inner class it reads the outer model at click time.
     */
    class Overview {
        @OnClick({R.id.imageView5, R.id.imageView6, R.id.imageView7})
        public void ButtonGroup(View view) {
            switch (view.getId()) {
                case R.id.imageView5:
                    // ACTION_DIAL with a tel URI opens the dialer with the dealer's number filled
                    // in; it does not place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", model.getMobileNumber(), null));
                    getContext().startActivity(intent);
                    break;
                case R.id.imageView6:
                    // The map screen gets a SearchingModel built from the loaded dealer details.
                    openFragment(DRSDealerMap.getInstance(new SearchingModel().getDataFromDealerDetails(model), getString(R.string.home_label_drs)));
                    break;
                case R.id.imageView7:
                    // Chat opens only once the dealer record has loaded; the customer name joins
                    // the first and last names for the current language with one space.
                    if (model != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dealerId", model.getId());
                        if (isArabic()) {
                            bundle.putString("dealerName", model.getCompanyNameArabic());
                            bundle.putString("customerName", getString(Config.SP.FIRST_NAME_AR)+" "+getString(Config.SP.LAST_NAME_AR));
                        } else {
                            bundle.putString("dealerName", model.getCompanyNameEnglish());
                            bundle.putString("customerName", getString(Config.SP.FIRST_NAME_ENG)+" "+getString(Config.SP.LAST_NAME_ENG));
                        }

                        LiveChatFragment chatFragment = new LiveChatFragment();
                        chatFragment.setArguments(bundle);
                        openFragment(chatFragment);
                    }

                    break;
            }
        }
    }

    /**
     * Holder for the photos panel: Photos_ViewBinding fills its view fields when initializePhotos
     * binds it, and setPhotosData refills mPathitems on each visit to the tab.
     */
    class Photos {
        @BindView(R.id.ll_photos)
        LinearLayout mPhotosLayout;
        @BindViews({R.id.iv_cancel01, R.id.iv_cancel02, R.id.iv_cancel03, R.id.iv_cancel04, R.id.iv_cancel05})
        List<ImageView> mCancelImage;
        @BindViews({R.id.imageView01, R.id.imageView02, R.id.imageView03, R.id.imageView04, R.id.imageView05})
        List<ImageView> mImageViewArray;
        @BindViews({R.id.parent1, R.id.parent2, R.id.parent3, R.id.parent4, R.id.parent5})
        List<CardView> mCardsArray;
        @BindView(R.id.photos_grid)
        NonScrollGrid mPhotosGrid;
        @BindView(R.id.ll_parent_2and3)
        LinearLayout mParent2and3;
        @BindView(R.id.ll_parent_4and5)
        LinearLayout mParent4and5;
        @BindView(R.id.grayedout)
        RelativeLayout mGrayedLayout;
        @BindView(R.id.tvCount)
        TextView mImagesCountTextView;
        /**
         * True while the full grid replaces the preview layout; the back-key handler reads it and
         * resets it.
         */
        Boolean isExtended = false;
        private ArrayList<String> mPathitems = new ArrayList<>();

        @OnClick({R.id.imageView01, R.id.imageView02, R.id.imageView03, R.id.imageView04, R.id.imageView05})
        public void ButtonGroup(View v) {
            switch (v.getId()) {
                case R.id.imageView01:
                    showImage(0, mPathitems);
                    break;

                case R.id.imageView02:
                    showImage(1, mPathitems);
                    break;

                case R.id.imageView03:
                    showImage(2, mPathitems);
                    break;

                case R.id.imageView04:
                    showImage(3, mPathitems);
                    break;

                case R.id.imageView05:
                    showImage(4, mPathitems);
                    break;

            }
        }
    }

}
