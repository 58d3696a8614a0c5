/*
 * Shows the full list of top-rated dealers: once the view exists, it sets the toolbar title, wires
 * row clicks to open a dealer's detail screen, and fetches the dealers from the DRS server with
 * Retrofit. A successful, non-empty reply replaces the list that row clicks index into and builds
 * the adapter, passing this fragment as its favorite callback. The adapter then calls fav or
 * unfav, which observe BusinessRepo results and, on success, tell that same adapter to update its
 * favorite state, so both rely on the adapter built by the load.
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
import com.elroro.tra.adapter.TopRatedDealerAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.dealerratingsystem.Data;
import com.elroro.tra.api.model.output.dealerratingsystem.TopRatedDealers;
import com.elroro.tra.utils.BusinessRepo;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DRSTopRatedAllFragment extends BaseFragment  implements IFavCallback {

    @BindView(R.id.lv_list)
    RecyclerView mTopRatedDealersRecycler;
    @BindView(R.id.toolbar_label)
    TextView mToolbarLabel;

    private TopRatedDealerAdapter topRatedDealerAdapter;

    /**
     * Starts empty and is replaced, not appended to, by the server's list; the row-click handler
     * reads dealer ids from it by adapter position.
     */
    ArrayList<Data> topRatedDealersData = new ArrayList<>();
    /**
     * Inside the anonymous Retrofit Callback below, this would mean the Callback, so the fragment
     * is kept here to be handed to the adapter as its IFavCallback.
     */
    private IFavCallback callback =this;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_alltoprated;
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbarLabel.setText(getString(R.string.drs_top_rated_dealers));
        // Each time the view is created the list is fetched again and a new adapter replaces the
        // old one.
        getDealersForDrs();
    }

    private void getDealersForDrs() {

        // The click listener is attached before the request is sent, so taps can arrive before
        // data does; the guard below ignores them while the list is empty, and otherwise the
        // tapped position picks the dealer whose id opens DealerDetailFragment.
        ItemClickSupport.addTo(mTopRatedDealersRecycler).setOnItemClickListener((recyclerView, position, v) -> {
            if (topRatedDealersData != null && topRatedDealersData.size() > 0) {
                openFragment(DealerDetailFragment.getInstance(topRatedDealersData.get(position).getId()));
            }
        });
        // enqueue runs the request asynchronously and Retrofit on Android delivers onResponse or
        // onFailure back on the main thread, so the views can be touched there.
        Api dealerService = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        dealerService.
                getTopRatedDealers().
                enqueue(new Callback<TopRatedDealers>() {
                    @Override
                    public void onResponse(Call<TopRatedDealers> call, Response<TopRatedDealers> response) {
                        if (response.isSuccessful()) {
                            TopRatedDealers list = response.body();
                            // An empty data list leaves the previous list and adapter untouched,
                            // so the screen keeps whatever it showed before.
                            if (list != null && list.getData().size() > 0) {
                                topRatedDealersData = list.getData();
                                // The same list object is stored in topRatedDealersData and given
                                // to the adapter, so a tapped position maps to the dealer that row
                                // shows.
                                topRatedDealerAdapter = new TopRatedDealerAdapter(DRSTopRatedAllFragment.this,
                                        list.getData(), isArabic(), true,callback,
                                        DealerRatingSystemFragment.TYPE_UNLIMITED);
                                mTopRatedDealersRecycler.setAdapter(topRatedDealerAdapter);
                            }

                        } else {
                            // A 401 first runs handleUnAuthUser(true) and then still falls through
                            // to handleResponse with the failed response, so both run for that
                            // code.
                            if (response.code() == 401) {
                                handleUnAuthUser(true);
                            }
                            handleResponse(response);
                        }
                    }


                    @Override
                    public void onFailure(Call<TopRatedDealers> call, Throwable t) {
                        // Network or conversion failures have no response object, so
                        // handleResponse receives null.
                        handleResponse(null);
                    }

                });
    }



    @Override
    public void fav(String id, ImageView icon, int position) {
        // Observes the repository result with this fragment as lifecycle owner; only ERROR and
        // SUCCESS act, and any other status passes through the switch untouched.
        BusinessRepo.getInstance().markFavorite(id).observe(this, addFavResponseResource -> {
            switch (addFavResponseResource.status) {
                case ERROR:
                    // With error data present its text is parsed as JSON into
                    // GenericErrorResponseModel, yet every path in this case ends in
                    // handleResponse(null), including a parse exception and missing data.
                    if (addFavResponseResource.data != null) {
                        try {
                            String json = addFavResponseResource.data.toString();
                            if (json != null) {
                                GsonBuilder builder = new GsonBuilder();
                                builder.setPrettyPrinting();
                                Gson gson = builder.create();
                                GenericErrorResponseModel genericErrorResponseModel = gson.fromJson(json, GenericErrorResponseModel.class);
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
                case SUCCESS:
                    if (addFavResponseResource.data != null) {
                        toast(addFavResponseResource.data.getMessage(), BaseActivity.ToastType.INFO);
                    }
                    // Marks the row at the tapped position as favorite for this id, whether or not
                    // a message came back to toast.
                    topRatedDealerAdapter.updateFavorite(position,id,true);
                    break;
            }
        });
    }
    @Override
    public void unfav(String id, ImageView icon, int position) {
        BusinessRepo.getInstance().markUnfavorite(id).observe(this, removeFavResponseResource -> {
            switch (removeFavResponseResource.status) {
                case ERROR:
                    if (removeFavResponseResource.data != null) {
                        try {
                            String json = removeFavResponseResource.data.toString();
                            if (json != null) {
                                GsonBuilder builder = new GsonBuilder();
                                builder.setPrettyPrinting();
                                Gson gson = builder.create();
                                GenericErrorResponseModel genericErrorResponseModel = gson.fromJson(json, GenericErrorResponseModel.class);
                                handleResponse(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResponse(null);

                        }
                    } else {
                        // Unlike fav, missing error data here shows an error toast built from the
                        // erorr_ string and the resource message instead of calling
                        // handleResponse.
                        toast(getString(R.string.erorr_) + removeFavResponseResource.message, BaseActivity.ToastType.ERROR);
                    }
                    break;
                case SUCCESS:
                    if (removeFavResponseResource.data != null) {
                        toast(removeFavResponseResource.data.getMessage(), BaseActivity.ToastType.INFO);
                    }
                    // Passes -1 rather than the tapped position, with false to clear the favorite
                    // for this id.
                    topRatedDealerAdapter.updateFavorite(-1,id,false);
                    break;
            }
        });
    }


}
