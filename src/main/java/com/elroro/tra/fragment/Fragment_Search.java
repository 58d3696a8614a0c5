/*
 * Offers a live text search over the app's service entries and sends a tapped result to an in-app
 * screen or a web page. onViewCreated loads every entry for the current language into services.
 * Each edit of the field reruns doSearch, which rebuilds searchedList with a header row before
 * each group of matches, then sets a new adapter and the result count. The click listener reads
 * that same searchedList by position, so the rows on screen and the list must stay in step.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.activity.AppSearchActivity;
import com.elroro.tra.adapter.SearchAdapter_;
import com.elroro.tra.api.model.SearchItemModel;
import com.elroro.tra.api.model.SearchModel;
import com.elroro.tra.utils.Helpers;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Search extends BaseFragment {

    /**
     * Every searchable entry for the language chosen when the view was created; it is refilled
     * only in onViewCreated.
     */
    List<SearchModel> services=new ArrayList<>();
    /**
     * Rows of the current adapter, header rows included; doSearch refills it in place and the
     * click listener indexes it by adapter position.
     */
    List<SearchItemModel> searchedList = new ArrayList<>();
    @BindView(R.id.clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.search_count)
    TextView tvSearchCount;
    @BindView(R.id.back_button)
    public ImageView back_button;
    String toSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pb_qlink)
    ProgressBar pb_qlink;

    /**
     * word and headerCount are scratch state for one doSearch pass: the header of the last group
     * added and how many header rows were added.
     */
    private String word = "";
    int headerCount = 0;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_search;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Focus is dropped and taken again so the field is focused when the keyboard is asked for;
        // SHOW_IMPLICIT makes that a request the system may decline.
        edtSearch.clearFocus();

        edtSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtSearch, InputMethodManager.SHOW_IMPLICIT);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The position counts header rows too, so it indexes searchedList directly. The row's name
        // is looked up in the screen map for the current language; a found fragment opens in-app,
        // and a missing one falls through to the name checks below.
        ItemClickSupport.addTo(rv).setOnItemClickListener((recyclerView, position, v) -> {
            if (searchedList != null && searchedList.size() > 0) {
                BaseFragment bf;
                if(isArabic()) {
                     bf = MyApplication.getScreenNameToClassMappingArabic().get(searchedList.get(position).getName());
                }else
                     bf = MyApplication.getScreenNameToClassMapping().get(searchedList.get(position).getName());
                // The name is compared, ignoring case, with each known service string, and a match
                // opens its paired address through openLink. Each check is a separate if, so all
                // of them run, and a name that matches none does nothing.
                if (bf == null) {
                    String itemName = searchedList.get(position).getName();
                    if (itemName.equalsIgnoreCase(getString(R.string.service_ifsa_program_making)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/wireless-services/program-making-special-event-wireless-services-authorization.aspx", itemName);
                    if (itemName.equalsIgnoreCase(getString(R.string.service_ifsa_fixed)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/wireless-services/fixed-wireless-services-authorization.aspx", itemName);
                    if (itemName.equalsIgnoreCase(getString(R.string.service_ifsa_mobile)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/wireless-services/private-mobile-wireless-services-authorization.aspx", itemName);
                    if (itemName.equalsIgnoreCase(getString(R.string.service_custom_clearance)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/custom-release-permit-for-telecommunication-devices.aspx", itemName);
                    if (itemName.equalsIgnoreCase(getString(R.string.service_dealer_reg)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/other-services/tra-supplier-registration.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_renew_dealer)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/renewal-of-registration-of-telecommunications-equipment.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_modify_dealer)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/modify-registration-of-telecom-supplier.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_cancel_dealer)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/cancel-registration-of-telecom-supplier.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_submit_equip_with_testing)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/register-and-approve-telecom-equipments-with-testing.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_submit_equip_without_testing)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/register-and-approve-telecom-equipments-without-testing.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_renew_requip)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/renewal-of-registration-of-telecommunications-equipment.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_no_objection_on_practicing)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/no-objection-on-practicing-e-activity.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_certificat_service_provider)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/notification-of-foreign-certification-service-provider.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_renew_certificate_services_provider)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/renew-notification-of-foreign-certification-service-provider.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_foreign_cert_services)))
                        openLink("https://eservices.tra.gov.ae/::lang::/services/cross-certification-notification-application.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_foreign_certificate_services_renew_icon)))
                        openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/renew-license-of-e-accreditation-service-provider.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_submit_sim_card)))
                        openLink("https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/sim-card-pointe-of-sale-registration.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_renew_sim_card_icon)))
                        openLink("https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/renew-sim-card-point-of-sale-registration.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.service_modify_sim_card_icon)))
                        openLink("https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/modify-sim-card-point-of-sale-registration.aspx", itemName);
                    if(itemName.equalsIgnoreCase(getString(R.string.profile_label_about_tra)))
                        openLink("file:///android_asset/local_webpages/about_tra/::lang::/about_tra.html", itemName);
                } else {
                    // A QueueSystem entry is not opened as a fragment; checkQueueSystem runs
                    // instead, and any exception it throws is printed and swallowed.
                    if(bf instanceof QueueSystem){
                        try {
                        checkQueueSystem();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        openFragment(bf, false);
                    }
                }
            }
        });


        services.clear();
        if(isArabic())
            services.addAll(MyApplication.getAppContent_Arabic());
        else
            services.addAll(MyApplication.getAppContent());

        // The keyboard's search key only hides the keyboard and consumes the action, because
        // results already update on each keystroke.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Helpers.hideKeyboardFrom(getActivity(), v);
                return true;
            }
            return false;
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field only hides the clear icon and skips doSearch. The results are
                // already empty by then, because the one-character search before it matched
                // nothing.
                toSearch = edtSearch.getText().toString();
                if (toSearch.length() > 0) {
                    ivClearSearch.setVisibility(View.VISIBLE);
                    doSearch(toSearch);
                } else{
                    ivClearSearch.setVisibility(View.GONE);}


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setEditTextAlignments(isArabic());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden only when requestFocus reports that the field took focus.
        if (edtSearch.requestFocus()) {
            Helpers.hideKeyboardFrom(getContext(), edtSearch);
        }
    }

    /**
     * LEFT and RIGHT are absolute gravities, so the alignment depends only on isArabic and not on
     * layout direction.
     */
    protected void setEditTextAlignments(boolean isArabic) {
        int gravity = isArabic ? Gravity.RIGHT : Gravity.LEFT;
        edtSearch.setGravity(gravity);
    }


    /**
     * Clearing the text fires onTextChanged, which hides this icon. doSearch("") then empties the
     * list, shows a count of zero and sets an empty adapter.
     */
    @OnClick(R.id.clear_search)
    public void clearSearch(View v) {
        edtSearch.getText().clear();
        doSearch("");
    }

    @OnClick(R.id.advance_search)
    public void ButtonGroup(View v) {
        switch (v.getId()) {
            case R.id.advance_search:
                openFragment(new AdvanceSearchFragment());
                break;
        }
    }

    // Matches are grouped under their header; headers are excluded from the result count.
    private void doSearch(String toSerch) {
            searchedList.clear();
            // A null query or one shorter than three characters leaves the list empty, but an
            // adapter and a count of zero are still set.
            if (toSerch != null && toSerch.length() > 2) {

                // A match is a case-insensitive substring test on each entry's text. A header row
                // is added whenever a match's header differs from the previous match's header, so
                // entries under one header that are not adjacent in services repeat that header.
                for (SearchModel searchedText : services) {

                    if (searchedText.getText().toLowerCase().contains(toSerch.toLowerCase())) {
                        if (!word.equals(searchedText.getHeader())) {
                            searchedList.add(new SearchItemModel(searchedText.getHeader(), true));
                            word = searchedText.getHeader();
                            // Example: matches under headers A, A, B give rows [A, a1, a2, B, b1].
                            // The size is 5 and headerCount is 2, so the count shown is 3.
                            headerCount++;
                        }
                        searchedList.add(new SearchItemModel(searchedText.getText(), false));
                    }

                }
            }
            // A new adapter is built on every pass. It holds the same searchedList instance that
            // the click listener reads.
            SearchAdapter_ adapter = new SearchAdapter_(getThemeColor(R.attr.color_theme),toSerch, searchedList);

            rv.setAdapter(adapter);

            tvSearchCount.setText(getString(R.string.results_found, (searchedList.size() - headerCount)));
        // Without this reset, headerCount would build up across passes, and a first match sharing
        // the last pass's final header would lose its header row.
        word = "";
        headerCount = 0;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // Inside AppSearchActivity, back closes that whole activity and returns false; in any
        // other host it returns true without acting.
        if (getActivity() instanceof AppSearchActivity) {
            getActivity().finish();
            return false;
        }
        return true;
    }
}
