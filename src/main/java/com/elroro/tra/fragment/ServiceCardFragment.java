/*
 * Shows one service card fetched from the CMS server. The card type argument, kept in position,
 * both indexes the returned service list and chooses the screen that the start button opens. The
 * response fills the title and description in Arabic or English and splits the service details
 * into step entries and guide entries. Both lists are shared with ServicesListAdapter and also
 * read by getTextToRead. Search opens Fragment_Search.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.adapter.ServicesListAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.services.ResponseServices;
import com.elroro.tra.utils.Constant;
import com.elroro.tra.utils.RecyclerRowItemCallbacks;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the RecyclerRowItemCallbacks receiver given to the adapter.
 */
public class ServiceCardFragment extends BaseActionsFragment implements RecyclerRowItemCallbacks {

    @BindView(R.id.back_button)
    ImageView backButton;

    @BindView(R.id.txtTitle)
    TextView tvTitle;

    @BindView(R.id.icon_button)
    ImageView icon_button;

    @BindView(R.id.textView)
    TextView tvDescription;
    /**
     * Both lists are created once in setUpRecycler and handed to the adapter. The response then
     * fills them in place so the adapter sees the additions, which means they must not be
     * reassigned.
     */
    List<ResponseServices.Detail> stepsList;
    List<ResponseServices.Detail> serviceGuideList;
    @BindView(R.id.btn_start_service)
    Button mBtnServiceCard;
    @BindView(R.id.rv_services)
    RecyclerView rvServices;

    /**
     * Stays 0 when no arguments are given. It is used as an index into the response list and as
     * the key in onStartService.
     */
    int position = 0;
    ServicesListAdapter adapter;

    @OnClick(R.id.icon_search)
    public void onSearchClick() {
        openFragment(new Fragment_Search());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bundle.getInt returns 0 when CARD_TYPE is absent, so a missing key behaves like card 0.
        if (getArguments() != null) {
            position = getArguments().getInt(Constant.IntentKey.CARD_TYPE);
        }
        setUpRecycler();
        tvTitle.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        icon_button.setVisibility(View.GONE);
        // The video and PDF icons from BaseActionsFragment are hidden for any card type except 0.
        if (position != 0) {
            iconVideo.setVisibility(View.GONE);
            iconPdf.setVisibility(View.GONE);
        }

    }

    private void setUpRecycler() {
        stepsList = new ArrayList<>();
        serviceGuideList = new ArrayList<>();
        adapter = new ServicesListAdapter(getActivity(), stepsList, serviceGuideList, this);
        rvServices.setAdapter(adapter);
        // The request starts only after the adapter is attached, so the later notifyDataSetChanged
        // refreshes the list on screen.
        getServices();
    }

