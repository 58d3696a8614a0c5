/*
 * Shows a dealer rating screen with two panels inflated into one FrameLayout: a main panel of
 * nearby, top-rated and favourite dealers, and a search panel whose list is filtered as the user
 * types. onViewCreated builds both panels, wires the SearchView, then starts the asynchronous
 * Retrofit loads, and showView switches panels and fetches the search list the first time it is
 * needed. Each loader sets a click listener on its list, fills a data list and adapter on success,
 * and on a non-success response calls handleUnAuthUser for 401 and then handleResponse. The
 * fragment is its own favourite callback: fav and unfav go through BusinessRepo LiveData and, on
 * success, update both dealer adapters by id and reload the favourites list.
 */
package com.elroro.tra.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.IFavCallback;
import com.elroro.tra.R;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.DRSSearchAdapter;
import com.elroro.tra.adapter.FavoriteDealerAdapter;
import com.elroro.tra.adapter.NearByDealersAdapter;
import com.elroro.tra.adapter.TopRatedDealerAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.dealerratingsystem.AddFavResponse;
import com.elroro.tra.api.model.output.dealerratingsystem.AdvanceSearch;
import com.elroro.tra.api.model.output.dealerratingsystem.Data;
import com.elroro.tra.api.model.output.dealerratingsystem.FavoriteDealer;
import com.elroro.tra.api.model.output.dealerratingsystem.NearbyDealers;
import com.elroro.tra.api.model.output.dealerratingsystem.RemoveFav;
import com.elroro.tra.api.model.output.dealerratingsystem.SearchingModel;
import com.elroro.tra.api.model.output.dealerratingsystem.TopRatedDealers;
import com.elroro.tra.utils.BusinessRepo;
import com.elroro.tra.utils.ItemClickSupport;
import com.elroro.tra.utils.LinePagerIndicatorDecoration;
import com.elroro.tra.utils.LinePagerIndicatorDecoration_AR;
import com.elroro.tra.utils.Resource;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the IFavCallback for the three main-panel adapters, so heart taps on any card land in
 * fav or unfav here.
 */
public class DealerRatingSystemFragment extends BaseFragment implements IFavCallback {
    private EasyLocationUtility locationUtility;
    public static int TYPE_UNLIMITED=0;
    /**
     * Passed as the display type to each of the three main-panel adapters built below.
     */
    public static int TYPE_LIMITED=1;
    public static int COUNT=4;
    //views
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    private RecyclerView mNearbyDealersRecycler;
    RecyclerView mTopRatedDealersRecycler, mSearchedDealers, mFavoriteDealerRecycler;
    Spinner mDealersSpinner;
    /**
     * These lists are what the item click listeners index by position, so each is replaced
     * together with its adapter to keep positions aligned with the rows shown.
     */
    ArrayList<Data> topRatedDealersData = new ArrayList<>();
    ArrayList<NearbyDealers.Dealers> nearbyDealers = new ArrayList<>();
    List<FavoriteDealer.Data.FavouriteDealer> favoriteDealers = new ArrayList<>();
    ImageView mLocateDealerImageView;
    TextView mErrorNoResultsTextView, mViewAllTopRated, mViewAllFavourites, mViewAllNearby;
    RelativeLayout mSearchContentsLayout;
    ProgressBar pb_drs_toprated, pb_drs_nearbydealers;
    @BindView(R.id.tv_searchhere)
    TextView mSearchHere;
    @BindView(R.id.iv_advance_search)
    ImageView mAdvanceSearchImageView;
    @OnClick(R.id.iv_advance_search)
    public void onAdvanceSearchClicked(View mViewClicked){
                openFragment(new DRSDealerMap());
    }
    //views_end
    List<View> views = new ArrayList<>();
    final int MAIN_VIEW = 0, SEARCH_VIEW = 1;
    private NearByDealersAdapter nearByDealersAdapter;
    private TopRatedDealerAdapter topRatedDealerAdapter;
    @BindView(R.id.searchView)
    SearchView searchView;
    DRSSearchAdapter mAdapter;
    FavoriteDealerAdapter favAdapter;

