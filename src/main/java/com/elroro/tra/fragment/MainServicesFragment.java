/*
 * Shows six service categories, each with a title, subtitle, icon and the number of services in
 * it, and opens the expandable services screen for the tapped category. The rows are built in
 * onViewCreated. Each count is the size of the full sublist that ServicesDataFactory builds for
 * that category. The toolbar back action and the hardware back key both open HomeFragment_slider;
 * the back key is caught by a key listener installed in onResume. The search icon opens
 * Fragment_Search_Services.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.adapter.MainServicesAdapter;
import com.elroro.tra.api.model.output.services.MainServicesModel;
import com.elroro.tra.expandable_recyclerview.ServicesDataFactory;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;

public class MainServicesFragment extends BaseFragment {
    @BindView(R.id.rv_main_services)
    RecyclerView mMainServiceRecycler;
    @BindView(R.id.back_button)
    ImageView back_button;
    ArrayList<MainServicesModel> mMainServicesModelArray = new ArrayList<>();

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_main_services;
    }

    @Override
    protected void gotoInfoScreen() {
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // Goes to HomeFragment_slider directly instead of leaving the back action to the base
        // class, and returns false to the caller.
        openFragment(new HomeFragment_slider(), true);
        return false;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A caller that passes no Bundle gets no back button.
        if (getArguments() == null) {
            back_button.setVisibility(View.GONE);
        }
        // A fresh list on each view creation keeps rows from piling up when the view is rebuilt
        // but the fragment instance survives.
        mMainServicesModelArray = new ArrayList<>();
        mMainServicesModelArray.add(new MainServicesModel(0, getString(R.string.government), getString(R.string.government_sub), R.drawable.main_category_government_information_security_lectures, ServicesDataFactory.makeGovernmentList(getActivity()).size()));
        mMainServicesModelArray.add(new MainServicesModel(1, getString(R.string.business), getString(R.string.business_sub), R.drawable.main_category_business, ServicesDataFactory.makeBusinessList(getActivity()).size()));
        mMainServicesModelArray.add(new MainServicesModel(2, getString(R.string.individual), getString(R.string.individual_sub), R.drawable.main_category_individual, ServicesDataFactory.makeIndividualList(getActivity()).size()));
        mMainServicesModelArray.add(new MainServicesModel(3, getString(R.string.training), getString(R.string.training_sub), R.drawable.main_category_training___lectures, ServicesDataFactory.makeTrainingandLectures(getActivity()).size()));
        // Help and support has id 5 but is placed fifth, before value-added services with id 4, so
        // from here on row position and id differ.
        mMainServicesModelArray.add(new MainServicesModel(5, getString(R.string.helpandsupport), getString(R.string.all_services_help_and_supportr_sub), R.drawable.helpandsupport, ServicesDataFactory.makehelpandSupportSublist(getActivity()).size()));
        mMainServicesModelArray.add(new MainServicesModel(4, getString(R.string.valueaddedservice), getString(R.string.valueaddedservice_sub), R.drawable.wireless_authorizations_private__mobile_radio, ServicesDataFactory.makeValueAddedServices(getActivity()).size()));
        MainServicesAdapter mainServicesAdapter = new MainServicesAdapter(this, mMainServicesModelArray);
        mMainServiceRecycler.setAdapter(mainServicesAdapter);

        // Sends the row's id, not its position: tapping position 4 sends id 5, and position 5
        // sends id 4.
        ItemClickSupport.addTo(mMainServiceRecycler).setOnItemClickListener((recyclerView, position, v) ->
                openFragment(setDataToFragment(new Fragment_All_Services_New_Expandable(), "id", mMainServicesModelArray.get(position).getId(), 2)));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() ==null){
            return;
        }
        // The view must be focusable and hold focus, or the key listener never receives the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP opens the home screen once per press. Returning true
            // consumes the key.
            if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                openFragment(new HomeFragment_slider(), true);
                return true;
            }

            return false;
        } );
    }

    @OnClick(R.id.icon_button)
    public void onSearchClick(View v) {
        openFragment(new Fragment_Search_Services());
    }
}