    private void getServices() {
        Api api = RetrofitInstance.getInstance_CMS_Server(true).create(Api.class);

        // The dialog is dismissed in both onResponse and onFailure.
        ProgressDialog pd = showLoadingPD(true);

        api.services().enqueue(new Callback<List<ResponseServices>>() {
            @Override
            public void onResponse(Call<List<ResponseServices>> call, Response<List<ResponseServices>> response) {
                // Dismissed before parsing, so the dialog also closes when the parsing below
                // throws.
                dismissLoadingPD(pd);

                // Any exception, such as position being past the end of the list (for example card
                // 11 with five services), is only printed. The title, description and lists then
                // stay as they were.
                try {
                    if (response.isSuccessful()) {

                        if (response.body() != null) {

                            // Two server names are swapped for local strings: a name equal to
                            // service_complain_about_service_provider1 shows
                            // service_complain_about_service_provider2, and one equal to
                            // complaint_heading_2 shows complaint_heading. Any other name is shown
                            // as received, in the current language.
                            if (isArabic()) {
                                if (response.body().get(position).getAr().getName().equals(getString(R.string.service_complain_about_service_provider1))) {
                                    tvTitle.setText(R.string.service_complain_about_service_provider2);
                                } else if (response.body().get(position).getAr().getName().equals(getString(R.string.complaint_heading_2))) {
                                    tvTitle.setText(R.string.complaint_heading);
                                } else {
                                    tvTitle.setText(response.body().get(position).getAr().getName());
                                }
                            } else {
                                if (response.body().get(position).getEn().getName().equals(getString(R.string.service_complain_about_service_provider1))) {
                                    tvTitle.setText(R.string.service_complain_about_service_provider2);
                                } else if (response.body().get(position).getEn().getName().equals(getString(R.string.complaint_heading_2))) {
                                    tvTitle.setText(R.string.complaint_heading);
                                } else {
                                    tvTitle.setText(response.body().get(position).getEn().getName());
                                }
                            }

                            if (isArabic()) {
                                tvDescription.setText(response.body().get(position).getAr().getDescription());
                                for (ResponseServices.Detail serviceDetail : response.body().get(position).getAr().getDetail()) {
                                    // A detail whose name contains the Arabic marker literal goes
                                    // to the steps list, and all others go to the guide list.
                                    if (serviceDetail.getName().contains("خطوة")) {
                                        stepsList.add(serviceDetail);
                                    } else {
                                        serviceGuideList.add(serviceDetail);
                                    }
                                }
                            } else {
                                tvDescription.setText(response.body().get(position).getEn().getDescription());
                                for (ResponseServices.Detail serviceDetail : response.body().get(position).getEn().getDetail()) {
                                    // The match is case-sensitive, so "Step 1" goes to the guide
                                    // list and only "STEP 1" counts as a step.
                                    if (serviceDetail.getName().contains("STEP")) {
                                        stepsList.add(serviceDetail);
                                    } else {
                                        serviceGuideList.add(serviceDetail);
                                    }
                                }
                            }

                            // A single refresh after both lists are filled.
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A 401 response first calls handleUnAuthUser(true), then still goes
                        // through handleResponse like any other error.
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
            public void onFailure(Call<List<ResponseServices>> call, Throwable t) {
                dismissLoadingPD(pd);
                // On a network failure there is no response, so null is passed.
                handleResponse(null);
            }
        });
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.activity_suggestion;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @OnClick(R.id.btn_start_service)
    public void onStartService() {
        // Card 0 opens the dispute flow, choosing the guest version when no user is logged in.
        // Cards 11, 12 and 13 open complaint, inquiries and suggestion. Any other card type does
        // nothing.
        switch (position) {
            case 0:
                if (isUserLoggedIn()) {
                    openFragment(new DisputeServiceProviderFragment());
                } else {
                    openFragment(new DisputeServiceProviderFragmentGuest());
                }
                break;

            case 11:
                openFragment(new ComplaintFragment());
                break;
            case 12:
                openFragment(new InquiriesFragment());
                break;

            case 13:
                openFragment(new SuggestionFragment());
                break;

        }
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    String getTextToRead() {
        // For example, title "A", description "B" and one step named "S" with description "D" give
        // "A, B, S, D, ". Guide entries follow directly after the steps.
        return tvTitle.getText().toString() + ", " + tvDescription.getText().toString() + ", " + getInfoFromListOfDetails(stepsList) + getInfoFromListOfDetails(serviceGuideList);
    }

    /**
     * Each detail adds its name and description, each followed by ", ". An empty list adds
     * nothing.
     */
    private String getInfoFromListOfDetails(List<ResponseServices.Detail> list) {
        StringBuilder builder = new StringBuilder();
        for (ResponseServices.Detail serviceDetail : list) {
            builder.append(serviceDetail.getName());
            builder.append(", ");
            builder.append(serviceDetail.getDescription());
            builder.append(", ");
        }
        return builder.toString();
    }

    /**
     * Row callbacks from ServicesListAdapter take no action here.
     */
    @Override
    public void onRowClicked(int position) {

    }

    @Override
    public void onRowLongClicked(int position) {

    }

    @Override
    public void onRowItemClicked(View view, int position) {

    }

    @Override
    public void onRowItemLongClicked(View view, int position) {

    }
}