    /**
     * Shared with DRSSearchAdapter: callSearchAPI fills it, and the adapter filters it into
     * mFilteredList.
     */
    private ArrayList<SearchingModel> srchResultList = new ArrayList<>();
    private IFavCallback callback = this;
    /**
     * Set by showView and, being a field, it keeps its value when the fragment's view is rebuilt,
     * so the panel and hint state can be restored from it.
     */
    boolean isSearching = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view can be created again on the same fragment instance, so old panels are dropped;
        // otherwise the new panels would land at indexes 2 and 3 and showView would hit the stale
        // ones.
        views.clear();
        if (getActivity() instanceof Home) {
            ((Home) getActivity()).bottom_bar.setVisibility(View.GONE);
            ((Home) getActivity()).home_floating_btn.setVisibility(View.GONE);
        }
        // The main panel must be inflated before the search panel so their list indexes match
        // MAIN_VIEW and SEARCH_VIEW. The search wiring needs mSearchedDealers from
        // initializeSearchView, and listeners() needs both the locate icon and mAdapter, so it
        // runs last.
        initializeMainView();
        initializeSearchView();
        initializeSearch();
        getNearByDealers();
        getDealersForDrs();
        getFavDealers();
        listeners();
    }

    /**
     * Sets up the SearchView, the filterable search adapter and its click handling; the "search
     * here" hint is shown only while the main panel is active.
     */
    private void initializeSearch() {
        if (isSearching)
            mSearchHere.setVisibility(View.GONE);
        else
            mSearchHere.setVisibility(View.VISIBLE);

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the collapsed SearchView expands it into an editable field.
                searchView.setIconified(false);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView carry out its usual collapse after the main
                // panel is restored.
                mSearchHere.setVisibility(View.VISIBLE);
                showView(MAIN_VIEW);
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchHere.setVisibility(View.GONE);
                // Opening search shows the search panel, which also triggers the first search load
                // when the adapter has no data yet.
                showView(SEARCH_VIEW);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.e("","");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.e("","");
                return false;
            }
        });

        /*----Search view-----*/
        mAdapter = new DRSSearchAdapter(DealerRatingSystemFragment.this, srchResultList,false, new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                Log.e("", "");
                if (count == 0) {
                    mErrorNoResultsTextView.setVisibility(View.VISIBLE);
                    mSearchContentsLayout.setVisibility(View.GONE);
                } else {
                    mErrorNoResultsTextView.setVisibility(View.GONE);
                    mSearchContentsLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Opens the map for the tapped row of the filtered list, not the full list, so positions
        // match what is on screen. callSearchAPI sets a listener on this same list again.
        ItemClickSupport.addTo(mSearchedDealers).setOnItemClickListener(((recyclerView, position, v) -> {
            openFragment(DRSDealerMap.getInstance(new SearchingModel().getDataFromSearchModel(mAdapter.mFilteredList.get(position)), ""));
        }));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mSearchedDealers.setLayoutManager(linearLayoutManager);
        mSearchedDealers.setAdapter(mAdapter);
        // Connect the SearchView with the Searchable configuration
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // A SearchView holds a single query listener, so this one takes the place of the one set
        // above. Both submitting and typing run the adapter's filter on the text.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    /**
     * Inflates the search panel and adds it as the second panel. It starts with its contents
     * visible and the error hidden, then shows whichever panel isSearching calls for.
     */
    private void initializeSearchView() {
        View view = addView2(R.layout.view_dealer_rating_system_search, dynamicContent);
        mSearchedDealers = (RecyclerView) view.findViewById(R.id.rv_searched_dealers);
        mLocateDealerImageView = (ImageView) view.findViewById(R.id.iv_locate_dealer);
        mErrorNoResultsTextView = (TextView) view.findViewById(R.id.tv_error_search);
        mSearchContentsLayout = (RelativeLayout) view.findViewById(R.id.rl_contents);
        mErrorNoResultsTextView.setVisibility(View.GONE);
        mSearchContentsLayout.setVisibility(View.VISIBLE);
        views.add(view);
        if (!isSearching)
            showView(MAIN_VIEW);
        else
        showView(SEARCH_VIEW);
    }

    private void listeners() {
        // The locate icon opens the map with every dealer in the current filtered list, titled
        // with the DRS label.
        mLocateDealerImageView.setOnClickListener(view1 -> openFragment(DRSDealerMap.getInstance(mAdapter.mFilteredList,getString(R.string.home_label_drs))));
    }

    /**
     * Inflates the main panel, keeps its recyclers and progress bars for the loaders, and points
     * each "view all" link at the fragment that lists that section in full.
     */
    private void initializeMainView() {
        View view = addView2(R.layout.view_dealer_rating_system_main, dynamicContent);
        mNearbyDealersRecycler = (RecyclerView) view.findViewById(R.id.rv_nearbydealers);
        mTopRatedDealersRecycler = (RecyclerView) view.findViewById(R.id.rv_toprated_dealers);
        mFavoriteDealerRecycler = (RecyclerView) view.findViewById(R.id.rv_favortie_dealers);
        pb_drs_toprated = view.findViewById(R.id.pb_drs_toprated);
        pb_drs_nearbydealers = view.findViewById(R.id.pb_drs_nearbydealers);
        mViewAllTopRated = view.findViewById(R.id.tv_toprated_viewAll);
        mViewAllFavourites = view.findViewById(R.id.tv_favourite_viewAll);
        mViewAllNearby = view.findViewById(R.id.tv_nearby_viewAll);
        views.add(view);
        mViewAllTopRated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new DRSTopRatedAllFragment());
            }
        });
        mViewAllFavourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new DRSFavouritesAllFragment());
            }
        });
        mViewAllFavourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new DRSFavouritesAllFragment());
            }
        });
        mViewAllNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new DRSNearbyAllFragment());
            }
        });
    }

    /**
     * Makes the panel at index visible and hides every other one. Entering search loads the dealer
     * list only when the adapter is absent or its mList is empty. For example, the first tap on
     * search finds mList empty and calls callSearchAPI, and later taps find it filled and make no
     * request.
     */
    void showView(int index) {
        for (int i = 0; i < views.size(); i++) {
            if (i == index) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }
        if (index == SEARCH_VIEW) {
            isSearching = true;
            if (mAdapter == null || mAdapter.mList.size() == 0)
                callSearchAPI();
        } else {
            isSearching = false;
        }
    }
    private void callSearchAPI() {
        // Cleared first so a repeated call replaces the results rather than appending a second
        // copy.
        srchResultList.clear();
        ItemClickSupport.addTo(mSearchedDealers).setOnItemClickListener(((recyclerView, position, v) -> {
            // Guarded because a click can arrive while the filtered list is empty. The map title
            // uses the Arabic or English company name depending on the current language.
            if (mAdapter.mFilteredList != null && mAdapter.mFilteredList.size() > 0)
                openFragment(DRSDealerMap.getInstance(new SearchingModel().getDataFromSearchModel(mAdapter.mFilteredList.get(position)), isArabic() ? mAdapter.mFilteredList.get(position).getCompanyNameArabic() : mAdapter.mFilteredList.get(position).getCompanyNameEnglish()));
        }));
        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        // Requests the full dealer list from the DRS server for the search panel.
        Call<AdvanceSearch> call = api.getAllDealers(10, 1);
        call.enqueue(new Callback<AdvanceSearch>() {
            @Override
            public void onResponse(Call<AdvanceSearch> call, Response<AdvanceSearch> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Converts the server's dealers into SearchingModel rows and refreshes the
                        // adapter, which reads the same srchResultList.
                        srchResultList.addAll(new SearchingModel().getDataFromAdvanceSearch(response.body().getData().getDealers()));
                        mAdapter.notifyDataSetChanged();

                    }
                } else {
                    // The same error path is used by every loader here: a 401 first goes to
                    // handleUnAuthUser, and then the response is passed to handleResponse.
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<AdvanceSearch> call, Throwable t) {
                // Network or parsing failures have no response, so null is passed to the shared
                // handler.
                handleResponse(null);
            }
        });
    }

    /**
     * Runs when the view is created and again after every successful fav or unfav, so the
     * favourites adapter is rebuilt from fresh server data each time.
     */
    private void getFavDealers() {
        ItemClickSupport.addTo(mFavoriteDealerRecycler).setOnItemClickListener(((recyclerView, position, v) -> {
            if (favoriteDealers != null && favoriteDealers.size() > 0) {
                openFragment(DealerDetailFragment.getInstance(favoriteDealers.get(position).getId()));
            }
        }));
        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        Call<FavoriteDealer> call = api.getMyFavouriteDealers("10", "1");
        call.enqueue(new Callback<FavoriteDealer>() {
            @Override
            public void onResponse(Call<FavoriteDealer> call, Response<FavoriteDealer> response) {
                if (response.isSuccessful()) {
                    FavoriteDealer favoriteDealer = response.body();
                    // A missing body, missing data or a total length of 0 takes the else branch,
                    // which installs an empty adapter so old favourites stop showing.
                    if (favoriteDealer != null && favoriteDealer.getData() != null && favoriteDealer.getData().getTotalLength() > 0) {
                        ArrayList<FavoriteDealer.Data.FavouriteDealer> favouriteDealerList = new ArrayList<>();

                        // Null entries are dropped so adapter rows and favoriteDealers stay
                        // aligned. For example, [a, null, b] becomes [a, b], and tapping position
                        // 1 opens b.
                        for (int i=0;i<favoriteDealer.getData().getFavouriteDealers().size();i++)
                            if (favoriteDealer.getData().getFavouriteDealers().get(i) != null)
                                favouriteDealerList.add(favoriteDealer.getData().getFavouriteDealers().get(i));

                        favoriteDealers = new ArrayList<>();
                        favoriteDealers.addAll(favouriteDealerList);
                        favAdapter = new FavoriteDealerAdapter(DealerRatingSystemFragment.this, favouriteDealerList, true, callback,TYPE_LIMITED);
                        mFavoriteDealerRecycler.setAdapter(favAdapter);
                    } else {
                        ArrayList<FavoriteDealer.Data.FavouriteDealer> favouriteDealerList = new ArrayList<>();
                        favAdapter = new FavoriteDealerAdapter(DealerRatingSystemFragment.this, favouriteDealerList, true, callback,TYPE_LIMITED);
                        mFavoriteDealerRecycler.setAdapter(favAdapter);
                    }
                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<FavoriteDealer> call, Throwable t) {
                handleResponse(null);
            }
        });
    }

    /**
     * Loads top-rated dealers into the main panel and opens dealer details on tap.
     */
    private void getDealersForDrs() {
        ItemClickSupport.addTo(mTopRatedDealersRecycler).setOnItemClickListener(((recyclerView, position, v) -> {
            if (topRatedDealersData != null && topRatedDealersData.size() > 0) {
                openFragment(DealerDetailFragment.getInstance(topRatedDealersData.get(position).getId()));
            }
        }));
        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        // The progress bar is shown before the request starts and hidden first in both callbacks,
        // so it never stays up after the call ends.
        showNonBlockingProgress(pb_drs_toprated, mTopRatedDealersRecycler);
        Call<TopRatedDealers> call = api.getTopRatedDealers();
        call.enqueue(new Callback<TopRatedDealers>() {
            @Override
            public void onResponse(Call<TopRatedDealers> call, Response<TopRatedDealers> response) {
                hideNonBlockingProgress(pb_drs_toprated, mTopRatedDealersRecycler);
                if (response.isSuccessful()) {
                    TopRatedDealers topRatedDealers = response.body();
                    // A successful but empty result leaves the recycler as it was, with no adapter
                    // built.
                    if (topRatedDealers != null && topRatedDealers.getData().size() > 0) {
                        // The click listener reads this field, so it is replaced together with the
                        // adapter built from the same data.
                        topRatedDealersData = topRatedDealers.getData();
                        topRatedDealerAdapter = new TopRatedDealerAdapter(DealerRatingSystemFragment.this, topRatedDealers.getData(), isArabic(),true,callback,TYPE_LIMITED);
                        mTopRatedDealersRecycler.setAdapter(topRatedDealerAdapter);
                    }
                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<TopRatedDealers> call, Throwable t) {
                hideNonBlockingProgress(pb_drs_toprated, mTopRatedDealersRecycler);
                handleResponse(null);
            }
        });
    }

    /**
     * Nearby dealers need the device location, so the request is sent only from the location
     * callback and not when the fragment opens.
     */
    private void getNearByDealers() {
        locationUtility = new EasyLocationUtility(getActivity());
        getLastLocation(getActivity(), new LocationListener() {
            @Override
            public void onLocationDetected(LatLng latLng) {
                ItemClickSupport.addTo(mNearbyDealersRecycler).setOnItemClickListener(((recyclerView, position, v) -> {
                    if (nearbyDealers != null && nearbyDealers.size() > 0) {
                        openFragment(DealerDetailFragment.getInstance(nearbyDealers.get(position).getId()));
                    }
                }));
                Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);
                showNonBlockingProgress(pb_drs_nearbydealers, mNearbyDealersRecycler);
                // Latitude and longitude are sent as strings, together with the fixed string
                // arguments the endpoint takes.
                Call<NearbyDealers> call = api.getNearbyDealers(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), "1000", "4", "1");
                call.enqueue(new Callback<NearbyDealers>() {
                    @Override
                    public void onResponse(Call<NearbyDealers> call, Response<NearbyDealers> response) {
                        hideNonBlockingProgress(pb_drs_nearbydealers, mNearbyDealersRecycler);
                        if (response.isSuccessful()) {
                            // This local variable hides the field of the same name, which is why
                            // the field is assigned through DealerRatingSystemFragment.this below.
                            NearbyDealers nearbyDealers = response.body();

                            if (nearbyDealers != null && nearbyDealers.getData() != null && nearbyDealers.getData().getDealers().size() > 0) {
                                // The snap helper stops the list on one card at a time. The
                                // indicator decoration is picked by language, with an Arabic
                                // variant for Arabic.
                                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                                DealerRatingSystemFragment.this.nearbyDealers = nearbyDealers.getData().getDealers();
                                nearByDealersAdapter = new NearByDealersAdapter(DealerRatingSystemFragment.this, nearbyDealers.getData().getDealers(), DealerRatingSystemFragment.this,TYPE_LIMITED);
                                mNearbyDealersRecycler.setAdapter(nearByDealersAdapter);
                                pagerSnapHelper.attachToRecyclerView(mNearbyDealersRecycler);

                                if (isArabic()){
                                    mNearbyDealersRecycler.addItemDecoration(new LinePagerIndicatorDecoration_AR(getContext()));
                                }else {
                                    mNearbyDealersRecycler.addItemDecoration(new LinePagerIndicatorDecoration(getContext()));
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
                    public void onFailure(Call<NearbyDealers> call, Throwable t) {
                        hideNonBlockingProgress(pb_drs_nearbydealers, mNearbyDealersRecycler);
                        handleResponse(null);
                    }
                });
            }

            @Override
            public void onLocationNotDetected(int FailureReason) {
                // When no location is found, no request is sent, so the nearby list stays empty
                // and its progress bar is never shown. The current process id is stored in this
                // Config field.
                Config.SP.REMEMBER_ME_LOCATION= android.os.Process.myPid();
            }
        });

    }

    @Override
    protected int getFragmentLayout() {
        // The fragment's outer layout. The two panels are added into its dynamic_content frame at
        // run time.
        return R.layout.fragment_dealerratingsystem;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public void fav(String id, ImageView iv, int positionClicked) {
        BusinessRepo.getInstance().markFavorite(id).observe(DealerRatingSystemFragment.this, (Resource<AddFavResponse> resource) -> {
            switch (resource.status) {
                // Nothing is shown while loading; the heart changes only after SUCCESS.
                case LOADING:
                    break;
                case SUCCESS:
                    if (resource.data != null)
                        toast(resource.data.getMessage(), BaseActivity.ToastType.INFO);
                    // Each adapter is updated only if it has been built, because either loader may
                    // not have returned yet. The tapped row may be in either list, so each adapter
                    // finds the dealer by id (-1).
                    if (nearByDealersAdapter != null)
                        nearByDealersAdapter.updateFavorite(-1, id, true);
                    if (topRatedDealerAdapter != null)
                        topRatedDealerAdapter.updateFavorite(-1, id, true);
                    // The favourites section is reloaded from the server instead of being edited
                    // in place.
                    getFavDealers();
                    break;
                case ERROR:
                    // The error data is parsed as a generic error model, but every branch,
                    // including a parse exception, ends in handleResponse(null).
                    if (resource.data != null) {
                        try {
                            String responseString = resource.data.toString();
                            if (responseString != null) {
                                GsonBuilder gsonbuilder = new GsonBuilder();
                                gsonbuilder.setPrettyPrinting();
                                Gson myGson = gsonbuilder.create();
                                GenericErrorResponseModel error = myGson.fromJson(responseString, GenericErrorResponseModel.class);

                                handleResponse(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResponse(null);
                        }
                    } else {
                        handleResponse(null);
                    }
                    break;
            }

        });
    }

    /**
     * Mirrors fav with false as the new state. Its only difference is on error with no data: a
     * toast shows the error label followed by resource.message.
     */
    @Override
    public void unfav(String id, ImageView iv, int positionClicked) {

        BusinessRepo.getInstance().markUnfavorite(id).observe(this, (Resource<RemoveFav> resource) -> {

            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    if (resource.data != null) {
                        toast(resource.data.getMessage(), BaseActivity.ToastType.INFO);
                    }
                    if (nearByDealersAdapter != null)
                        nearByDealersAdapter.updateFavorite(-1, id, false);
                    if (topRatedDealerAdapter != null)
                        topRatedDealerAdapter.updateFavorite(-1, id, false);
                    getFavDealers();
                    break;
                case ERROR:
                    if (resource.data != null) {
                        try {
                            String responseString = resource.data.toString();
                            if (responseString != null) {
                                GsonBuilder gsonbuilder = new GsonBuilder();
                                gsonbuilder.setPrettyPrinting();
                                Gson myGson = gsonbuilder.create();
                                GenericErrorResponseModel error = myGson.fromJson(responseString, GenericErrorResponseModel.class);

                                handleResponse(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResponse(null);
                        }
                    } else {
                        toast(getString(R.string.erorr_) + resource.message, BaseActivity.ToastType.ERROR);
                    }
                    break;
            }

        });


    }

    /**
     * The chat button opens the chat history screen.
     */
    @OnClick(R.id.tv_drfs_chat)
    public void navigateChat(ImageView iv) {
        openFragment(new ChatHistoryFragment());
    }

    @Override
    @OnClick({R.id.leftBtn, R.id.toolbar_label, R.id.back_button, R.id.toolbar_left_btn})
    @Optional
    public void CommonButtons(View v) {
        try {
            int id = v.getId();
            switch (id) {
                case R.id.back_button:
                case R.id.toolbar_label: {
                    openFragment(new HomeFragment_slider(), true);
                }
                break;
                default:
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning true reports the action bar back press as handled to the caller.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Returning true reports the action bar close press as handled to the caller.
        return true;
    }
}
