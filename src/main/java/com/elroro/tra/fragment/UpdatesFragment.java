/*
 * Screen for the fragment_updates layout, holding a RecyclerView and a not-available label;
 * onViewCreated only runs the base class setup.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;

public class UpdatesFragment extends BaseFragment {
    @BindView(R.id.rv_drs_updates)
    RecyclerView rv_drs_updates;
    @BindView(R.id.tv_not_available)
    TextView not_available;
    /**
     * A new snap helper is created with each fragment instance, when the object is constructed.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_updates;
    }


    @Override
    protected void gotoInfoScreen() {

    }

    /**
     * Both the back and close handlers return false here, where the other fragments in this
     * package return true; the base class decides how that value is used.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        return false;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
