/*
 * Shows a two-column grid of four hard-coded license entries and, when one is tapped, swaps the
 * grid for a detail panel with its certificate number, dates and status. isChildOpen records that
 * the detail panel is open, so the back handler restores the grid instead of leaving. The renew
 * button is visible only while the detail panel is shown.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.adapter.RenewLicenceAdapter;
import com.elroro.tra.api.model.ModelRenewLicense;
import com.elroro.tra.utils.Constant;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class RenewSimFragment extends BaseFragment {


    @BindView(R.id.status)
    TextView status;


    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_label)
    TextView label;

    @BindView(R.id.scrl)
    ScrollView scrollView;

    @BindView(R.id.cert_number)
    TextView certNum;

    @BindView(R.id.expiry_date)
    TextView expiryDate;

    @BindView(R.id.issue_date)
    TextView issueDate;

    /**
     * Holds the context from onAttach.
     */
    private Context mContext;

    @BindView(R.id.button_renew)
    Button button_renew;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_renew_sim_pos;
    }

    @Override
    protected void gotoInfoScreen() {
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 7);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar label is set here, and restoreOriginalView only hides and shows it.
        label.setText(R.string.renew_sim_pos_reg);

        populateRV();
    }


    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }


    /**
     * Hides renew, fills the grid from a fixed local list and sets the click handling that opens
     * the detail panel.
     */
    private void populateRV() {
        button_renew.setVisibility(View.INVISIBLE);
        List<ModelRenewLicense> tempList = new ArrayList<>();
        tempList.add(new ModelRenewLicense("SD128371238", "2018.10.10", "2018.12.20", getString(R.string.active), true));
        tempList.add(new ModelRenewLicense("SD128371234", "2018.10.10", "2018.12.20", getString(R.string.inactive), false));
        tempList.add(new ModelRenewLicense("SD128371233", "2018.10.10", "2018.12.20", getString(R.string.active), true));
        tempList.add(new ModelRenewLicense("SD128371232", "2018.10.10", "2018.12.20", getString(R.string.inactive), false));

        // Two columns, so the four entries form two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        RenewLicenceAdapter adapter = new RenewLicenceAdapter(tempList);


        recyclerView.setAdapter(adapter);

        // The listener reads tempList directly, so a click position indexes the same list the
        // adapter was built from.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Hides the grid and label and shows the detail scroll view and renew button;
                // restoreOriginalView undoes exactly these four changes.
                recyclerView.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                label.setVisibility(View.INVISIBLE);
                button_renew.setVisibility(View.VISIBLE);
                populateDetails(tempList.get(position));

            }
        });
    }

    private void populateDetails(ModelRenewLicense model) {
        certNum.setText(model.getCertificateNumber());
        expiryDate.setText(model.getExpiryDate());
        issueDate.setText(model.getIssueDate());
        status.setText(model.getStatus());

        // Active entries get the active oval background and all others the inactive one.
        if (model.isActive())
            status.setBackgroundResource(R.drawable.oval_status_active);
        else
            status.setBackgroundResource(R.drawable.oval_status_inactive);
        // Set last, so the back handler sees an open detail panel only after it is filled.
        isChildOpen = true;
    }

    private boolean isChildOpen = false;

    @Override
    public boolean onHandleActionBarBackPressed() {
        // With the detail panel open, it restores the grid, clears the flag and returns false;
        // otherwise it returns true.
        if (isChildOpen) {
            restoreOriginalView();
            isChildOpen = false;
            return false;
        }
        return true;
    }

    void restoreOriginalView() {
        recyclerView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        button_renew.setVisibility(View.INVISIBLE);
        label.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.button_renew})
    public void ButtonGroup(View view) {
        // Only the renew id is handled, and that case takes no action.
        switch (view.getId()) {
            case R.id.button_renew: {
                break;
            }
        }
    }


    @Override
    public boolean onHandleActionBarClosePressed() {
        // Always returns true.
        return true;
    }
}
