/*
 * Drives the home screen list. Each HomeModel.Data entry carries a type from 0 to 11:
 * onCreateViewHolder inflates the matching card, and onBindViewHolder hands the holder to one bind
 * method. That method wires click and drag-handle listeners, and for the dashboard, signed-in
 * quick links, news, theme, dealer and queue cards it may start a Retrofit request whose callback
 * fills that same holder. Fetched news, themes and request counts are cached in the BusinessRepo
 * singleton so later binds can pre-fill or skip the request, while nearby dealers stay in an
 * adapter field. The latest holder of each type is kept in a field so showDrag and hideDrag can
 * toggle its drag bar, onItemMove and onItemDismiss edit the caller's list in place and report to
 * the OnStartDragListener, and the two map cards get a SupportMapFragment only when their row is
 * fully on screen, guarded by one-shot flags.
 */
package com.elroro.tra.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.ServiceIds;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.MyRequestModel;
import com.elroro.tra.api.model.output.News.Model_News;
import com.elroro.tra.api.model.output.dealerratingsystem.NearbyDealers;
import com.elroro.tra.api.model.output.favorites.RespFavorites;
import com.elroro.tra.api.model.output.home.HomeModel;
import com.elroro.tra.api.model.output.services.ResponseTicketCount;
import com.elroro.tra.api.model.output.uae_theme_of_year.UAEThemeOfYear;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.CoverageLevelFragment;
import com.elroro.tra.fragment.DRSDealerMap;
import com.elroro.tra.fragment.DealerDetailFragment;
import com.elroro.tra.fragment.DomainCheckFragment;
import com.elroro.tra.fragment.Fragment_All_News;
import com.elroro.tra.fragment.Fragment_All_UAEThemeOfYear;
import com.elroro.tra.fragment.Fragment_NewsDetails;
import com.elroro.tra.fragment.Fragment_SearchQuickLinks;
import com.elroro.tra.fragment.Fragment_UAEThemeOfYearDetails;
import com.elroro.tra.fragment.HomeFragment_slider;
import com.elroro.tra.fragment.MainServicesFragment;
import com.elroro.tra.fragment.MyRequestFragment;
import com.elroro.tra.fragment.QueueSystem;
import com.elroro.tra.fragment.ReportSmsFragment;
import com.elroro.tra.fragment.UnblockSmsFragment;
import com.elroro.tra.fragment.VerifyIMEIFragment;
import com.elroro.tra.fragment.sms_spam.AnonymousBlockSMSFragment;
import com.elroro.tra.utils.BusinessRepo;
import com.elroro.tra.utils.ItemClickSupport;
import com.elroro.tra.utils.LayoutTraverser;
import com.elroro.tra.utils.LinePagerIndicatorDecoration;
import com.elroro.tra.utils.LinePagerIndicatorDecoration_AR;
import com.elroro.tra.utils.helper.ItemTouchHelperAdapter;
import com.elroro.tra.utils.helper.ItemTouchHelperViewHolder;
import com.elroro.tra.utils.helper.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onItemMove and onItemDismiss are the two ItemTouchHelperAdapter callbacks here; both change
 * dataArrayList and then notify RecyclerView. Every holder class below implements
 * ItemTouchHelperViewHolder, turning the card LTGRAY while it is held and transparent when
 * released.
 */
