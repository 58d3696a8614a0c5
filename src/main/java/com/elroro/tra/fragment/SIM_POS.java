/*
 * Runs a three-step SIM/point-of-sale form inside one fragment. A StepView tracks progress, and
 * each step's layout goes to addView together with the dynamicContent frame. The next button reads
 * the StepView's current step in loadView to pick the next layout. The third step swaps next for
 * submit and centres a map on Config.MAP_DEFAULT_LOCATION. Submit marks the steps done, shows the
 * final submission layout, hides the toolbar and calls forceBackAfterDuration. gotoInfoScreen
 * opens SuggestionActivity with card type 6.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.utils.Constant;
import com.shuhart.stepview.StepView;

public class SIM_POS extends BaseFragment {

    @BindView(R.id.step_view)
    StepView mStepsView;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.button_next)
    Button button_next;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.label_activity)
    TextView label_activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Context mContext;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sim_pos;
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host context when the fragment attaches.
        this.mContext = context;
    }

    @Override
    protected void gotoInfoScreen() {
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        // The card type extra tells SuggestionActivity which card to show, here 6.
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 6);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Step one comes from sim_pos_step1. The view returned by addView is passed on to
        // telecomProviderWork.
        View parentSim = addView(R.layout.sim_pos_step1, dynamicContent);
        telecomProviderWork(parentSim);
        // Runs after telecomProviderWork has been given the step-one view, and hides the entry
        // that getProvider returns for PROVIDER_VIRGIN.
        getProvider(PROVIDER_VIRGIN).setVisibility(View.GONE);

    }

    /**
     * A single handler serves three ids and tells them apart by view id. icon_search has no field
     * and only routes here through SIM_POS_ViewBinding.
     */
    @OnClick({R.id.button_next, R.id.button_submit, R.id.icon_search})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                // INVISIBLE keeps the toolbar's and label's space in the layout, unlike the GONE
                // used elsewhere.
                toolbar.setVisibility(View.INVISIBLE);
                label_activity.setVisibility(View.INVISIBLE);
                mStepsView.done(true);
                addView(R.layout.submission_stepfinal, dynamicContent);
                button_submit.setVisibility(View.GONE);
                forceBackAfterDuration();
                break;
            case R.id.button_next:
                label_activity.setVisibility(View.GONE);
                loadView();
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
                break;
        }
    }

    private void loadView() {
        // StepView steps count from 0. A press at step 0 moves to step 1 and step two's layout. A
        // press at step 1 moves to step 2, loads step three with the map and replaces next with
        // submit. Case 2 repeats the final-layout path without marking the StepView done.
        switch (mStepsView.getCurrentStep()) {
            case 0:
                mStepsView.go(1, true);
                addView(R.layout.sim_pos_step2, dynamicContent);
                break;
            case 1:
                mStepsView.go(2, true);
                addView(R.layout.sim_pos_step3, dynamicContent);
                button_submit.setVisibility(View.VISIBLE);
                button_next.setVisibility(View.GONE);
                // The map fragment is declared in sim_pos_step3, so this lookup depends on that
                // layout being added just above.
                final SupportMapFragment sim_pos_map_location = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.sim_pos_map_location);
                // The callback runs once the map is ready. moveCamera jumps straight to the
                // default location, then animateCamera zooms to level 17 from there.
                sim_pos_map_location.getMapAsync(googleMap -> {
                    CameraUpdate zoomLocation = CameraUpdateFactory.newLatLng(Config.MAP_DEFAULT_LOCATION);
                    CameraUpdate zoom = CameraUpdateFactory.zoomTo(17);
                    googleMap.moveCamera(zoomLocation);
                    googleMap.animateCamera(zoom);
                });
                break;
            case 2:
                label_activity.setVisibility(View.GONE);
                addView(R.layout.submission_stepfinal, dynamicContent);
                button_submit.setVisibility(View.GONE);
                button_next.setVisibility(View.GONE);
                forceBackAfterDuration();
                break;
        }
    }

}
