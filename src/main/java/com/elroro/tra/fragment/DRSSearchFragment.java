/*
 * Supplies only the fragment_drssearch layout to BaseFragment and adds no behaviour of its own:
 * both action-bar hooks return false and the info hook does nothing.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;

import com.elroro.tra.R;

public class DRSSearchFragment extends BaseFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_drssearch;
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
