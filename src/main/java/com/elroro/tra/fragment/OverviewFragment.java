/*
 * Dealer-detail tab that reads a serialized DealerDetails.Data from its arguments once its view
 * exists, and otherwise only supplies its layout and answers false to back and close presses.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerDetails;

public class OverviewFragment extends BaseFragment {

    /**
     * Stays null when no arguments were given, and also when the bundle has no "dealerDetails"
     * entry, because getSerializable then returns null.
     */
    DealerDetails.Data model;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DealerDetailFragment's pager creates this tab without arguments, so they may be absent.
        if (getArguments() != null)
            model = (DealerDetails.Data) getArguments().getSerializable("dealerDetails");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void prepareHours(){

    }

    private void setData(){

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_overview;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return false;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }

}