public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Each holder field keeps the last holder onCreateViewHolder built for one row type. showDrag
     * and hideDrag reach drag bars only through these fields, so a holder created earlier for the
     * same type is not changed by them.
     */
    private RecyclerView.ViewHolder mDashboardHolder;
    private RecyclerView.ViewHolder mQuickLinksHolder;
    private RecyclerView.ViewHolder mServicesHolder;
    private RecyclerView.ViewHolder mLatestNewsHolder;
    /**
     * One-shot flags: isLoaded for the location map, isDRSMapLoaded for the dealer map. They are
     * boxed Booleans, so the constructor sets both to false before any check unboxes them, and
     * nothing in this class sets either back to false.
     */
    Boolean isLoaded, isDRSMapLoaded;
    /**
     * Replaced from BusinessRepo on every latest-news bind; callServiceLatestNews appends to it,
     * and the news click handler reads it by position.
     */
    private List<Model_News> newsList = new ArrayList<>();
    /**
     * Filled only by callServiceDealerRatingSystem, which appends. While it is empty, each
     * dealer-card bind asks for a location and fetches, and a dealer click shows an error toast
     * instead of opening details.
     */
    ArrayList<NearbyDealers.Dealers> mNearbyDealers = new ArrayList<>();
    /**
     * Replaced from BusinessRepo at each theme bind. The same list object is then passed to
     * callServiceThemeOfTheYear, so items appended there are also seen by the click listener that
     * reads this field.
     */
    private List<UAEThemeOfYear> uaeThemeList = new ArrayList<>();
    private RecyclerView.ViewHolder mThemeOfTheYearHolder;
    private RecyclerView.ViewHolder mDealerRatingSystemHolder;
    private RecyclerView.ViewHolder mFrequesntlyUsedServices;
    private RecyclerView.ViewHolder mLocationNavigationHolder;
    private RecyclerView.ViewHolder mSocialMediaHolder;
    private RecyclerView.ViewHolder mContactus;
    private RecyclerView.ViewHolder mQueueSystemHolder;
    private RecyclerView.ViewHolder mValueAddedService;
    /**
     * Public flag that mirrors the drag-bar state: it starts true, showDrag sets it false and
     * hideDrag sets it true.
     */
    public Boolean hideDrag = true;
    /**
     * The hosting fragment, not an Android Context. The bind methods use its helpers for
     * navigation, toasts, progress bars and stored strings, and the map code casts it to
     * HomeFragment_slider to reach the home list and its layout manager.
     */
    BaseFragment mContext;
    /**
     * Holds the caller's list reference itself, not a copy. Swaps and removals made here are
     * therefore visible to whoever passed the list in, and changes made there need a matching
     * notify call on this adapter.
     */
    public  ArrayList<HomeModel.Data> dataArrayList;
    /**
     * Receives drag starts from every card's handle icon, plus the swipe and reorder reports sent
     * by onItemDismiss and onItemMove.
     */
    OnStartDragListener mDragStartListener;

    /**
     * Requires a fragment already attached to a Home activity: getActivity() is cast to Home to
     * show its bottom bar and floating button, so a detached fragment or a different activity
     * throws here.
     */
    public MultiViewTypeAdapter(BaseFragment context, ArrayList<HomeModel.Data> list, OnStartDragListener dragListener) {
        isLoaded = isDRSMapLoaded = false;
        this.mContext = context;
        this.dataArrayList = list;
        this.mDragStartListener = dragListener;
        ((Home) mContext.getActivity()).bottom_bar.setVisibility(View.VISIBLE);
        ((Home) mContext.getActivity()).home_floating_btn.setVisibility(View.VISIBLE);
    }

    // This method creates different RecyclerView.ViewHolder objects based on the item view type.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Each number here must match the case in onBindViewHolder that casts to the same holder
        // class. A type outside 0 to 11 falls to the default and returns null instead of a holder.
        switch (viewType) {

            case 0:
                // Every case inflates with attachToRoot set to false, so RecyclerView, not the
                // inflater, adds the card to the parent.
                View dashboard = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_myrequest, viewGroup, false);
                // Assigning inside the return stores the new holder in its field before
                // RecyclerView receives it, which is how showDrag and hideDrag reach it later.
                return mDashboardHolder = new DashboardViewHolder(dashboard);


            case 1:
                View quickLinks = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_quicklinks, viewGroup, false);
                return mQuickLinksHolder = new HomeQuickLinksViewHolder(quickLinks);


            case 2:
                View frequentlySuggested = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_frequent_used_services, viewGroup, false);
                return mFrequesntlyUsedServices = new FrequestUsedService(frequentlySuggested);


            case 3:
                View latestNews = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_latestnews, viewGroup, false);
                return mLatestNewsHolder = new HomeLatestNewsViewHolder(latestNews);


            case 4:
                View valueAddedService = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_value_added_services, viewGroup, false);
                return mValueAddedService = new HomeValueAddedService(valueAddedService);


            case 5:
                View queueSystem = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_queue_system, viewGroup, false);
                return mQueueSystemHolder = new HomeQueueSystemViewHolder(queueSystem);


            case 6:
                View services = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_services, viewGroup, false);
                return mServicesHolder = new HomeServicesViewHolder(services);


            case 7:
                View socialMedia = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_social_media, viewGroup, false);
                return mSocialMediaHolder = new HomeSocialMediaViewHolder(socialMedia);


            case 8:
                View theOfTheYear = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_uae_theme_of_the_year, viewGroup, false);
                return mThemeOfTheYearHolder = new HomeUaeThemeOfTheYearViewHolder(theOfTheYear);


            case 9:
                View dealerMap = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_drs, viewGroup, false);
                return mDealerRatingSystemHolder = new HomeDealerRatingSystemViewHolder(dealerMap);


            case 10:
                View locationNavigation = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_location_navigation, viewGroup, false);
                return mLocationNavigationHolder = new HomeLocationNavigation(locationNavigation);


            case 11:
                View contactus = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_home_contactus, viewGroup, false);
                return mContactus = new HomeContactUS(contactus);



            default:
                return null;
        }


    }


    // Returns the row type stored for the item at the given position
    @Override
    public int getItemViewType(int listPosition) {
        // Positions come both from RecyclerView and from the layout manager queries in the map
        // code. A position outside the list makes get throw, and in the map code that exception
        // lands in the surrounding catch.
        return  dataArrayList.get(listPosition).getType();

    }


    @Override
    public int getItemCount() {
        // The row count follows dataArrayList directly, so onItemDismiss removes from the list
        // before calling notifyItemRemoved to keep the two in step.
        return dataArrayList.size();
    }

    /**
     * Each case passes the holder to a bind method that casts it back to the class created for the
     * same type. A recycled holder is rewired on every bind: click listeners are replaced, and the
     * dashboard, queue and signed-in quick-link cards start a new request each time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int listPosition) {
        if (dataArrayList.get(listPosition) != null) {
            // Reads the public type field directly, while getItemViewType calls getType(). Both
            // must give the same number, or the cast in the chosen bind method will not match the
            // holder created for this row.
            switch (dataArrayList.get(listPosition).type) {
                case 0:
                    getDashboard(holder);
                    break;

                case 1:
                    quickLinksFunc(holder);
                    break;

                case 2:
                    frequentUsedService(holder);
                    break;

                case 3:
                    latestNewsFunc(holder);
                    break;

                case 4:
                    valueAddedService(holder);
                    break;

                case 5:
                    // The queue card's token state comes from a string stored under a fixed key
                    // and read through the fragment's getString. A non-null, non-empty value
                    // counts as a held token, and queuesystemFunc later parses that same value as
                    // an integer.
                    queuesystemFunc(holder, mContext.getString("kajsdoiuwn12098ud12nftttt") != null && !mContext.getString("kajsdoiuwn12098ud12nftttt").isEmpty());
                    break;

                case 6:
                    serviceFunc(holder);
                    break;

                case 7:
                    socialMediaFunc(holder);
                    break;

                case 8:
                    getThemeOfTheYear(holder);
                    break;

                case 9:
                    getDealerRatingSystem(holder);
                    break;

                case 10:
                    navFunc(holder);
                    break;

                case 11:
                    contactus(holder);
                    break;
            }
        }
    }

    /**
     * Builds a fixed three-entry list and a new FrequentUsedServicesAdapter on every bind, so this
     * card needs no network data.
     */
    private void frequentUsedService(RecyclerView.ViewHolder holder) {
        ArrayList<MyApplication.ModelServiceItem> list = new ArrayList<>();

        // Entry arguments in order: title string resource, icon drawable, an index from 0 to 2, a
        // true flag, then the target. The first target comes from MyApplication.disputeFragment(),
        // the second from Config.Links, and the third is a literal address.
        list.add(new MyApplication.ModelServiceItem(R.string.service_complain_about_service_provider1, R.drawable.quicklinks_suggestion_icon, 0, true, MyApplication.disputeFragment()));

        list.add(new MyApplication.ModelServiceItem(R.string.service_noc, R.drawable.internet___e_commerce_noc_for_practicing_e_activity, 1, true, Config.Links.SERVICE_ID_INDIVIDUAL_NOC_FOR_PRACTICING));

        list.add(new MyApplication.ModelServiceItem(R.string.issue_customs_release, R.drawable.services_type_approval_icon, 2, true, "https://tas.tra.gov.ae"));

        FrequentUsedServicesAdapter adapter = new FrequentUsedServicesAdapter(list);
        ((FrequestUsedService) holder).rv_frequent.setAdapter(adapter);

        // The click handler reads the same list the adapter was built from, so a position maps to
        // the entry shown. getUrl takes priority over getFragment, a link is titled with the
        // entry's own string resource, and an entry with neither does nothing.
        ItemClickSupport.addTo(((FrequestUsedService) holder).rv_frequent).setOnItemClickListener((recyclerView1, position, v1) -> {
            MyApplication.ModelServiceItem item = list.get(position);
            if (item.getUrl() != null) {
                mContext.openLink(item.getUrl(), mContext.getString(item.getTxt()));
            } else if (item.getFragment() != null) {
                mContext.openFragment(item.getFragment(), false);
            }
        });
    }

    /**
     * Wires the drag handle and four shortcut layouts; none of them depends on fetched data.
     */
    private void valueAddedService(RecyclerView.ViewHolder holder) {
        ((HomeValueAddedService) holder).iv_drag.setOnTouchListener((v, event) -> {
            // Only the first touch, ACTION_DOWN, starts the drag, passing this holder to the
            // listener. Every card's iv_drag handler in this class follows the same pattern.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            // Returning false leaves the event unconsumed, so the handle and its parents still
            // process the touch after the drag has been requested.
            return false;
        });

        ((HomeValueAddedService) holder).mBlockSmsLayout.setOnClickListener(v -> {
            // Signed-in users get ReportSmsFragment and guests get AnonymousBlockSMSFragment. The
            // check runs at click time, so logging in after the bind takes effect without a
            // rebind.
            if (mContext.isUserLoggedIn()) {
                mContext.openFragment(new ReportSmsFragment());
            } else {
                mContext.openFragment(new AnonymousBlockSMSFragment());
            }
        });
        ((HomeValueAddedService) holder).mUnblockSmsLayout.setOnClickListener(v -> {
            mContext.openFragment(UnblockSmsFragment.getInstance(true));
        });

        ((HomeValueAddedService) holder).mCoverageLevelLayout.setOnClickListener(v -> {
            mContext.openFragment(new CoverageLevelFragment());
        });

        ((HomeValueAddedService) holder).mVerifyImeiLayout.setOnClickListener(v -> {
            mContext.openFragment(new VerifyIMEIFragment());
        });

    }

    /**
     * Shows the two branch cards in a horizontal pager. The model list is rebuilt and a new
     * ContactUsAdapter set on every bind, while the snap helper and page indicator are added only
     * once per inner RecyclerView.
     */
    private void contactus(RecyclerView.ViewHolder holder) {
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        ((HomeContactUS) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            return false;
        });

        ArrayList<ContactUsModel> modelList = new ArrayList<>();
        mContext.setReverseLayout(((HomeContactUS) holder).rvContactus);
        ((HomeContactUS) holder).rvContactus.setNestedScrollingEnabled(false);
        // Each ContactUsModel takes four string resources in order: branch name, QR image value,
        // coordinates and PO box, all read through the fragment's resources.
        modelList.add(new ContactUsModel(mContext.getResources().getString(R.string.abu_dhabi), mContext.getResources().getString(R.string.abu_dhabi_qr_image), mContext.getString(R.string.coordinates_abudhabi), mContext.getResources().getString(R.string.abu_dhabi_po_box)));
        modelList.add(new ContactUsModel(mContext.getResources().getString(R.string.dubai), mContext.getResources().getString(R.string.dubai_qr_image), mContext.getString(R.string.coordinates_dubai), mContext.getResources().getString(R.string.dubai_po_box)));

        ContactUsAdapter contactUsAdapter = new ContactUsAdapter(modelList);
        ((HomeContactUS) holder).rvContactus.setAdapter(contactUsAdapter);

        // PagerSnapHelper.attachToRecyclerView installs itself as the list's OnFlingListener and
        // throws if a different one is already set. A non-null fling listener therefore marks a
        // recycled holder that already has its snap helper and indicator, and skipping here also
        // stops a second indicator decoration from stacking up.
        if (((HomeContactUS) holder).rvContactus.getOnFlingListener() == null) {
            pagerSnapHelper.attachToRecyclerView(((HomeContactUS) holder).rvContactus);
            // Arabic layouts get the _AR indicator decoration and all others the plain one; both
            // are built from the fragment's context.
            if (mContext.isArabic()) {
                ((HomeContactUS) holder).rvContactus.addItemDecoration(new LinePagerIndicatorDecoration_AR(mContext.getContext()));

            } else {
                ((HomeContactUS) holder).rvContactus.addItemDecoration(new LinePagerIndicatorDecoration(mContext.getContext()));

            }
        }

    }

    /**
     * Makes the drag bar visible on each holder stored in the fields above and records the state
     * in hideDrag. A field that is still null, because that row type was never created, is skipped
     * by the null checks.
     */
    public void showDrag() {
        hideDrag = false;
        if (mQuickLinksHolder != null && ((HomeQuickLinksViewHolder) mQuickLinksHolder).mDragableLayout != null)
            ((HomeQuickLinksViewHolder) mQuickLinksHolder).mDragableLayout.setVisibility(View.VISIBLE);

        if (mDealerRatingSystemHolder != null && ((HomeDealerRatingSystemViewHolder) mDealerRatingSystemHolder).mDragableLayout != null)
            ((HomeDealerRatingSystemViewHolder) mDealerRatingSystemHolder).mDragableLayout.setVisibility(View.VISIBLE);

        if (mLatestNewsHolder != null && ((HomeLatestNewsViewHolder) mLatestNewsHolder).mDragableLayout != null)
            ((HomeLatestNewsViewHolder) mLatestNewsHolder).mDragableLayout.setVisibility(View.VISIBLE);

        if (mLocationNavigationHolder != null && ((HomeLocationNavigation) mLocationNavigationHolder).mDragableLayout != null)
            ((HomeLocationNavigation) mLocationNavigationHolder).mDragableLayout.setVisibility(View.VISIBLE);

        if (mQueueSystemHolder != null && ((HomeQueueSystemViewHolder) mQueueSystemHolder).mDragableLayout != null)
            ((HomeQueueSystemViewHolder) mQueueSystemHolder).mDragableLayout.setVisibility(View.VISIBLE);

        if (mServicesHolder != null && ((HomeServicesViewHolder) mServicesHolder).mDragableLayout != null)
            ((HomeServicesViewHolder) mServicesHolder).mDragableLayout.setVisibility(View.VISIBLE);

        if (mSocialMediaHolder != null && ((HomeSocialMediaViewHolder) mSocialMediaHolder).mDragableLayout != null)
            ((HomeSocialMediaViewHolder) mSocialMediaHolder).mDragableLayout.setVisibility(View.VISIBLE);

        if (mThemeOfTheYearHolder != null && ((HomeUaeThemeOfTheYearViewHolder) mThemeOfTheYearHolder).mDragableLayout != null)
            ((HomeUaeThemeOfTheYearViewHolder) mThemeOfTheYearHolder).mDragableLayout.setVisibility(View.VISIBLE);

        if (mContactus != null && ((HomeContactUS) mContactus).mDragableLayout != null)
            ((HomeContactUS) mContactus).mDragableLayout.setVisibility(View.VISIBLE);

        if (mValueAddedService != null && ((HomeValueAddedService) mValueAddedService).mDragableLayout != null)
            ((HomeValueAddedService) mValueAddedService).mDragableLayout.setVisibility(View.VISIBLE);

        if (mValueAddedService != null && ((HomeValueAddedService) mValueAddedService).mDragableLayout != null)
            ((HomeValueAddedService) mValueAddedService).mDragableLayout.setVisibility(View.VISIBLE);

        if (mDashboardHolder != null && ((DashboardViewHolder) mDashboardHolder).mDragableLayout != null)
            ((DashboardViewHolder) mDashboardHolder).mDragableLayout.setVisibility(View.VISIBLE);

        if (mFrequesntlyUsedServices != null && ((FrequestUsedService) mFrequesntlyUsedServices).mDragableLayout != null)
            ((FrequestUsedService) mFrequesntlyUsedServices).mDragableLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors showDrag but uses GONE, so the drag bars take no space in the cards. Binding never
     * sets their visibility, so a holder created after this call shows whatever visibility its
     * layout file gives the bar.
     */
    public void hideDrag() {
        hideDrag = true;
        if (mQuickLinksHolder != null && ((HomeQuickLinksViewHolder) mQuickLinksHolder).mDragableLayout != null)
            ((HomeQuickLinksViewHolder) mQuickLinksHolder).mDragableLayout.setVisibility(View.GONE);

        if (mDealerRatingSystemHolder != null && ((HomeDealerRatingSystemViewHolder) mDealerRatingSystemHolder).mDragableLayout != null)
            ((HomeDealerRatingSystemViewHolder) mDealerRatingSystemHolder).mDragableLayout.setVisibility(View.GONE);

        if (mLatestNewsHolder != null && ((HomeLatestNewsViewHolder) mLatestNewsHolder).mDragableLayout != null)
            ((HomeLatestNewsViewHolder) mLatestNewsHolder).mDragableLayout.setVisibility(View.GONE);

        if (mLocationNavigationHolder != null && ((HomeLocationNavigation) mLocationNavigationHolder).mDragableLayout != null)
            ((HomeLocationNavigation) mLocationNavigationHolder).mDragableLayout.setVisibility(View.GONE);

        if (mQueueSystemHolder != null && ((HomeQueueSystemViewHolder) mQueueSystemHolder).mDragableLayout != null)
            ((HomeQueueSystemViewHolder) mQueueSystemHolder).mDragableLayout.setVisibility(View.GONE);

        if (mServicesHolder != null && ((HomeServicesViewHolder) mServicesHolder).mDragableLayout != null)
            ((HomeServicesViewHolder) mServicesHolder).mDragableLayout.setVisibility(View.GONE);

        if (mSocialMediaHolder != null && ((HomeSocialMediaViewHolder) mSocialMediaHolder).mDragableLayout != null)
            ((HomeSocialMediaViewHolder) mSocialMediaHolder).mDragableLayout.setVisibility(View.GONE);

        if (mThemeOfTheYearHolder != null && ((HomeUaeThemeOfTheYearViewHolder) mThemeOfTheYearHolder).mDragableLayout != null)
            ((HomeUaeThemeOfTheYearViewHolder) mThemeOfTheYearHolder).mDragableLayout.setVisibility(View.GONE);

        if (mContactus != null && ((HomeContactUS) mContactus).mDragableLayout != null)
            ((HomeContactUS) mContactus).mDragableLayout.setVisibility(View.GONE);

        if (mValueAddedService != null && ((HomeValueAddedService) mValueAddedService).mDragableLayout != null)
            ((HomeValueAddedService) mValueAddedService).mDragableLayout.setVisibility(View.GONE);

        if (mDashboardHolder != null && ((DashboardViewHolder) mDashboardHolder).mDragableLayout != null)
            ((DashboardViewHolder) mDashboardHolder).mDragableLayout.setVisibility(View.GONE);

        if (mFrequesntlyUsedServices != null && ((FrequestUsedService) mFrequesntlyUsedServices).mDragableLayout != null)
            ((FrequestUsedService) mFrequesntlyUsedServices).mDragableLayout.setVisibility(View.GONE);


    }

    @Override
    public void onItemDismiss(int position) {
        // The listener is told first, while the dismissed Data is still at position, so it
        // receives the removed item and its old index. Calling it after remove would hand it the
        // row that moved up into that slot.
        mDragStartListener.onSwipe(dataArrayList.get(position), position);

        // Removing before notifyItemRemoved keeps getItemCount consistent with what RecyclerView
        // is told.
        dataArrayList.remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The swap happens before the report, so get(fromPosition) then returns the item that was
        // at toPosition. For example, dragging from 0 to 1 in [A, B, C] gives [B, A, C], and the
        // listener receives B with 0 and 1.
        Collections.swap(dataArrayList, fromPosition, toPosition);
        mDragStartListener.onItemReorder(dataArrayList.get(fromPosition), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Returning true tells the caller the move was applied to the data.
        return true;
    }


    /**
     * Wires the branch card's three actions to whatever text their labels hold at click time. It
     * then asks for location permission on every bind; only a grant installs the scroll listener
     * that adds the map.
     */
    private void navFunc(RecyclerView.ViewHolder holder) {
        ((HomeLocationNavigation) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            return false;
        });

        ((HomeLocationNavigation) holder).mCallButton.setOnClickListener(v -> {
            // ACTION_DIAL with a tel URI opens the dialer with the label's number filled in but
            // does not place the call, so no call permission is needed here.
            Intent i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                    ((HomeLocationNavigation) holder).mCallTextView.getText().toString(), null));
            mContext.getActivity().startActivity(i);
        });

        ((HomeLocationNavigation) holder).mLocationButton.setOnClickListener(v -> {
            // The navigation query is the location label's current text, URI-encoded. A horizontal
            // fling on the card switches that label between the two branch names, so the
            // destination follows the last swipe.
            final Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("google.navigation:q=" + Uri.encode(((HomeLocationNavigation) holder).mLocationTextView.getText().toString())));
            mContext.getActivity().startActivity(intent);
        });

        ((HomeLocationNavigation) holder).mEmailButton.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto URI limits the chooser to mail apps. The subject and
            // body start empty, and the chooser title comes from a string resource.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", ((HomeLocationNavigation) holder).mEmailTextView.getText().toString(), null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            mContext.getActivity().startActivity(Intent.createChooser(emailIntent, mContext.getString(R.string.email_intent_chooser)));
        });

        ((BaseActivity) mContext.getActivity()).getPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                new BaseActivity.PermissionCallback() {

                    // A grant leads to setUpMap, which only registers a scroll listener; the map
                    // itself waits until the location row is completely visible.
                    @Override
                    public void onPermissionGranted(List<String> permissionList) {
                        setUpMap(holder);
                    }


                    // A denial shows an info toast and leaves the map area without a map fragment.
                    @Override
                    public void onPermissionDenied(List<String> permissionList) {
                        mContext.toast(mContext.getString(R.string.permission_denied), BaseActivity.ToastType.INFO);
                    }

                });


    }

    /**
     * Wires the drag handle and four social icons. Three open fixed public profile addresses
     * through openUrl, while the fb icon goes through getFacebookPageURL with the activity.
     */
    private void socialMediaFunc(RecyclerView.ViewHolder holder) {
        ((HomeSocialMediaViewHolder) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            return false;
        });

        ((HomeSocialMediaViewHolder) holder).twitter.setOnClickListener(v -> mContext.openUrl("https://twitter.com/TheUAETRA"));
        ((HomeSocialMediaViewHolder) holder).fb.setOnClickListener(v -> mContext.getFacebookPageURL(mContext.getActivity()));
        ((HomeSocialMediaViewHolder) holder).youtube.setOnClickListener(v -> mContext.openUrl("https://www.youtube.com/user/TheUAETra"));
        ((HomeSocialMediaViewHolder) holder).instagram.setOnClickListener(v -> mContext.openUrl("https://www.instagram.com/theuaetra/"));
    }

    /**
     * Wires the dealer card and, while no dealers are cached, fetches them for the device's last
     * known location. The list click is registered before any data exists and checks the cache at
     * click time.
     */
    private void getDealerRatingSystem(RecyclerView.ViewHolder holder) {
        ((HomeDealerRatingSystemViewHolder) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }
            return false;
        });

        ((HomeDealerRatingSystemViewHolder) holder).tvViewAll_drs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.openFragment(new DRSDealerMap());
            }
        });
        mContext.setReverseLayout(((HomeDealerRatingSystemViewHolder) holder).rv_drs);

        ItemClickSupport.addTo(((HomeDealerRatingSystemViewHolder) holder).rv_drs).setOnItemClickListener((recyclerView1, position, v1) -> {
            if (mNearbyDealers != null && mNearbyDealers.size() > 0) {
                // Opens DealerDetailFragment with the clicked dealer's id under the key "id". The
                // position indexes mNearbyDealers directly.
                mContext.openFragment(BaseFragment.setDataToFragment(new DealerDetailFragment(), "id", mNearbyDealers.get(position).getId(), 1), false);
            } else {
                // Clicks made before any dealers arrive show an error toast instead of opening
                // details.
                mContext.toast(mContext.getString(R.string.error_drs_dealer_data), BaseActivity.ToastType.ERROR);
            }
        });

        // Dealers are fetched only while the in-memory list is empty. Because results are appended
        // in callServiceDealerRatingSystem, a later bind with data skips the fetch.
        if (mNearbyDealers.size() == 0) {
            mContext.getLastLocation(mContext.getActivity(), new BaseFragment.LocationListener() {
                @Override
                public void onLocationDetected(LatLng latLng) {
                    callServiceDealerRatingSystem(holder, latLng);
                }


                // When no location is found, nothing is fetched; the next bind tries again because
                // the cache is still empty.
                @Override
                public void onLocationNotDetected(int apiStatus) {
                }
            });
        }
    }

    /**
     * Set by setupMapForDRS when the dealer map is added; getMapAsync is called on it only when it
     * is non-null.
     */
    SupportMapFragment drsMapFragment = null;

    /**
     * Adds the dealer map only if the dealer row, type 9, is the first or last completely visible
     * row when the dealers arrive, and no dealer map was added before. The map then shows the
     * first dealer together with the device's position.
     */
    private void setupMapForDRS(NearbyDealers.Dealers nearestDealer, LatLng currentLatLong) {
        try {
            if (((getItemViewType(((HomeFragment_slider) mContext).manager.findLastCompletelyVisibleItemPosition()) == 9 || getItemViewType(((HomeFragment_slider) mContext).manager.findFirstCompletelyVisibleItemPosition()) == 9) && !isDRSMapLoaded)) {
                // Setting the flag before the add means this branch runs at most once per adapter.
                isDRSMapLoaded = true;
                if (mContext.getFragmentManager() != null) {
                    drsMapFragment = SupportMapFragment.newInstance();
                    // The map fragment goes into the drsmapview container with an ordinary
                    // asynchronous commit. getMapAsync below still delivers the map once the
                    // fragment has created it.
                    mContext.getFragmentManager().beginTransaction().add(R.id.drsmapview, drsMapFragment).commit();
                }

                if (drsMapFragment != null) {
                    drsMapFragment.getMapAsync(map -> {
                        map.clear();
                        map.setMyLocationEnabled(true);
                        // getLat and getLng are parsed with Double.valueOf, so they must hold
                        // decimal numbers. The marker uses the location_pin drawable instead of
                        // the default pin.
                        map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin)).position(new LatLng(Double.valueOf(nearestDealer.getLocation().getLat()), Double.valueOf(nearestDealer.getLocation().getLng()))));

                        int width = mContext.getResources().getDisplayMetrics().widthPixels; //Screen Width (in Pixels)
                        int height = mContext.getResources().getDimensionPixelSize(R.dimen._110sdp); //Converted Height (in Pixels)
                        // For example, on a screen 1080 pixels wide the padding is (int) 129.6 =
                        // 129 pixels, applied inside a box 1080 pixels wide and _110sdp tall.
                        int padding = (int) (width * 0.12); // Offset from edges of the map 12% of screen

                        // The bounds include both the device and the dealer, so the camera frames
                        // the two together.
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        boundsBuilder.include(currentLatLong);
                        boundsBuilder.include(new LatLng(Double.valueOf(nearestDealer.getLocation().getLat()), Double.valueOf(nearestDealer.getLocation().getLng())));

                        LatLngBounds bounds = boundsBuilder.build();
                        // The four-argument newLatLngBounds receives the map's width and height
                        // explicitly. This lets the camera move before the map view has been laid
                        // out.
                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));

                        try {

                            // Night mode loads the raw night style. A missing style resource is
                            // only logged, and the map keeps its default look.
                            if (mContext.isNightMode()) {
                                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext.getActivity(), R.raw.google_map_night_style));

                            }
                        } catch (Resources.NotFoundException e) {
                            Log.e("", "Can't find style. Error: ", e);
                        }

                        // Tapping anywhere on the map opens navigation to the dealer's formatted
                        // address, not to the tapped point.
                        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                            @Override
                            public void onMapClick(LatLng latLng) {
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                        Uri.parse("google.navigation:q=" + Uri.encode(nearestDealer.getFormatted_address())));
                                mContext.getActivity().startActivity(intent);

                            }
                        });
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ((HomeFragment_slider) mContext).mHomeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        ((HomeFragment_slider) mContext).mHomeRecyclerView.computeScroll();
    }

    /**
     * Shows the card's progress bar over rv_drs and asks the DRS server for dealers around
     * currentLatLong. On a non-empty answer it caches them and sets up the map for the first one.
     */
    private void callServiceDealerRatingSystem(RecyclerView.ViewHolder holder, LatLng currentLatLong) {
        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        mContext.showNonBlockingProgress(((HomeDealerRatingSystemViewHolder) holder).pb_drs, ((HomeDealerRatingSystemViewHolder) holder).rv_drs);
        // Latitude and longitude are sent as decimal strings; the other three arguments are fixed
        // values passed as they stand.
        api.getNearbyDealers(String.valueOf(currentLatLong.latitude), String.valueOf(currentLatLong.longitude), "1000000000000", "1", "1").enqueue(new Callback<NearbyDealers>() {
            @Override
            public void onResponse(Call<NearbyDealers> call, Response<NearbyDealers> response) {
                // Progress is hidden as soon as any response arrives and also on failure, so the
                // bar does not stay up after the call ends.
                mContext.hideNonBlockingProgress(((HomeDealerRatingSystemViewHolder) holder).pb_drs, ((HomeDealerRatingSystemViewHolder) holder).rv_drs);

                if (response.isSuccessful()) {
                    NearbyDealers list = response.body();
                    // Each level of the body is null-checked before use. An empty dealer list
                    // leaves the cache empty, so the next bind fetches again.
                    if (list != null && list.getData() != null && list.getData().getDealers() != null && list.getData().getDealers().size() > 0) {
                        try {
                            // Results are appended, not replaced, so the cache only grows while
                            // the adapter lives.
                            mNearbyDealers.addAll(list.getData().getDealers());

                            setupMapForDRS(mNearbyDealers.get(0), currentLatLong);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // A 401 calls handleUnAuthUser(true) before the error body is read. The theme,
                    // news, favourites and queue fetches do the same, while the dashboard passes
                    // false.
                    if (response.code() == 401) {
                        mContext.handleUnAuthUser(true);
                    }
                    // errorBody().string() reads the body stream and can throw. The Gson parse
                    // into GenericErrorResponseModel sits in the same try, so a malformed error
                    // body only prints a stack trace.
                    try {
                        String error_str = response.errorBody().string();
                        if (error_str != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel errorResp = builder.create().fromJson(error_str, GenericErrorResponseModel.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<NearbyDealers> call, Throwable t) {
                mContext.hideNonBlockingProgress(((HomeDealerRatingSystemViewHolder) holder).pb_drs, ((HomeDealerRatingSystemViewHolder) holder).rv_drs);
            }
        });
    }

    /**
     * Holds the listener that setUpMap last added to the home list, so a later bind can remove it
     * before adding a new one.
     */
    private RecyclerView.OnScrollListener mMapScrollListener;

    private void setUpMap(RecyclerView.ViewHolder holder) {
        try {
            // Only one map listener is kept on the home list. The one from an earlier bind is
            // removed first.
            if (mMapScrollListener != null) {
                ((HomeFragment_slider) mContext).mHomeRecyclerView.removeOnScrollListener(mMapScrollListener);
            }
            mMapScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    try {
                        // Runs on every scroll event. The map is added the first time the location
                        // row, type 10, is the first or last completely visible row, and isLoaded
                        // makes later events skip this block.
                        if ((getItemViewType(((HomeFragment_slider) mContext).manager.findLastCompletelyVisibleItemPosition()) == 10 || getItemViewType(((HomeFragment_slider) mContext).manager.findFirstCompletelyVisibleItemPosition()) == 10) && !isLoaded) {

                            isLoaded = true;
                            SupportMapFragment mapFragment = null;
                            if (mContext.getFragmentManager() != null) {
                                // A new SupportMapFragment is added to the mapview container
                                // through the fragment's own fragment manager, with an ordinary
                                // commit.
                                mapFragment = SupportMapFragment.newInstance();
                                mContext.getFragmentManager().beginTransaction().add(R.id.mapview, mapFragment).commit();
                            }

                            if (mapFragment != null) {
                                // The ready map is stored on the holder so its fling gesture can
                                // move the camera. The holder used is the one captured when
                                // setUpMap ran.
                                mapFragment.getMapAsync(map -> {
                                    ((HomeLocationNavigation) holder).mMap = map;
                                    map.clear();
                                    // Starts at Config.MAP_DEFAULT_LOCATION at zoom 17 with the
                                    // my-location layer off. A leftward fling on the card returns
                                    // to this same point and zoom.
                                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(Config.MAP_DEFAULT_LOCATION, 17.0f));
                                    map.setMyLocationEnabled(false);


                                    try {
                                        if (mContext.isNightMode()) {
                                            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext.getActivity(), R.raw.google_map_night_style));
                                        }

                                    } catch (Resources.NotFoundException e) {
                                        Log.e("", "Can't find style. Error: ", e);
                                    }

                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            ((HomeFragment_slider) mContext).mHomeRecyclerView.addOnScrollListener(mMapScrollListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows up to four themes from the BusinessRepo cache, or fetches them when the cache is
     * empty. The drag handle, view-all link and item click are wired on every bind.
     */
    private void getThemeOfTheYear(RecyclerView.ViewHolder holder) {
        ((HomeUaeThemeOfTheYearViewHolder) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            return false;
        });

        ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year.setNestedScrollingEnabled(false);
        // The field is replaced by the repository list first, so the click listener below and
        // callServiceThemeOfTheYear share one list object.
        uaeThemeList = BusinessRepo.getInstance().getUaeThemeList();
        mContext.setReverseLayout(((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year);

        ((HomeUaeThemeOfTheYearViewHolder) holder).tvViewAll_InnoCorner.setOnClickListener(v -> {
            mContext.openFragment(new Fragment_All_UAEThemeOfYear());
        });

        ItemClickSupport.addTo(((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year).setOnItemClickListener((recyclerView1, position, v1) -> {
            // The card never shows more than four items, and subList keeps the first four in
            // order, so get(position) returns the theme that was tapped.
            if (uaeThemeList != null && uaeThemeList.size() > 0) {
                mContext.openFragment(Fragment_UAEThemeOfYearDetails.getInstance(uaeThemeList.get(position)));
            }
        });

        // An empty cache triggers the request. Otherwise the adapter is built straight from the
        // cache and no request is made.
        if (uaeThemeList.size() == 0) {
            callServiceThemeOfTheYear(holder, uaeThemeList);
        } else {
            try {
                // subList(0, 4) is a view of the first four entries: with seven cached themes the
                // card shows four, with three cached it shows all three.
                if (uaeThemeList.size() > 4) {
                    ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year.setAdapter(new UAEThemeOfYearAdapter(uaeThemeList.subList(0, 4), mContext.isArabic()));
                } else {
                    ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year.setAdapter(new UAEThemeOfYearAdapter(uaeThemeList, mContext.isArabic()));
                }
                new PagerSnapHelper().attachToRecyclerView(((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year);
                // Arabic layouts get the _AR page indicator and all others the plain one, both
                // built with the activity.
                if (mContext.isArabic()) {
                    ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year.addItemDecoration(new LinePagerIndicatorDecoration_AR(mContext.getActivity()));
                } else {
                    ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year.addItemDecoration(new LinePagerIndicatorDecoration(mContext.getActivity()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fetches the theme list, appends it to the list passed in, writes that list back to
     * BusinessRepo and shows up to four items. The parameter shadows the field and, at the one
     * call in this class, is the same object.
     */
    private void callServiceThemeOfTheYear(RecyclerView.ViewHolder holder, List<UAEThemeOfYear> uaeThemeList) {
        Api api = RetrofitInstance.getInstance_ServiceServer().create(Api.class);
        mContext.showNonBlockingProgress(((HomeUaeThemeOfTheYearViewHolder) holder).pb_theme_year, ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year);
        api.getUaeThemeOfYear().enqueue(new Callback<List<UAEThemeOfYear>>() {
            @Override
            public void onResponse(Call<List<UAEThemeOfYear>> call, Response<List<UAEThemeOfYear>> response) {
                mContext.hideNonBlockingProgress(((HomeUaeThemeOfTheYearViewHolder) holder).pb_theme_year, ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year);
                if (response.isSuccessful()) {
                    List<UAEThemeOfYear> list = response.body();
                    if (list != null && list.size() > 0) {
                        // Items are appended one by one onto the caller's list. The list is then
                        // stored in BusinessRepo so later binds take the cached branch.
                        for (int i = 0; i < list.size(); i++) {
                            uaeThemeList.add(list.get(i));
                        }
                        BusinessRepo.getInstance().setUaeThemeList(uaeThemeList);

                        try {
                            // Same four-item limit and indicator choice as the cached path in
                            // getThemeOfTheYear.
                            if (uaeThemeList.size() > 4) {
                                ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year.setAdapter(new UAEThemeOfYearAdapter(uaeThemeList.subList(0, 4), mContext.isArabic()));
                            } else {
                                ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year.setAdapter(new UAEThemeOfYearAdapter(uaeThemeList, mContext.isArabic()));
                            }
                            new PagerSnapHelper().attachToRecyclerView(((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year);
                            if (mContext.isArabic()) {
                                ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year.addItemDecoration(new LinePagerIndicatorDecoration_AR(mContext.getContext()));

                            } else {
                                ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year.addItemDecoration(new LinePagerIndicatorDecoration(mContext.getContext()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    if (response.code() == 401) {
                        mContext.handleUnAuthUser(true);
                    }
                    try {
                        String error_str = response.errorBody().string();
                        if (error_str != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel errorResp = builder.create().fromJson(error_str, GenericErrorResponseModel.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // On failure only the progress bar is hidden; the cache stays empty, so the next bind
            // tries again.
            @Override
            public void onFailure(Call<List<UAEThemeOfYear>> call, Throwable t) {
                mContext.hideNonBlockingProgress(((HomeUaeThemeOfTheYearViewHolder) holder).pb_theme_year, ((HomeUaeThemeOfTheYearViewHolder) holder).rv_them_year);
            }
        });
    }


    /**
     * Works like the theme card, with a four-item limit and a BusinessRepo cache that falls back
     * to the network. Opening an article also passes the tapped image for a shared-element
     * transition.
     */
    private void latestNewsFunc(RecyclerView.ViewHolder holder) {
        // One snap helper is created per bind and passed to callServiceLatestNews, so the same
        // instance is attached whichever path fills the list.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        RecyclerView rv_News = ((HomeLatestNewsViewHolder) holder).rv_News;
        rv_News.setNestedScrollingEnabled(false);
        // Replacing the field here makes the click handler and callServiceLatestNews work on the
        // repository's list.
        newsList = BusinessRepo.getInstance().getNewsList();

        ((HomeLatestNewsViewHolder) holder).tvViewAll_News.setOnClickListener(v -> {
            mContext.openFragment(new Fragment_All_News());

        });


        ((HomeLatestNewsViewHolder) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            return false;
        });

        ItemClickSupport.addTo(rv_News).setOnItemClickListener((recyclerView1, position, v1) -> {
            // The click handler walks the views under the clicked news list with LayoutTraverser.
            // For an ImageView it opens that article's details, passing the view and a transition
            // name built from the position, such as image_2 for the third card.
            LayoutTraverser.build(view -> {

                if (view instanceof ImageView) {
                    // Fragment_NewsDetails.getInstance and openFragment both receive the same name
                    // string, image_ followed by the position.
                    mContext.openFragment(mContext, Fragment_NewsDetails.getInstance(newsList.get(position), "image_" + position), false, true, view, "image_" + position);

                }
            }).traverse(recyclerView1);


        });

        // A cache hit shows up to four articles at once; an empty cache starts the request
        // instead.
        if (newsList.size() == 0) {
            callServiceLatestNews(holder, pagerSnapHelper);
        } else {
            try {
                if (newsList.size() > 4) {
                    rv_News.setAdapter(new AllNewsListAdapter(newsList.subList(0, 4)));
                } else {
                    rv_News.setAdapter(new AllNewsListAdapter(newsList));
                }
                pagerSnapHelper.attachToRecyclerView(rv_News);
                if (mContext.isArabic()) {
                    rv_News.addItemDecoration(new LinePagerIndicatorDecoration_AR(mContext.getActivity()));
                } else {
                    rv_News.addItemDecoration(new LinePagerIndicatorDecoration(mContext.getActivity()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the cached request totals at once, then refreshes them from the server on every bind.
     * The three count frames open MyRequestFragment only for a signed-in user.
     */
    private void getDashboard(RecyclerView.ViewHolder holder) {

        ((DashboardViewHolder) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            return false;
        });

        ((DashboardViewHolder) holder).fl_total.setOnClickListener(v -> {
            if (mContext.isUserLoggedIn()) {
                mContext.openFragment(new MyRequestFragment());
            }
        });
        ((DashboardViewHolder) holder).fl_pending.setOnClickListener(v -> {
            if (mContext.isUserLoggedIn()) {
                MyRequestFragment fragment = new MyRequestFragment();
                Bundle arg = new Bundle();
                // The pending frame opens the request screen with tabNo 1 and the completed frame
                // with tabNo 2; the total frame passes no arguments.
                arg.putInt("tabNo", 1);
                fragment.setArguments(arg);
                mContext.openFragment(fragment);
            }
        });
        ((DashboardViewHolder) holder).fl_completed.setOnClickListener(v -> {
            if (mContext.isUserLoggedIn()) {
                MyRequestFragment fragment = new MyRequestFragment();
                Bundle arg = new Bundle();
                arg.putInt("tabNo", 2);
                fragment.setArguments(arg);
                mContext.openFragment(fragment);
            }
        });

        ((DashboardViewHolder) holder).tv_all.setText(String.valueOf(BusinessRepo.getInstance().getTotal()));
        ((DashboardViewHolder) holder).tv_pending.setText(String.valueOf(BusinessRepo.getInstance().getPending()));
        ((DashboardViewHolder) holder).tv_posted.setText(String.valueOf(BusinessRepo.getInstance().getCompleted()));
        // The request is sent whatever the login state. A 401 answer calls
        // handleUnAuthUser(false), unlike the other fetches in this class, which pass true.
        RetrofitInstance.getInstance_CRMServer().create(Api.class).getMyRequests().enqueue(new Callback<MyRequestModel>() {
            @Override
            public void onResponse(Call<MyRequestModel> call, Response<MyRequestModel> response) {
                if (response.isSuccessful()) {
                    // On success the repository counts are updated before the texts. The next bind
                    // then shows these values while its own request is still running.
                    BusinessRepo.getInstance().setTotal(response.body().getResponse().getTotal());
                    BusinessRepo.getInstance().setPending(response.body().getResponse().getPending());
                    BusinessRepo.getInstance().setCompleted(response.body().getResponse().getPosted());
                    ((DashboardViewHolder) holder).tv_all.setText(String.valueOf(BusinessRepo.getInstance().getTotal()));
                    ((DashboardViewHolder) holder).tv_pending.setText(String.valueOf(BusinessRepo.getInstance().getPending()));
                    ((DashboardViewHolder) holder).tv_posted.setText(String.valueOf(BusinessRepo.getInstance().getCompleted()));
                } else {
                    if (response.code() == 401) {
                        mContext.handleUnAuthUser(false);
                    }
                    try {
                        String error_str = response.errorBody().string();
                        if (error_str != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            builder.create();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            // A network failure leaves the cached counts on screen.
            @Override
            public void onFailure(Call<MyRequestModel> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches news, appends it to the field list, stores that list in BusinessRepo and shows up to
     * four articles. Progress covers the list until a response or failure arrives.
     */
    private void callServiceLatestNews(RecyclerView.ViewHolder holder, PagerSnapHelper pagerSnapHelper) {
        RecyclerView rv_News = ((HomeLatestNewsViewHolder) holder).rv_News;
        ProgressBar pb_news = ((HomeLatestNewsViewHolder) holder).pb_news;
        Api api = RetrofitInstance.getInstance_NewsServer().create(Api.class);
        mContext.showNonBlockingProgress(pb_news, rv_News);
        api.getNews().enqueue(new Callback<List<Model_News>>() {
            @Override
            public void onResponse(Call<List<Model_News>> call, Response<List<Model_News>> response) {
                mContext.hideNonBlockingProgress(pb_news, rv_News);
                if (response.isSuccessful()) {
                    List<Model_News> list = response.body();
                    if (list != null && list.size() > 0) {
                        // newsList is appended to, not reset; it is the field as it stands when
                        // the response arrives.
                        newsList.addAll(list);
                        BusinessRepo.getInstance().setNewsList(newsList);
                        try {
                            if (newsList.size() > 4) {
                                rv_News.setAdapter(new AllNewsListAdapter(newsList.subList(0, 4)));
                            } else {
                                rv_News.setAdapter(new AllNewsListAdapter(newsList));
                            }
                            pagerSnapHelper.attachToRecyclerView(rv_News);
                            if (mContext.isArabic()) {
                                rv_News.addItemDecoration(new LinePagerIndicatorDecoration_AR(mContext.getActivity()));
                            } else {
                                rv_News.addItemDecoration(new LinePagerIndicatorDecoration(mContext.getActivity()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    if (response.code() == 401) {
                        mContext.handleUnAuthUser(true);
                    }
                    try {
                        String error_str = response.errorBody().string();
                        if (error_str != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel errorResp = builder.create().fromJson(error_str, GenericErrorResponseModel.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(Call<List<Model_News>> call, Throwable t) {
                mContext.hideNonBlockingProgress(pb_news, rv_News);
            }
        });
    }

    /**
     * Guests see the quick links selected in MyApplication's item list. Signed-in users get their
     * server favourites, fetched on every bind.
     */
    private void quickLinksFunc(RecyclerView.ViewHolder holder) {
        RecyclerView rv_qlinks = ((HomeQuickLinksViewHolder) holder).rv_qlinks;
        rv_qlinks.setNestedScrollingEnabled(false);
        mContext.setReverseLayout(((HomeQuickLinksViewHolder) holder).rv_qlinks);


        ((HomeQuickLinksViewHolder) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            return false;
        });

        ((HomeQuickLinksViewHolder) holder).ivAdd_QuickLinks.setOnClickListener(v -> {
            mContext.openFragment(new Fragment_SearchQuickLinks());
        });

        if (!mContext.isUserLoggedIn()) {
            List<MyApplication.ModelServiceItem> mModelServiceItemList = new ArrayList<>();
            // The application object is cast to MyApplication, and its getITEMS list is filtered
            // to entries whose isChecked is true, keeping their stored order.
            MyApplication application = ((MyApplication) mContext.getActivity().getApplication());
            for (int i = 0; i < application.getITEMS().size(); i++) {
                if (application.getITEMS().get(i).isChecked()) {
                    mModelServiceItemList.add(application.getITEMS().get(i));
                }
            }
            ((HomeQuickLinksViewHolder) holder).rv_qlinks.setAdapter(new QuickLinkAdapter(mModelServiceItemList, mContext.isArabic()));

            // The click reads the filtered list the adapter was built from, so positions line up.
            // An item whose text resource is R.string.sim_card opens the registration page, and
            // any other item without a fragment does nothing.
            ItemClickSupport.addTo(((HomeQuickLinksViewHolder) holder).rv_qlinks).setOnItemClickListener((recyclerView1, position, v) -> {
                MyApplication.ModelServiceItem item = mModelServiceItemList.get(position);
                if (item.getTxt() == R.string.sim_card) {

                    mContext.openLink("https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/sim-card-pointe-of-sale-registration.aspx", mContext.getString(R.string.service_submit_sim_card));
                }else if (item.getFragment() != null) {
                    mContext.openFragment(item.getFragment(), false);
                }
            });


        } else {
            // The signed-in branch passes only the views to getQuickLinksFavorites, which builds
            // its own list on each call.
            getQuickLinksFavorites(((HomeQuickLinksViewHolder) holder).rv_qlinks, ((HomeQuickLinksViewHolder) holder).pb_qlink);
        }
    }

    /**
     * Registers the click handler first and then requests favourites. Both share qlinkList, which
     * starts empty and is filled only by a successful, non-empty response.
     */
    private void getQuickLinksFavorites(RecyclerView rv_qlinks, ProgressBar pb_qlink) {
        List<RespFavorites> qlinkList = new ArrayList<>();

        ItemClickSupport.addTo(rv_qlinks).setOnItemClickListener((recyclerView1, position, view) -> {
            if (qlinkList != null) {
                try {
                    String id = qlinkList.get(position).getId();
                    // Three service ids open web pages with fixed titles, compared ignoring case.
                    // Any other id is looked up in MyApplication's service-id map.
                    if (id.equalsIgnoreCase(ServiceIds.SERVICE_ID_RENEW_SIM_CARD)) {
                        mContext.openLink("https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/renew-sim-card-point-of-sale-registration.aspx", mContext.getString(R.string.service_renew_sim_card_icon));
                    } else if (id.equalsIgnoreCase(ServiceIds.SERVICE_ID_SIM_CARD)) {
                        mContext.openLink("https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/sim-card-pointe-of-sale-registration.aspx", mContext.getString(R.string.service_submit_sim_card));
                    } else if (id.equalsIgnoreCase(ServiceIds.SERVICE_ID_FOREIGN_CERIFICATE)) {
                        mContext.openLink("https://eservices.tra.gov.ae/::lang::/services/cross-certification-notification-application.aspx", mContext.getString(R.string.service_foreign_cert_services));

                    } else {
                        // An id with no mapping yields null, and the click does nothing.
                        BaseFragment fragment = MyApplication.getServiceIdToClassMapping().get(id);
                        if (fragment != null) {
                            // Failures while opening the mapped screen are only logged
                            try {
                                // A QueueSystem mapping is not opened directly; checkQueueSystem
                                // is called instead, the same action as tapping the queue card.
                                if (fragment instanceof QueueSystem) {
                                    try {
                                        mContext.checkQueueSystem();

                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                } else {
                                    mContext.openFragment(fragment);
                                }
                            } catch (Exception e) {
                                try {
                                    BaseActivity.log("loading level", "level class not found");
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Api api = RetrofitInstance.getInstance_AuthenticationServer(true).create(Api.class);
        mContext.showNonBlockingProgress(pb_qlink, rv_qlinks);
        api.getFavorites().enqueue(new Callback<List<RespFavorites>>() {
            @Override
            public void onResponse(Call<List<RespFavorites>> call, Response<List<RespFavorites>> response) {
                mContext.hideNonBlockingProgress(pb_qlink, rv_qlinks);
                if (response.isSuccessful()) {
                    List<RespFavorites> list = response.body();
                    if (list != null && list.size() > 0) {
                        // The list is cleared before refilling, so entries from an earlier
                        // response do not remain. Only entries marked both favourite and enabled
                        // are kept.
                        qlinkList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            // Logs each entry's id and English name before filtering, so getEn()
                            // is dereferenced for every entry in the response.
                            BaseActivity.log("fav id:name", list.get(i).getId() + ":" + list.get(i).getEn().getName());
                            if (list.get(i).getIsFavorite() && list.get(i).getEnabled()) {
                                qlinkList.add(list.get(i));
                            }
                        }
                        try {
                            // The adapter is replaced only when the response list was non-empty;
                            // an empty answer keeps whatever was shown before.
                            rv_qlinks.setAdapter(new QuickLinkAdapter_Service(qlinkList, mContext));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    if (response.code() == 401) {
                        mContext.handleUnAuthUser(true);
                    }
                    try {
                        String error_str = response.errorBody().string();
                        if (error_str != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel errorResp = builder.create().fromJson(error_str, GenericErrorResponseModel.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(Call<List<RespFavorites>> call, Throwable t) {
                mContext.hideNonBlockingProgress(pb_qlink, rv_qlinks);
            }
        });
    }

    /**
     * Sets the queue card's look from night mode and from mIsTokenDrawn, then requests the live
     * ticket count on every bind.
     */
    private void queuesystemFunc(RecyclerView.ViewHolder holder, Boolean mIsTokenDrawn) {
        ((HomeQueueSystemViewHolder) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            return false;
        });

        // The activity is cast to BaseActivity for isNightMode, and the card background drawable
        // follows the result.
        if (((BaseActivity) mContext.getActivity()).isNightMode()) {
            ((HomeQueueSystemViewHolder) holder).mBackgroundLayout.setBackground(ContextCompat.getDrawable((mContext.getActivity()), R.drawable.queue_ticket_bg_night_mode));
        } else {
            ((HomeQueueSystemViewHolder) holder).mBackgroundLayout.setBackground(ContextCompat.getDrawable((mContext.getActivity()), R.drawable.queue_ticket_bg));
        }
        ((HomeQueueSystemViewHolder) holder).frameQueue.setOnClickListener(v -> mContext.checkQueueSystem());

        // With a token, the round badge and heading are shown and the number is the stored string
        // parsed by Integer.valueOf, so that value must be a plain integer;
        // changeNumberToArabicNumber then formats it. Time, place and prompt come from fixed
        // resources. Without a token, the badge is removed, the heading is hidden with INVISIBLE
        // so it still takes space, and the place text and its icon are cleared.
        if (mIsTokenDrawn) {
            ((HomeQueueSystemViewHolder) holder).ll_myToken_roundBg.setVisibility(View.VISIBLE);
            ((HomeQueueSystemViewHolder) holder).iv_myToken_BottomBg.setBackgroundResource(R.drawable.queue_get_token);
            ((HomeQueueSystemViewHolder) holder).iv_myToken_Round.setImageResource(R.drawable.queue_my_token_circle);
            ((HomeQueueSystemViewHolder) holder).tv_myToken_Heading.setVisibility(View.VISIBLE);
            ((HomeQueueSystemViewHolder) holder).tv_myToken_Number.setText(mContext.changeNumberToArabicNumber(Integer.valueOf(mContext.getString("kajsdoiuwn12098ud12nftttt")), false));
            ((HomeQueueSystemViewHolder) holder).tv_myToken_time.setText(R.string.home_hint_time);
            ((HomeQueueSystemViewHolder) holder).tv_mytoken_place.setText(R.string.home_label_location_dubai_branch);
            ((HomeQueueSystemViewHolder) holder).tv_mytoken_place.setCompoundDrawablesWithIntrinsicBounds(mContext.getContext().getResources().getDrawable(R.drawable.queue_location_icon_green), null, null, null);
            ((HomeQueueSystemViewHolder) holder).tv_mytoken_textexpectedtime.setText(R.string.home_queue_system_confirm_attendance);

        } else {
            ((HomeQueueSystemViewHolder) holder).ll_myToken_roundBg.setVisibility(View.GONE);
            ((HomeQueueSystemViewHolder) holder).iv_myToken_BottomBg.setBackgroundResource(R.drawable.queue_get_your_token_bg);
            ((HomeQueueSystemViewHolder) holder).iv_myToken_Round.setImageResource(R.drawable.queue_get_my_token_btn);
            ((HomeQueueSystemViewHolder) holder).tv_myToken_Heading.setVisibility(View.INVISIBLE);
            ((HomeQueueSystemViewHolder) holder).tv_mytoken_place.setText("");
            ((HomeQueueSystemViewHolder) holder).tv_mytoken_place.setCompoundDrawables(null, null, null, null);
            ((HomeQueueSystemViewHolder) holder).tv_mytoken_textexpectedtime.setText(R.string.home_queue_get_your_token);
        }

        callServiceQueueSystem(holder);


    }

    /**
     * Asks for the current ticket count. When the body carries one, it stores the count under its
     * own key as a string and shows it through changeNumberToArabicNumber. Any exception in the
     * callback, including one from reading the error body, only prints a stack trace.
     */
    private void callServiceQueueSystem(RecyclerView.ViewHolder holder) {

        RetrofitInstance.getInstance_ElroRo().create(Api.class).getTokenCount().enqueue(new Callback<ResponseTicketCount>() {
            @Override
            public void onResponse(Call<ResponseTicketCount> call, Response<ResponseTicketCount> response) {
                try {
                    if (response.isSuccessful()) {
                        // Body, data and count are each null-checked, so a partial answer leaves
                        // the previous count on screen.
                        if (response.body() != null && response.body().getData() != null && response.body().getData().getCount() != null) {
                            mContext.writeString("jwenf0239182tc", "" + response.body().getData().getCount());
                            ((HomeQueueSystemViewHolder) holder).tvTokenCount.setText(mContext.changeNumberToArabicNumber(response.body().getData().getCount(), false) + "");
                        }
                    } else {
                        if (response.code() == 401) {
                            mContext.handleUnAuthUser(true);
                        }
                        String error_str = response.errorBody().string();
                        if (error_str != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel errorResp = builder.create().fromJson(error_str, GenericErrorResponseModel.class);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A network failure leaves the count as it was.
            @Override
            public void onFailure(Call<ResponseTicketCount> call, Throwable t) {

            }

        });

    }

    /**
     * Wires the services card. The four free services open screens directly, while type approval,
     * e-commerce, SIM card and spectrum open web pages only for a signed-in user and are greyed
     * out for guests.
     */
    private void serviceFunc(RecyclerView.ViewHolder holder) {
        ((HomeServicesViewHolder) holder).iv_drag.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);

            }

            return false;
        });

        ((HomeServicesViewHolder) holder).tvViewAll_Services.setOnClickListener(v -> {
            // View-all opens MainServicesFragment with isEnabled set to true.
            MainServicesFragment fragment = new MainServicesFragment();
            Bundle arg = new Bundle();
            arg.putBoolean("isEnabled", true);
            fragment.setArguments(arg);
            mContext.openFragment(fragment);
        });
        ((HomeServicesViewHolder) holder).sms_spam.setOnClickListener(v -> {
            if (mContext.isUserLoggedIn()) {
                mContext.openFragment(new ReportSmsFragment());
            } else {
                mContext.openFragment(new AnonymousBlockSMSFragment());
            }
        });
        ((HomeServicesViewHolder) holder).coverage_level.setOnClickListener(v -> {
            mContext.openFragment(new CoverageLevelFragment());
        });
        ((HomeServicesViewHolder) holder).verify_imei.setOnClickListener(v -> {
            mContext.openFragment(new VerifyIMEIFragment());
        });
        ((HomeServicesViewHolder) holder).ae_domain.setOnClickListener(v -> {
            mContext.openFragment(new DomainCheckFragment());
        });
        ((HomeServicesViewHolder) holder).type_approval.setOnClickListener(v -> {
            // The login check runs at click time, so for guests these four taps do nothing even
            // though the listeners are set.
            if (mContext.isUserLoggedIn()) {
                mContext.openLink("https://tas.tra.gov.ae", mContext.getString(R.string.type_approval));
            }
        });
        ((HomeServicesViewHolder) holder).e_commerce.setOnClickListener(v -> {
            if (mContext.isUserLoggedIn()) {
                mContext.openLink("https://eservices.tra.gov.ae/::lang::/services/certification-license-application.aspx", mContext.getString(R.string.eCommerce));
            }
        });
        ((HomeServicesViewHolder) holder).sim_card.setOnClickListener(v -> {
            if (mContext.isUserLoggedIn()) {
                mContext.openLink("https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/sim-card-pointe-of-sale-registration.aspx", mContext.getString(R.string.sim_card));
            }

        });
        ((HomeServicesViewHolder) holder).spectrum.setOnClickListener(v -> {
            if (mContext.isUserLoggedIn()) {
                mContext.openLink("https://spectrum.tra.gov.ae/trauae/clientSelection/index?format=&lang=::lang::", mContext.getString(R.string.spectrum_auth));
            }
        });

        // Indexes 0 to 3 of servicesLoginOnly and servicesLoginOnly_Tv follow the @BindViews
        // order: type approval, e-commerce, SIM card, spectrum. Signed-in colours come from
        // ContextCompat and guest colours from Resources.getColor.
        if (mContext.isUserLoggedIn()) {
            ((HomeServicesViewHolder) holder).servicesLoginOnly.get(0).setImageResource(R.drawable.services_type_approval_icon);
            ((HomeServicesViewHolder) holder).servicesLoginOnly.get(1).setImageResource(R.drawable.services_e_commerce_icon);
            ((HomeServicesViewHolder) holder).servicesLoginOnly.get(2).setImageResource(R.drawable.services_sim_card_icon);
            ((HomeServicesViewHolder) holder).servicesLoginOnly.get(3).setImageResource(R.drawable.services_spectrum_icon);
            ((HomeServicesViewHolder) holder).servicesLoginOnly_Tv.get(0).setTextColor(ContextCompat.getColor(mContext.getActivity(), R.color.colorPrimaryDark));
            ((HomeServicesViewHolder) holder).servicesLoginOnly_Tv.get(1).setTextColor(ContextCompat.getColor(mContext.getActivity(), R.color.colorPrimaryDark));
            ((HomeServicesViewHolder) holder).servicesLoginOnly_Tv.get(2).setTextColor(ContextCompat.getColor(mContext.getActivity(), R.color.colorPrimaryDark));
            ((HomeServicesViewHolder) holder).servicesLoginOnly_Tv.get(3).setTextColor(ContextCompat.getColor(mContext.getActivity(), R.color.colorPrimaryDark));
        } else {
            ((HomeServicesViewHolder) holder).servicesLoginOnly.get(0).setImageResource(R.drawable.services_type_approval_icon_inactive);
            ((HomeServicesViewHolder) holder).servicesLoginOnly.get(1).setImageResource(R.drawable.services_e_commerce_icon_inactive);
            ((HomeServicesViewHolder) holder).servicesLoginOnly.get(2).setImageResource(R.drawable.services_sim_card_icon_inactive);
            ((HomeServicesViewHolder) holder).servicesLoginOnly.get(3).setImageResource(R.drawable.services_spectrum_icon_inactive);
            ((HomeServicesViewHolder) holder).servicesLoginOnly_Tv.get(0).setTextColor(mContext.getResources().getColor(R.color.inactive_color));
            ((HomeServicesViewHolder) holder).servicesLoginOnly_Tv.get(1).setTextColor(mContext.getResources().getColor(R.color.inactive_color));
            ((HomeServicesViewHolder) holder).servicesLoginOnly_Tv.get(2).setTextColor(mContext.getResources().getColor(R.color.inactive_color));
            ((HomeServicesViewHolder) holder).servicesLoginOnly_Tv.get(3).setTextColor(mContext.getResources().getColor(R.color.inactive_color));
        }
    }


    /**
     * The one non-static holder, so each instance belongs to an adapter instance. Touches on its
     * four areas feed a GestureDetector, so a horizontal fling moves mMap to the other branch.
     */
    public class HomeLocationNavigation extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder, View.OnTouchListener {
        /**
         * The item view's Context, used for the detector and for strings. It shadows the adapter's
         * BaseFragment field of the same name, so inside this class mContext is not the fragment.
         */
        private Context mContext;
        @BindView(R.id.tvLocatorNavi)
        TextView tvLocatorNavv;


        @BindView(R.id.root_layout)
        public LinearLayout mRootLayout;

        @BindView(R.id.ll_location_nav)
        CardView llLocationNav;

        @BindView(R.id.ll_bottom_layout)
        LinearLayout llBottomLayout;
        @BindView(R.id.tvCall)
        TextView mCallTextView;
        @BindView(R.id.tvLocation)
        TextView mLocationTextView;
        @BindView(R.id.tvEmail)
        TextView mEmailTextView;
        @BindView(R.id.ll_call)
        LinearLayout mCallButton;
        @BindView(R.id.ll_location)
        LinearLayout mLocationButton;
        @BindView(R.id.ll_email)
        LinearLayout mEmailButton;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;

        @BindView(R.id.layout_dragable)
        LinearLayout mDragableLayout;

        private final GestureDetector gestureDetector;

        /**
         * Null until setUpMap's map callback stores the map; the fling handler depends on it.
         */
        GoogleMap mMap;

        HomeLocationNavigation(View itemView) {
            super(itemView);
            mContext = itemView.getContext();

            ButterKnife.bind(this, itemView);
            gestureDetector = new GestureDetector(mContext, new GestureListener());
            // The detector returns true from onDown. Clickable views still receive their own
            // ACTION_DOWN through onTouch, so their click listeners keep firing.
            mCallButton.setOnTouchListener(this);
            mEmailButton.setOnTouchListener(this);
            llBottomLayout.setOnTouchListener(this);
            mLocationButton.setOnTouchListener(this);


        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // A fully transparent color clears the drag highlight.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean handled = gestureDetector.onTouchEvent(event);
            // Worked cases: a tap's ACTION_UP returns false because onSingleTapUp reports false,
            // so the view's click still fires. An ACTION_UP that ends a fling handled by onFling
            // returns true and is consumed, so a fling that starts on a button does not also click
            // it.
            return handled && !(v.isClickable() && event.getActionMasked() == MotionEvent.ACTION_DOWN);
        }

        // Horizontal swipes switch the map between the Abu Dhabi and Dubai branches
        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

            /**
             * Both thresholds use GestureDetector's units, pixels and pixels per second. A
             * 120-pixel rightward move with 20 pixels of vertical drift at 300 pixels per second
             * passes both, while a 40-pixel move is ignored.
             */
            private static final int SWIPE_THRESHOLD = 50;
            private static final int SWIPE_VELOCITY_THRESHOLD = 50;

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                // Until setUpMap's callback has stored mMap, a qualifying fling throws here and is
                // caught. It then returns false, and the label is unchanged because the map call
                // comes first.
                try {
                    // Both differences are end minus start, so a positive diffX means a rightward
                    // fling.
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    // Only mostly horizontal flings count; a mostly vertical one returns false.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            // A rightward fling shows the Abu Dhabi point and label, a leftward
                            // one the default point with the Dubai label. The location button's
                            // navigation query reads this label.
                            if (diffX > 0) {
                                mMap.clear();
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Config.MAP_DEFAULT_LOCATION_ABU_DHABI, 17.0f));
                                mMap.setMyLocationEnabled(false);
                                mLocationTextView.setText(mContext.getString(R.string.home_label_location_abu_dhabi_branch));
                            } else {
                                mMap.clear();
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Config.MAP_DEFAULT_LOCATION, 17.0f));
                                mMap.setMyLocationEnabled(false);
                                mLocationTextView.setText(mContext.getString(R.string.home_label_location_dubai_branch));
                            }
                            result = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }
    }

    /**
     * ButterKnife binds these views by id when the holder is created, so row_home_quicklinks must
     * contain every id listed or binding fails with an exception.
     */
    public static class HomeQuickLinksViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.qlink_list)
        RecyclerView rv_qlinks;
        @BindView(R.id.pb_qlink)
        ProgressBar pb_qlink;

        @BindView(R.id.root_layout)
        public LinearLayout mRootLayout;
        @BindView(R.id.ivAdd_QuickLinks)
        ImageView ivAdd_QuickLinks;

        @BindView(R.id.layout_dragable)
        public LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        ImageView iv_drag;

        HomeQuickLinksViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Holder for the nearby dealers row.
     */
    public static class HomeDealerRatingSystemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        /**
         * rv_drs and pb_drs are swapped by the fragment's progress helpers while dealers load, and
         * tvViewAll_drs opens the dealer map screen.
         */
        @BindView(R.id.rv_drs)
        RecyclerView rv_drs;

        @BindView(R.id.tvViewAll_drs)
        TextView tvViewAll_drs;

        @BindView(R.id.pb_drs)
        ProgressBar pb_drs;
        @BindView(R.id.layout_dragable)
        LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;


        @BindView(R.id.root_layout)
        public LinearLayout mRootLayout;

        HomeDealerRatingSystemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    /**
     * Holder for the theme card. getThemeOfTheYear and callServiceThemeOfTheYear swap
     * pb_theme_year and rv_them_year through the progress helpers.
     */
    public static class HomeUaeThemeOfTheYearViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.tvViewAll_InnoCorner)
        TextView tvViewAll_InnoCorner;

        @BindView(R.id.rv_them_year)
        RecyclerView rv_them_year;

        @BindView(R.id.pb_theme_year)
        ProgressBar pb_theme_year;

        @BindView(R.id.layout_dragable)
        LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;

        @BindView(R.id.root_layout)
        public LinearLayout mRootLayout;

        HomeUaeThemeOfTheYearViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    public static class HomeServicesViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        @BindView(R.id.tvViewAll_Services)
        TextView tvViewAll_Services;

        /**
         * serviceFunc reads this list by index, so reordering the ids changes which icon receives
         * which drawable.
         */
        @BindViews({R.id.iv_type_approval, R.id.iv_e_commerce, R.id.iv_sim_card, R.id.iv_spectrum})
        List<ImageView> servicesLoginOnly;

        @BindViews({R.id.tv_type_approval, R.id.tv_e_commerce, R.id.tv_sim_card, R.id.tv_spectrum})
        List<TextView> servicesLoginOnly_Tv;
        @BindView(R.id.sms_spam)
        LinearLayout sms_spam;
        @BindView(R.id.coverage_level)
        LinearLayout coverage_level;
        @BindView(R.id.verify_imei)
        LinearLayout verify_imei;
        @BindView(R.id.ae_domain)
        LinearLayout ae_domain;
        @BindView(R.id.type_approval)
        LinearLayout type_approval;
        @BindView(R.id.e_commerce)
        LinearLayout e_commerce;
        @BindView(R.id.sim_card)
        LinearLayout sim_card;
        @BindView(R.id.spectrum)
        LinearLayout spectrum;

        @BindView(R.id.layout_dragable)
        LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;


        @BindView(R.id.root_layout)
        public LinearLayout mRootLayout;

        HomeServicesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    /**
     * Holder for the queue card. queuesystemFunc switches its token views between the held-token
     * and get-token looks, and callServiceQueueSystem fills tvTokenCount.
     */
    public static class HomeQueueSystemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.iv_mytoken_expectedtime)
        FrameLayout iv_myToken_BottomBg;
        @BindView(R.id.ll_mytoken_values)
        LinearLayout ll_myToken_roundBg;
        @BindView(R.id.tv_ticket_count)
        TextView tvTokenCount;
        @BindView(R.id.tv_mytoken_heading)
        TextView tv_myToken_Heading;
        @BindView(R.id.tv_mytoken_number)
        TextView tv_myToken_Number;
        @BindView(R.id.tv_mytoken_time)
        TextView tv_myToken_time;
        @BindView(R.id.tv_mytoken_place)
        TextView tv_mytoken_place;
        @BindView(R.id.tv_mytoken_textexpectedtime)
        TextView tv_mytoken_textexpectedtime;
        @BindView(R.id.iv_mytoken_round)
        ImageView iv_myToken_Round;
        @BindView(R.id.layout_background)
        LinearLayout mBackgroundLayout;

        @BindView(R.id.frameQueue)
        FrameLayout frameQueue;

        @BindView(R.id.layout_dragable)
        public LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;


        @BindView(R.id.root_layout)
        public LinearLayout mRootLayout;

        HomeQueueSystemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    /**
     * Holder for the social card; socialMediaFunc sets one click listener on each icon.
     */
    public static class HomeSocialMediaViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.twitter)
        ImageView twitter;
        @BindView(R.id.fb)
        ImageView fb;
        @BindView(R.id.youtube)
        ImageView youtube;
        @BindView(R.id.instagram)
        ImageView instagram;
        @BindView(R.id.layout_dragable)
        LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;


        @BindView(R.id.root_layout)
        public LinearLayout mRootLayout;

        HomeSocialMediaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Holder for the news card; rv_News and pb_news are swapped by the progress helpers during
     * callServiceLatestNews.
     */
    public static class HomeLatestNewsViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        @BindView(R.id.tvViewAll_News)
        TextView tvViewAll_News;
        @BindView(R.id.news_list)
        RecyclerView rv_News;
        @BindView(R.id.pb_news)
        ProgressBar pb_news;

        @BindView(R.id.layout_dragable)
        public LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;

        @BindView(R.id.root_layout)
        public LinearLayout mRootLayout;

        HomeLatestNewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Holder for the frequently used services card, which frequentUsedService fills with a fixed
     * list.
     */
    public static class FrequestUsedService extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.frequest_list)
        RecyclerView rv_frequent;
        @BindView(R.id.tvViewAll_FrequentUsed)
        TextView tvViewAll_Frequent;
        @BindView(R.id.layout_dragable)
        public LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;


        @BindView(R.id.root_layout)
        public LinearLayout mRootLayout;

        FrequestUsedService(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Holder for the value-added card; its four layouts are the click targets set in
     * valueAddedService.
     */
    public static class HomeValueAddedService extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.unblock_sms)
        LinearLayout mUnblockSmsLayout;
        @BindView(R.id.block_sms)
        LinearLayout mBlockSmsLayout;
        @BindView(R.id.coverage_level)
        LinearLayout mCoverageLevelLayout;
        @BindView(R.id.verify_imei)
        LinearLayout mVerifyImeiLayout;


        @BindView(R.id.layout_dragable)
        LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;

        HomeValueAddedService(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * Holder for the contact card; rvContactus hosts the branch pager that contactus builds.
     */
    public static class HomeContactUS extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        @BindView(R.id.recylerview_contactus)
        RecyclerView rvContactus;
        @BindView(R.id.layout_dragable)
        LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;

        HomeContactUS(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    public static class DashboardViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.tv_all)
        TextView tv_all;

        @BindView(R.id.tv_pending)
        TextView tv_pending;

        /**
         * Shows the completed count, from BusinessRepo.getCompleted, next to tv_all for the total
         * and tv_pending for pending.
         */
        @BindView(R.id.tv_posted)
        TextView tv_posted;

        @BindView(R.id.fl_total)
        FrameLayout fl_total;

        @BindView(R.id.fl_pending)
        FrameLayout fl_pending;

        @BindView(R.id.fl_completed)
        FrameLayout fl_completed;


        @BindView(R.id.layout_dragable)
        public LinearLayout mDragableLayout;
        @BindView(R.id.iv_drag)
        public ImageView iv_drag;

        DashboardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }



}
