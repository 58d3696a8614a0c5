/*
 * Shows one piece of equipment fetched through getInstance_DRSServer and, below it, other
 * equipment from the same dealer. onViewCreated starts the load with the equipmentId argument.
 * getEquipmentById fills the detail views and image slider, then chains into callService with the
 * equipment's dealer id; callService stores the dealer list in resp and shows it in the lower
 * recycler. Tapping an item there scrolls to the top and reloads the details for that item's id,
 * repeating the same chain. Error and failure paths go to BaseFragment's handleUnAuthUser and
 * handleResponse.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.R;
import com.elroro.tra.adapter.DealerDetailsImageSliderAdapter;
import com.elroro.tra.adapter.SimilarDevicesAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerEquipment;
import com.elroro.tra.api.model.output.dealerratingsystem.EquipmentDetailModel;
import com.elroro.tra.utils.ItemClickSupport;
import com.elroro.tra.utils.LinePagerIndicatorDecoration;
import com.elroro.tra.utils.LinePagerIndicatorDecoration_AR;
import com.elroro.tra.utils.PageIndicatorDecoration;
import com.elroro.tra.utils.PageIndicatorDecoration_AR;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimilarDevicesFragment extends BaseFragment {

    @BindView(R.id.rv_imageslider)
    RecyclerView rv_imageslider;

    @BindView(R.id.ratingbar)
    MaterialRatingBar ratingBar;

    @BindView(R.id.tv_brand)
    TextView tv_brand;

    @BindView(R.id.tv_model)
    TextView tv_model;

    @BindView(R.id.tv_sku)
    TextView tv_sku;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_box)
    TextView tv_box;

    @BindView(R.id.tv_availability)
    TextView tv_availability;

    @BindView(R.id.rv_similar_devices)
    RecyclerView mSimilarDevicesRecycler;

    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    /**
     * Holds the last successful dealer-equipment response. The click listener reads it, so it
     * stays null until callService succeeds, and taps before then do nothing.
     */
    private DealerEquipment resp;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments no request is made and the detail views keep their layout defaults,
        // though the click listener is still attached.
        if(getArguments() != null) {
            String equipmentId = getArguments().getString("equipmentId");
            getEquipmentById(equipmentId);
        }

        ItemClickSupport.addTo(mSimilarDevicesRecycler).setOnItemClickListener((recyclerView, position, v) -> {
           // The guard skips taps made before any dealer list has loaded or while that list is
           // empty. Otherwise the tapped item's id reloads the whole screen.
           if (resp != null && resp.getData().getEquipments().size() > 0) {
               // Scrolling to the top first shows the user the new details, which replace the
               // current ones in place.
               mScrollView.fullScroll(ScrollView.FOCUS_UP);
               getEquipmentById(resp.getData().getEquipments().get(position).getId());
           }
        });
    }

    private void getEquipmentById(String equipmentId) {
        // showLoadingPD is paired with dismissLoadingPD at the start of both callbacks, so the
        // indicator closes on success, on an HTTP error and on a network failure alike.
        showLoadingPD(false);
        Api line_service = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        line_service.getEquipmentById(equipmentId).enqueue(new Callback<EquipmentDetailModel>() {
            @Override
            public void onResponse(Call<EquipmentDetailModel> call, Response<EquipmentDetailModel> response) {
                dismissLoadingPD();
                if (getView() == null)
                    return;
                if (response.isSuccessful()) {
                    EquipmentDetailModel.Data data = response.body().getData();
                    tv_title.setText(data.getManufacturer());
                    tv_brand.setText(data.getBrand());
                    tv_model.setText(data.getModelName());
                    tv_sku.setText(String.valueOf(data.getSku()));
                    tv_price.setText(String.valueOf(data.getPrice()));
                    tv_box.setText(data.getWhatsInTheBox());

                    // Stock above zero counts as available; zero or any negative count shows the
                    // out-of-stock label and background.
                    if (data.getStock() > 0) {
                        tv_availability.setText(getString(R.string.in_stock));
                        tv_availability.setBackgroundResource(R.drawable.details_in_stock_btn);
                    } else {
                        tv_availability.setText(getString(R.string.out_of_stock));
                        tv_availability.setBackgroundResource(R.drawable.details_out_of_stock_btn);
                    }

                    rv_imageslider.setAdapter(new DealerDetailsImageSliderAdapter(data.getPhotos()));
                    PagerSnapHelper helper = new PagerSnapHelper();
                    // The old fling listener is cleared first because attachToRecyclerView throws
                    // if the RecyclerView already has one. That would happen on the second load,
                    // when a PagerSnapHelper is already attached.
                    rv_imageslider.setOnFlingListener(null);
                    helper.attachToRecyclerView(rv_imageslider);
                    if(isArabic()) {
                        rv_imageslider.addItemDecoration(
                                new LinePagerIndicatorDecoration_AR(
                                        getContext()
                                )
                        );
                    } else {
                        rv_imageslider.addItemDecoration(
                                new LinePagerIndicatorDecoration(
                                        getContext()
                                )
                        );
                    }

                    // The dealer list is requested only after the details succeed, since the
                    // dealer id comes from this response.
                    callService(data.getDealerId());
                } else {
                    // On a 401 the base class first deals with the unauthorized user, and then the
                    // generic error handling below still runs.
                    if(response.code() == 401) {
                        handleUnAuthUser(true);
                    }

                    try {
                        // If reading the error body or parsing it as JSON throws, handleResponse
                        // gets null instead of the response.
                        String err = response.errorBody().string();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setPrettyPrinting();
                        Gson gson = gsonBuilder.create();
                        GenericErrorResponseModel errorResponseModel = gson.fromJson(err, GenericErrorResponseModel.class);
                        handleResponse(response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        handleResponse(null);
                    }
                }
            }
            @Override
            public void onFailure(Call<EquipmentDetailModel> call, Throwable t) {
                dismissLoadingPD();
                handleResponse(null);
            }
        });
    }

    /**
     * Requests the dealer's equipment with the string arguments "10" and "1", and shows the list
     * with a page indicator when it is not empty.
     */
    private void callService(String dealerId) {
        Api line_service = RetrofitInstance.getInstance_DRSServer().create(Api.class);

        line_service.getDealerEquipments(dealerId, "10", "1").enqueue(new Callback<DealerEquipment>() {
            @Override
            public void onResponse(Call<DealerEquipment> call, Response<DealerEquipment> response) {
                if (getView() == null)
                    return;
                if (response.isSuccessful()) {
                    // resp is replaced even when the body is null or the list is empty; the
                    // adapter and decoration are set only for a non-empty list.
                    resp = response.body();
                    if(resp != null && resp.getData().getEquipments().size() > 0) {
                        mSimilarDevicesRecycler.setAdapter(new SimilarDevicesAdapter(SimilarDevicesFragment.this, resp.getData()));
                        while (mSimilarDevicesRecycler.getItemDecorationCount() > 0)
                            mSimilarDevicesRecycler.removeItemDecorationAt(0);
                        if (isArabic()) {
                            mSimilarDevicesRecycler.addItemDecoration(
                                    new PageIndicatorDecoration_AR(
                                            getContext(),
                                            Math.round(resp.getData().getEquipments().size() / 2f)
                                    )
                            );
                        } else {
                            mSimilarDevicesRecycler.addItemDecoration(
                                    new PageIndicatorDecoration(
                                            getContext(),
                                            Math.round(resp.getData().getEquipments().size() / 2f)
                                    )
                            );
                        }
                    }
                } else {
                    if(response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<DealerEquipment> call, Throwable t) {
                // No loading indicator is dismissed here, since callService never shows one.
                handleResponse(null);
            }
        });
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_similar_devices;
    }

    /**
     * Reports close as not handled and back as handled.
     */
    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }
}
