/*
 * Shows the user's favourite dealers in a RecyclerView and keeps the list in step with favourite
 * toggles. When the view is created, the list is fetched page by page from the dealer rating
 * server. Each page is appended to the callback's running list, and the adapter is rebuilt with
 * everything loaded so far. Tapping a row opens the dealer's detail screen. The adapter's fav and
 * unfav callbacks go through BusinessRepo and, on success, reload the whole list from the first
 * page.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.IFavCallback;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.FavoriteDealerAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.dealerratingsystem.FavoriteDealer;
import com.elroro.tra.utils.BusinessRepo;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DRSFavouritesAllFragment extends BaseFragment implements IFavCallback {
    @BindView(R.id.lv_list)
    RecyclerView mFavoriteDealerRecycler;
    @BindView(R.id.toolbar_label)
    TextView mToolbarLabel;

    /**
     * Replaced with a fresh adapter on every page response and after each reload.
     */
    FavoriteDealerAdapter favAdapter;
    /**
     * Passed to each adapter so that its favourite buttons call back into fav and unfav here.
     */
    private IFavCallback callback = this;
    /**
     * Backing list for row clicks. It is swapped for a copy of the accumulated entries on each
     * page, in the same order the adapter shows them, so a clicked position indexes the same
     * dealer.
     */
    List<FavoriteDealer.Data.FavouriteDealer> favoriteDealers = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbarLabel.setText(getString(R.string.drs_my_favorites));
        getFavDealers();
    }

    private void getFavDealers() {
        // The listener reads favoriteDealers at click time, so it sees the latest page set rather
        // than the list at registration. The size check ignores taps while nothing is loaded.
        ItemClickSupport.addTo(mFavoriteDealerRecycler).setOnItemClickListener((recyclerView, position, v1) -> {
            if (favoriteDealers != null && favoriteDealers.size() > 0) {
                openFragment(DealerDetailFragment.getInstance(favoriteDealers.get(position).getId()));
            }
        });

        Api apiInterface = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        // Pages of ten are requested in turn until totalLength entries have arrived.
        String pageSize = "10";
        String pageIndex = "1";

        // A single anonymous callback serves all pages of one load. It re-enqueues itself, so
        // page, received and loaded persist across requests. Each call of getFavDealers creates a
        // new callback, so a reload starts again at page 1 with an empty list.
        apiInterface.getMyFavouriteDealers(pageSize, pageIndex).enqueue(new Callback<FavoriteDealer>() {
            private int page = 1;
            private int received = 0;
            private final ArrayList<FavoriteDealer.Data.FavouriteDealer> loaded = new ArrayList<>();

            @Override
            public void onResponse(Call<FavoriteDealer> call, Response<FavoriteDealer> response) {
                if (response.isSuccessful()) {
                    FavoriteDealer resObject = response.body();
                    // A missing body, missing data or a totalLength of zero falls to the else
                    // branch, which shows an empty list.
                    if (resObject != null && resObject.getData() != null && resObject.getData().getTotalLength() > 0) {
                        ArrayList<FavoriteDealer.Data.FavouriteDealer> favouriteDealer = new ArrayList<FavoriteDealer.Data.FavouriteDealer>();
                        // Null entries in the page are dropped before they are added.
                        for (int i = 0; i < resObject.getData().getFavouriteDealers().size(); i++) {
                            if (resObject.getData().getFavouriteDealers().get(i) != null) {
                                favouriteDealer.add(resObject.getData().getFavouriteDealers().get(i));
                            }
                        }
                        loaded.addAll(favouriteDealer);
                        // The click list and the adapter each get their own copy of loaded, so
                        // later pages appended to loaded do not alter lists already handed out.
                        favoriteDealers = new ArrayList<>();
                        favoriteDealers.addAll(loaded);
                        favAdapter = new FavoriteDealerAdapter(DRSFavouritesAllFragment.this, new ArrayList<>(loaded), true, callback, DealerRatingSystemFragment.TYPE_UNLIMITED);
                        mFavoriteDealerRecycler.setAdapter(favAdapter);
                        // The count is the raw page size, including any null entries, so received
                        // tracks what the server sent rather than what is displayed.
                        int pageCount = resObject.getData().getFavouriteDealers().size();
                        received += pageCount;
                        // Example with totalLength 25: after page 1, received is 10 and page 2 is
                        // requested; after page 2 it is 20 and page 3 is requested; after page 3
                        // it is 25 and paging stops. An empty page also ends paging, even if
                        // received is still short of the total.
                        if (pageCount > 0 && received < resObject.getData().getTotalLength()) {
                            page++;
                            apiInterface.getMyFavouriteDealers(pageSize, String.valueOf(page)).enqueue(this);
                        }
                    } else {
                        ArrayList<FavoriteDealer.Data.FavouriteDealer> favouriteDealer = new ArrayList<FavoriteDealer.Data.FavouriteDealer>();
                        favAdapter = new FavoriteDealerAdapter(DRSFavouritesAllFragment.this, favouriteDealer, true, callback, DealerRatingSystemFragment.TYPE_UNLIMITED);
                        mFavoriteDealerRecycler.setAdapter(favAdapter);
                    }
                } else {

                    // A 401 first triggers the unauthorised-user handling, then still goes through
                    // handleResponse like any other error status.
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }

                    handleResponse(response);

                }
            }

            @Override
            public void onFailure(Call<FavoriteDealer> call, Throwable t) {
                // Transport or conversion failures arrive with no response, so null is passed.
                handleResponse(null);
            }
        });

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_alltoprated;
    }


    @Override
    protected void gotoInfoScreen() {

    }

    /**
     * Both action-bar hooks return true here, while the nearby and search fragments return false.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public void fav(String dealarId, ImageView view, int position) {
        // observe ties the result to this fragment's lifecycle. On SUCCESS the server message is
        // shown if present, and the list is reloaded from the first page so that the change
        // appears.
        BusinessRepo.getInstance().markFavorite(dealarId)
                .observe(DRSFavouritesAllFragment.this, resource -> {
                    switch (resource.status) {
                        case SUCCESS:

                            if (resource.data != null) {
                                toast(resource.data.getMessage(), BaseActivity.ToastType.INFO);
                            }
                            getFavDealers();


                            break;
                        // Every ERROR outcome here ends in handleResponse(null), whether the data
                        // is absent, parses or throws.
                        case ERROR:
                            if (resource.data != null) {
                                try {
                                    String errorString = resource.data.toString();
                                    if (errorString != null) {
                                        Gson gson = new GsonBuilder().setPrettyPrinting().create();
                                        GenericErrorResponseModel error = gson.fromJson(errorString, GenericErrorResponseModel.class);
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
                        default:
                            break;
                    }
                });

    }

    @Override
    public void unfav(String dealarId, ImageView view, int position) {
        // Follows the same flow as fav, except that an ERROR without data shows a toast built from
        // the error prefix and the resource message instead of calling handleResponse.
        BusinessRepo.getInstance().markUnfavorite(dealarId)
                .observe(DRSFavouritesAllFragment.this, resource -> {
                    switch (resource.status) {
                        case SUCCESS:
                            if (resource.data != null) {
                                toast(resource.data.getMessage(), BaseActivity.ToastType.INFO);
                            }
                            getFavDealers();

                            break;
                        case ERROR:
                            if (resource.data != null) {
                                try {
                                    String errorString = resource.data.toString();
                                    if (errorString != null) {
                                        Gson gson = new GsonBuilder().setPrettyPrinting().create();
                                        GenericErrorResponseModel error = gson.fromJson(errorString, GenericErrorResponseModel.class);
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
                        default:
                            break;
                    }
                });
    }
}
