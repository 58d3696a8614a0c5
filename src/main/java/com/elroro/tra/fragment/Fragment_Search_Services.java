/*
 * Lets the user find a service by typing part of its name, then opens it. The names are the keys
 * of the application's screen-name-to-fragment mapping for the current language. Every text change
 * filters them into searchedList, rebuilds the result adapter and updates the count. A tap on a
 * result looks the name up in the same mapping. A mapped fragment is opened, except QueueSystem,
 * which goes through checkQueueSystem. An unmapped name is matched against service string
 * resources to pick a web or asset link for openLink.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.adapter.SearchAdapter;
import com.elroro.tra.utils.Helpers;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Search_Services extends BaseFragment {

    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.pb_qlink)
    ProgressBar pb_qlink;
    @BindView(R.id.search_count)
    TextView tvSearchCount;

    /**
     * Last text read from the search field; doSearch takes its query as a parameter rather than
     * reading this field.
     */
    String toSearch;
    /**
     * Every service name for the current language, filled on each view creation; this is the pool
     * doSearch filters.
     */
    List<String> services = new ArrayList<>();
    /**
     * Current matches in display order. The same list goes to the adapter and is indexed by click
     * position, so the tapped row and the looked-up name stay aligned.
     */
    List<String> searchedList = new ArrayList<>();

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_search;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus starts in the search field so the user can type without tapping it first.
        edtSearch.requestFocus();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemClickSupport.addTo(rv).setOnItemClickListener(
                new ItemClickSupport.OnItemClickListener() {

                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        // Ignores taps while there are no results; position indexes searchedList
                        // because the adapter was built from that list.
                        if (searchedList != null && searchedList.size() > 0) {
                            BaseFragment fragment;
                            if (isArabic()) {
                                fragment = MyApplication.getScreenNameToClassMappingArabic().get(searchedList.get(position));
                            } else {
                                fragment = MyApplication.getScreenNameToClassMapping().get(searchedList.get(position));
                            }


                            if (fragment == null) {
                                // Services without an in-app screen open their web page
                                String service = searchedList.get(position);
                                // Each name is tested in its own if, not an else-if chain, and the
                                // comparisons ignore case; a name equal to none of these strings
                                // opens nothing. The ::lang:: marker is passed to openLink as part
                                // of the link.
                                if (service.equalsIgnoreCase(getString(R.string.service_ifsa_program_making))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/wireless-services/program-making-special-event-wireless-services-authorization.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_ifsa_fixed))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/wireless-services/fixed-wireless-services-authorization.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_ifsa_mobile))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/wireless-services/private-mobile-wireless-services-authorization.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_custom_clearance))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/custom-release-permit-for-telecommunication-devices.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_dealer_reg))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/other-services/tra-supplier-registration.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_renew_dealer))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/renewal-of-registration-of-telecommunications-equipment.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_modify_dealer))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/modify-registration-of-telecom-supplier.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_cancel_dealer))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/cancel-registration-of-telecom-supplier.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_submit_equip_with_testing))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/register-and-approve-telecom-equipments-with-testing.aspx";
                                    openLink(link, service);
                                }

                                if (service.equalsIgnoreCase(getString(R.string.service_submit_equip_without_testing))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/register-and-approve-telecom-equipments-without-testing.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_renew_requip))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/renewal-of-registration-of-telecommunications-equipment.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_no_objection_on_practicing))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/no-objection-on-practicing-e-activity.aspx";
                                    openLink(link, service);
                                }

                                if (service.equalsIgnoreCase(getString(R.string.service_certificat_service_provider))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/notification-of-foreign-certification-service-provider.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_renew_certificate_services_provider))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/renew-notification-of-foreign-certification-service-provider.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_foreign_cert_services))) {
                                    String link = "https://eservices.tra.gov.ae/::lang::/services/cross-certification-notification-application.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_foreign_certificate_services_renew_icon))) {
                                    String link = "https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/renew-license-of-e-accreditation-service-provider.aspx";
                                    openLink(link, service);
                                }

                                // The SIM card point-of-sale links carry a fixed en path segment
                                // and no ::lang:: marker, so the same link is used for either
                                // language.
                                if (service.equalsIgnoreCase(getString(R.string.service_submit_sim_card))) {
                                    String link = "https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/sim-card-pointe-of-sale-registration.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_renew_sim_card_icon))) {
                                    String link = "https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/renew-sim-card-point-of-sale-registration.aspx";
                                    openLink(link, service);
                                }
                                if (service.equalsIgnoreCase(getString(R.string.service_modify_sim_card_icon))) {
                                    String link = "https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/modify-sim-card-point-of-sale-registration.aspx";
                                    openLink(link, service);
                                }

                                if (service.equalsIgnoreCase(getString(R.string.profile_label_about_tra))) {
                                    // This entry loads a page bundled in the app's assets rather
                                    // than a web page, with the same ::lang:: marker in its folder
                                    // path.
                                    String link = "file:///android_asset/local_webpages/about_tra/::lang::/about_tra.html";
                                    openLink(link, service);
                                }

                            } else {
                                // The queue system entry is not opened directly; checkQueueSystem
                                // decides what happens, and any exception it throws is printed and
                                // ends the tap.
                                if (fragment instanceof QueueSystem) {
                                    try {
                                        checkQueueSystem();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    openFragment(fragment, false);
                                }
                            }
                        }

                    }
                });
        // Must run after isArabic() can be answered. The list starts empty, so a return to this
        // screen doesn't list names twice.
        services.clear();
        services.addAll((isArabic() ? MyApplication.getScreenNameToClassMappingArabic() : MyApplication.getScreenNameToClassMapping()).keySet());

        // The keyboard's search key only hides the keyboard and consumes the action, because
        // filtering already ran on each keystroke. Other actions return false so their default
        // handling still applies.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Helpers.hideKeyboardFrom(getActivity(), v);
                return true;
            }
            return false;
        });
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting down to an empty field only hides the clear icon. doSearch is not
                // called, so the previous results and count stay on screen until clearSearch runs.
                toSearch = edtSearch.getText().toString();
                if (toSearch.length() > 0) {
                    ivClearSearch.setVisibility(View.VISIBLE);
                    doSearch(toSearch);
                } else
                    ivClearSearch.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setEditTextAlignments(isArabic());
    }

    protected void setEditTextAlignments(boolean isRTL) {
        // Arabic text is aligned to the right edge and other languages to the left, using absolute
        // RIGHT/LEFT rather than START/END.
        final int gravity = isRTL ? Gravity.RIGHT : Gravity.LEFT;
        edtSearch.setGravity(gravity);
    }

    @OnClick(R.id.clear_search)
    public void clearSearch(View v) {
        // Clearing the text fires onTextChanged with an empty string, which only hides the icon.
        // The explicit doSearch("") is what empties the results and sets the count to zero.
        edtSearch.getText().clear();
        doSearch("");
    }

    /**
     * Rebuilds searchedList from scratch on every call. A null or empty query leaves it empty.
     * Otherwise every name whose lower-cased form contains the lower-cased query is kept in
     * services order; for example, query "SIM" keeps each name containing "sim". A new
     * SearchAdapter is set each time with the list and the query.
     */
    private void doSearch(String toSearch) {
        searchedList.clear();
        if (toSearch != null && toSearch.length() > 0) {
            for (int i = 0; i < services.size(); i++) {
                if (services.get(i).toLowerCase().contains(toSearch.toLowerCase())) {
                    searchedList.add(services.get(i));
                }
            }

        }
        rv.setAdapter(new SearchAdapter(getContext(), searchedList, toSearch, getContext()));
        // The hit count fills the results_found format string; for example, three hits put 3 into
        // it, and an empty query shows zero.
        tvSearchCount.setText(getString(R.string.results_found, searchedList.size()));
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }
}
