/*
 * Advanced dealer search screen: the user types a company name, ticks emirates in a grid, adds
 * equipment brands and service names through search views, picks a distance on a seek bar and asks
 * the DRS server for matching dealers. onViewCreated wires every control and requests the last
 * known location, whose coordinates go into the search. showResultApi gathers the inputs, clears
 * srchResultList and, on a status-0 reply, fills it and swaps the form ScrollView for the results
 * list. Both back handlers swap the results back to the form before leaving, and tapping a result
 * opens that dealer's details.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.elroro.tra.IDeleteCallBack;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.AdvanceSearchAdapter;
import com.elroro.tra.adapter.DRSAdvanceSearchEmiratesAdapter;
import com.elroro.tra.adapter.DRSAdvanceSearchEquipmentAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.dealerratingsystem.AdvanceSearch;
import com.elroro.tra.api.model.output.dealerratingsystem.Emirate;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DRSAdvanceSearchFragment extends BaseFragment implements IDeleteCallBack {


    @BindView(R.id.rv_service_name)
    RecyclerView mServiceNameRecycler;
    @BindView(R.id.rv_equipment_brand)
    RecyclerView mEquipmentBrandRecyler;
    @BindView(R.id.rv_emirates)
    GridView mEmiratesGrid;
    @BindView(R.id.tv_search_equipment_brand)
    SearchView mEquipmentBrandSearch;
    @BindView(R.id.tv_search_service_name)
    SearchView mServiceNameSearch;
    @BindView(R.id.seekbar_search_distance)
    SeekBar mSeekbar;
    @BindView(R.id.tv_total_distance)
    TextView mTotalDistance;
    @BindView(R.id.tv_distance_covered)
    TextView mDistanceCovered;
    @BindView(R.id.toolbar_label)
    TextView title;
    @BindView(R.id.rv_searched_dealers)
    RecyclerView mSearchedRecycler;
    @BindView(R.id.edt_company_name)
    EditText etCompanyName;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_searchhere)
    TextView mSearchHere;

    /**
     * Handed to equipmentAdapter at setup; each submitted query is appended here and the adapter
     * is notified.
     */
    ArrayList<String> mEquipmentBrands;
    ArrayList<String> mServiceNames;
    /**
     * Prefilled from the "searched" argument; showResultApi reads the EditText instead, using a
     * local of the same name.
     */
    String companyName = "";
    /**
     * Stay null until a location is detected; if none is found, the search is sent with null
     * coordinates.
     */
    private Double latitude = null, longitude = null;
    /**
     * The same list backs advanceSearchAdapter; it is cleared before each request and filled from
     * the response.
     */
    private ArrayList<AdvanceSearch.Data.Dealer> srchResultList = new ArrayList<>();

    private DRSAdvanceSearchEmiratesAdapter adapter;
    private DRSAdvanceSearchEquipmentAdapter equipmentAdapter;
    private AdvanceSearchAdapter advanceSearchAdapter;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_drs_advance_search;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }

    /**
     * Same visibility swap as onBackPressed: with results showing, it restores the form and
     * returns false; with the form showing, it returns true.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        if (scrollView.getVisibility() == View.GONE) {
            scrollView.setVisibility(View.VISIBLE);
            mSearchedRecycler.setVisibility(View.GONE);
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(getString(R.string.advance_search));

        // Set by getInstance under the key "searched"; without arguments the field keeps its empty
        // default.
        if (getArguments() != null) {
            companyName = getArguments().getString("searched");
            etCompanyName.setText(companyName);
        }

        setupEquipmentBrand();
        setupServiceNameBrand();
        setupEmirates();
        setupSeekbar();
        setupSearchRecycler();
        // The callback only stores the coordinates; a failure leaves latitude and longitude null,
        // and no error code is acted on.
        getLastLocation(getContext(), new LocationListener() {
            @Override
            public void onLocationDetected(LatLng latLng) {
                latitude = latLng.latitude;
                longitude = latLng.longitude;
            }

            @Override
            public void onLocationNotDetected(int errorCode) {

            }
        });
    }

    /**
     * Puts the company name under "searched" so onViewCreated can prefill the company field.
     */
    public static Fragment getInstance(String article) {
        DRSAdvanceSearchFragment drsAddvanceSearchFragment = new DRSAdvanceSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searched", article);
        drsAddvanceSearchFragment.setArguments(bundle);
        return drsAddvanceSearchFragment;
    }


    /**
     * Each progress change is written as text into mDistanceCovered, which showResultApi parses as
     * the range; for example, progress 25 shows "25" and sends range 25.
     */
    private void setupSeekbar() {
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mDistanceCovered.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Emirate names come in Arabic or English to match the language; the grid's own item click
     * does nothing, and showResultApi reads selection back through each Emirate's isAdded.
     */
    private void setupEmirates() {
        if (isArabic()) {
            adapter = new DRSAdvanceSearchEmiratesAdapter(getActivity(), getThemeColor(R.attr.color_theme), new Emirate().getEmiratesAr());
        } else {
            adapter = new DRSAdvanceSearchEmiratesAdapter(getActivity(), getThemeColor(R.attr.color_theme), new Emirate().getEmirates());
        }

        mEmiratesGrid.setAdapter(adapter);
        mEmiratesGrid.setOnItemClickListener((adapterView, view, i, l) -> {
        });
    }

    private void setupServiceNameBrand() {
        mServiceNames = new ArrayList<>();
        mServiceNameSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false lets SearchView carry out its default submit handling after the
                // name is stored.
                mServiceNames.add(s);
                if (mServiceNameRecycler.getAdapter() != null)
                    mServiceNameRecycler.getAdapter().notifyDataSetChanged();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        // The fragment is passed as the IDeleteCallBack, so adapter deletions reach delete below.
        mServiceNameRecycler.setAdapter(new DRSAdvanceSearchEquipmentAdapter(mServiceNames, this));
    }

    private void setupEquipmentBrand() {
        // The "search here" label is hidden while the search view is expanded and shown again on
        // close; a click anywhere on the view expands it with setIconified(false).
        mEquipmentBrandSearch.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchHere.setVisibility(View.GONE);
            }
        });
        mEquipmentBrandSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mSearchHere.setVisibility(View.VISIBLE);
                return false;
            }
        });
        mEquipmentBrandSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEquipmentBrandSearch.setIconified(false);
            }
        });
        mEquipmentBrands = new ArrayList<>();

        mEquipmentBrandSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mEquipmentBrands.add(s);
                if (mEquipmentBrandRecyler.getAdapter() != null)
                    mEquipmentBrandRecyler.getAdapter().notifyDataSetChanged();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // Built over mEquipmentBrands; its getTextArrayList is what showResultApi sends as the
        // equipment filter.
        equipmentAdapter = new DRSAdvanceSearchEquipmentAdapter(mEquipmentBrands, DRSAdvanceSearchFragment.this);
        mEquipmentBrandRecyler.setAdapter(equipmentAdapter);

    }

    /**
     * A row click opens DealerDetailFragment for the id of the dealer at that position in the
     * adapter's mlist.
     */
    private void setupSearchRecycler() {
        mSearchedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        advanceSearchAdapter = new AdvanceSearchAdapter(this, srchResultList);
        mSearchedRecycler.setAdapter(advanceSearchAdapter);
        ItemClickSupport.addTo(mSearchedRecycler).
                setOnItemClickListener((recyclerView, position, v) -> {
                    openFragment(DealerDetailFragment.getInstance(advanceSearchAdapter.mlist.get(position).getId()));
                });
    }


    private void showResultApi() {

        String companyName = etCompanyName.getText().toString();
        // mDistanceCovered must hold an integer string; otherwise parseInt throws
        // NumberFormatException before any request is made.
        int range = Integer.parseInt(mDistanceCovered.getText().toString());
        ArrayList<String> emirates = new ArrayList<>();

        // Only emirates whose isAdded is true are sent; for example, ticking two sends a list of
        // just those two names.
        for (Emirate emirate : adapter.getValues()) {
            if (emirate.isAdded()) {
                emirates.add(emirate.getName());
            }
        }

        // Cleared before the call so old results never mix with new ones; the adapter is notified
        // only once the response arrives.
        srchResultList.clear();

        // Empty emirate or equipment lists are sent as null rather than as empty lists.
        RetrofitInstance.getInstance_DRSServer().create(Api.class)
                .getAdvanceSearch(companyName, emirates.size() > 0 ? emirates : null, latitude, longitude, range,
                        equipmentAdapter.getTextArrayList().size() > 0 ? equipmentAdapter.getTextArrayList() : null,
                        10, 1)
                .enqueue(new Callback<AdvanceSearch>() {
                    @Override
                    public void onResponse(Call<AdvanceSearch> call, Response<AdvanceSearch> response) {
                        // Stops early if the fragment's view is gone, since everything below
                        // touches views.
                        if (getView() == null)
                            return;
                        if (response.isSuccessful()) {
                            // Status code 0 marks success; any other code shows the server's
                            // message as an info toast and leaves the form visible.
                            if (response.body().getStatusCode() == 0) {
                                srchResultList.addAll(response.body().getData().getDealers());
                                advanceSearchAdapter.notifyDataSetChanged();

                                scrollView.setVisibility(View.GONE);
                                mSearchedRecycler.setVisibility(View.VISIBLE);
                            } else {
                                toast(response.body().getMessage(), BaseActivity.ToastType.INFO);
                            }
                        } else {
                            // A 401 first triggers handleUnAuthUser, then still goes through the
                            // shared handleResponse.
                            if (response.code() == 401) {
                                handleUnAuthUser(true);
                            }
                            handleResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<AdvanceSearch> call, Throwable t) {
                        // Network failures go to the shared handler as a null response.
                        handleResponse(null);
                    }
                });
    }

    @OnClick(R.id.iv_btn_showresult)
    public void onShowResults() {
        // The search is sent only with a non-empty company name; otherwise the company-name hint
        // is shown as an error toast.
        if (!TextUtils.isEmpty(etCompanyName.getText().toString()))
            showResultApi();
        else
            toast(getContext().getString(R.string.company_name_hint), BaseActivity.ToastType.ERROR);
    }

    /**
     * Unlike onHandleActionBarBackPressed, this pops the fragment back stack itself when the form
     * is already showing.
     */
    public void onBackPressed() {
        if (scrollView.getVisibility() == View.GONE) {
            scrollView.setVisibility(View.VISIBLE);
            mSearchedRecycler.setVisibility(View.GONE);
        } else
            getFragmentManager().popBackStack();
    }

    @Override
    public void delete(int position) {

    }
}
