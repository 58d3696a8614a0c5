/*
 * Lists dealers near the device's last known location. Once the view exists, it asks for the last
 * location. When a location is detected, it registers row clicks that open dealer details and
 * requests nearby dealers around those coordinates. A non-empty result becomes the adapter of a
 * snapping list with a page-indicator decoration chosen by language. The adapter's fav and unfav
 * callbacks update the server through BusinessRepo, then patch the adapter's favourite state in
 * place instead of fetching again.
 */
package com.elroro.tra.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.IFavCallback;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.NearByDealersAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.dealerratingsystem.NearbyDealers;
import com.elroro.tra.utils.BusinessRepo;
import com.elroro.tra.utils.ItemClickSupport;
import com.elroro.tra.utils.LinePagerIndicatorDecoration;
import com.elroro.tra.utils.LinePagerIndicatorDecoration_AR;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DRSNearbyAllFragment extends BaseFragment implements IFavCallback{
    @BindView(R.id.lv_list)
    RecyclerView mNearbyDealersRecycler;

    /**
     * Created only when a non-empty response arrives, so fav and unfav rely on such a response
     * having been shown first.
     */
    private NearByDealersAdapter nearByDealersAdapter;

    /**
     * Replaced by the dealer list from each non-empty response and indexed by row position on
     * click.
     */
    ArrayList<NearbyDealers.Dealers> nearbyDealers = new ArrayList<>();
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_alltoprated;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view is created, because the click registration and the
        // adapter need the bound RecyclerView.
        getNearByDealers();
    }


    @Override
    protected void gotoInfoScreen() {

    }
    /**
     * Unlike on the favourites screen, both action-bar hooks return false here.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        return false;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }

    private void getNearByDealers(){
        // The location helper is set up with the current activity before getLastLocation is
        // called.
        locationUtility = new EasyLocationUtility(getActivity());

        getLastLocation(getActivity(), new LocationListener() {
            @Override
            public void onLocationDetected(LatLng latLng) {
                // Row clicks are registered only after a location arrives. The size check ignores
                // taps before any dealers are loaded.
                ItemClickSupport.addTo(mNearbyDealersRecycler).setOnItemClickListener((recyclerView, position, v1) -> {
                    if (nearbyDealers != null && nearbyDealers.size() > 0) {
                        openFragment(DealerDetailFragment.getInstance(nearbyDealers.get(position).getId()));
                    }
                });
                Api apiInterface = RetrofitInstance.getInstance_DRSServer().create(Api.class);
                // The detected latLng is sent; distance, limit and offset stay constant.
                String
                        lat = String.valueOf(latLng.latitude),
                        lng = String.valueOf(latLng.longitude),
                        distance = "1000",
                        limit = "4",
                        offset = "1";

                apiInterface.getNearbyDealers(lat, lng, distance, limit, offset).enqueue(new Callback<NearbyDealers>() {
                    @Override
                    public void onResponse(Call<NearbyDealers> call, Response<NearbyDealers> response) {
                        if (response.isSuccessful()) {
                            NearbyDealers resObject = response.body();
                            // Only a non-empty dealer list changes the screen. Missing data or an
                            // empty list leaves whatever was shown before.
                            if (resObject != null && resObject.getData() != null && resObject.getData().getDealers().size() > 0) {
                                // The snap helper makes the list settle on one item at a time
                                // after a fling, which pairs with the line indicator added below.
                                PagerSnapHelper snapHelper = new PagerSnapHelper();

                                nearbyDealers = resObject.getData().getDealers();

                                nearByDealersAdapter = new NearByDealersAdapter(DRSNearbyAllFragment.this, resObject.getData().getDealers(), DRSNearbyAllFragment.this, DealerRatingSystemFragment.TYPE_UNLIMITED);
                                mNearbyDealersRecycler.setAdapter(nearByDealersAdapter);
                                snapHelper.attachToRecyclerView(mNearbyDealersRecycler);

                                if (isArabic()) {
                                    mNearbyDealersRecycler.addItemDecoration(new LinePagerIndicatorDecoration_AR(getContext()));
                                } else {
                                    mNearbyDealersRecycler.addItemDecoration(new LinePagerIndicatorDecoration(getContext()));
                                }
                            }
                        } else {

                            // A 401 runs the unauthorised-user handling and then handleResponse as
                            // well. Any other failure status goes straight to handleResponse.
                            if (response.code() == 401) {
                                handleUnAuthUser(true);
                            }

                            handleResponse(response);
                        }

                    }

                    @Override
                    public void onFailure(Call<NearbyDealers> call, Throwable t) {
                        // Transport or conversion failures have no response to inspect, so null is
                        // passed.
                        handleResponse(null);
                    }
                });

            }

            @Override
            public void onLocationNotDetected(int reason) {
                Config.SP.REMEMBER_ME_LOCATION = android.os.Process.myPid();
            }
        });
    }

    @Override
    public void fav(String dealarId, ImageView view, int position) {
        // On SUCCESS the adapter is told that the dealer at this position is now a favourite, so
        // the row updates without another nearby request.
        BusinessRepo.getInstance().markFavorite(dealarId)
                .observe(DRSNearbyAllFragment.this, resource -> {
                    switch (resource.status) {
                        case SUCCESS:
                            if (resource.data != null) {
                                toast(resource.data.getMessage(), BaseActivity.ToastType.INFO);
                            }
                            nearByDealersAdapter.updateFavorite(position, dealarId,true);
                            break;
                        // Every ERROR path ends in handleResponse(null), whether the data is
                        // absent, parses or throws.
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
        BusinessRepo.getInstance().markUnfavorite(dealarId)
                .observe(DRSNearbyAllFragment.this, resource -> {
                    switch (resource.status) {
                        case SUCCESS:
                            if (resource.data != null) {
                                toast(resource.data.getMessage(), BaseActivity.ToastType.INFO);
                            }
                            // Success clears the favourite mark through updateFavorite with the
                            // dealer id and false, passing -1 for the position.
                            nearByDealersAdapter.updateFavorite(-1, dealarId,false);

                            break;
                        // An ERROR without data shows a toast built from the error prefix and the
                        // resource message. With data, it ends in handleResponse(null) as in fav.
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
