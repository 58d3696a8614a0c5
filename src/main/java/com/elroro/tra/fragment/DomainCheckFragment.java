/*
 * Lets the user type a domain label, appends ".ae", and runs one of two server lookups. The
 * availability check writes its text answer into a message view. The WHOIS lookup fills a detail
 * panel that replaces the input panel. Both lookups check the built address against the platform
 * web-URL pattern, show a loading dialog, enqueue a Retrofit call and dismiss the dialog first
 * thing in each callback. The isChildOpen flag records that the detail panel is showing, and the
 * back-press handler uses it to return to the input panel.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.DomainAvailability.RespDomainAvailable;
import com.elroro.tra.api.model.output.WhoIS.RespWhoIs;
import com.elroro.tra.utils.Constant;
import com.elroro.tra.utils.Helpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DomainCheckFragment extends BaseFragment {
    @BindView(R.id.edtDomain)
    EditText edtDomain;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_label)
    TextView label;
    @BindView(R.id.scrl)
    View view_detail;
    @BindView(R.id.ll_main)
    View view_main;
    @BindView(R.id.domain_name)
    TextView domain_name;
    @BindView(R.id.registrar_name)
    TextView registrar_name;
    @BindView(R.id.registrar_id)
    TextView registrar_id;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.registrant)
    TextView registrant;
    @BindView(R.id.eligibility_type)
    TextView eligibility_type;
    @BindView(R.id.eligibility_name)
    TextView eligibility_name;
    @BindView(R.id.reg_contact_id)
    TextView reg_contact_id;
    @BindView(R.id.tv_message)
    TextView tv_message;

    /**
     * True only while the WHOIS detail panel is visible: set when a lookup result is shown,
     * cleared when back press restores the input panel.
     */
    private boolean isChildOpen = false;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_domain_check;
    }

    @Override
    protected void gotoInfoScreen() {


        // The info action opens SuggestionActivity rather than a fragment, tagged with card type 5
        // under the shared intent key.
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);

        intent.putExtra(Constant.IntentKey.CARD_TYPE, 5);
        startActivity(intent);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with the input-panel heading; changeView(true) sets the same text when returning
        // from the detail panel.
        label.setText(R.string.domain_check_heading);
    }

    protected void setEditTextAlignments(boolean isArabic) {

        // Right alignment when the flag is true, left otherwise; only the domain input is
        // affected.
        int gravity = (isArabic) ? Gravity.RIGHT : Gravity.LEFT ;
        edtDomain.setGravity(gravity);
    }

    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }


    @OnClick(R.id.availability_btn)
    public void onAvailabilityClick(View view) {
        Helpers.hideKeyboardFrom(getActivity(), view);
        // The input holds only the label: typing "example" gives "example.ae", which is both
        // pattern-checked and sent. Unlike the WHOIS path, there is no minimum length check here.
        String strURL = edtDomain.getText().toString() + ".ae";
        if (Patterns.WEB_URL.matcher(strURL).matches()) {
            Api myServiceAPI = RetrofitInstance.getInstance_ServiceServer().create(Api.class);
            // The dialog is captured by the callback and dismissed first in both onResponse and
            // onFailure, so it closes whatever the outcome.
            ProgressDialog progress = showLoadingPD(false);
            Call<RespDomainAvailable> call = myServiceAPI.checkDomainAvailability(strURL);
            // Retrofit on Android delivers these callbacks on the main thread, so they can update
            // views directly.
            call.enqueue(new Callback<RespDomainAvailable>() {
                @Override
                public void onResponse(Call<RespDomainAvailable> call, Response<RespDomainAvailable> response) {
                    dismissLoadingPD(progress);
                    if (response.isSuccessful()) {
                        RespDomainAvailable respDomainAvailable = response.body();
                        if (respDomainAvailable != null) {

                            tv_message.setText(respDomainAvailable.getResponse());
                            // The colour comes from a plain substring test: text containing "ot"
                            // gets the dark heading colour, and any other text gets the theme
                            // colour.
                            if (respDomainAvailable.getResponse().contains("ot")) {
                                tv_message.setTextColor(ContextCompat.getColor(getActivity(), R.color.drs_font_dark_heading_color));
                            } else {
                                tv_message.setTextColor(ContextCompat.getColor(getActivity(), R.color.drs_theme_color));
                            }


                        } else {
                            // A successful status with an empty body is reported as a no-response
                            // error rather than passed to handleResponse.
                            toast(getString(R.string.no_response_error), BaseActivity.ToastType.ERROR);
                        }
                    } else {
                        // Responses outside the 2xx range go to the shared handler with the full
                        // response.
                        handleResponse(response);
                    }
                }

                @Override
                public void onFailure(Call<RespDomainAvailable> call, Throwable t) {
                    // Network failures close the dialog and show the generic error.
                    dismissLoadingPD(progress);
                    handleResponse(null);
                }
            });

        } else {
            toast(getString(R.string.enter_valid_url), BaseActivity.ToastType.ERROR);
        }
    }


    @OnClick(R.id.check_whois)
    public void onCheckWhoIsClick(View view) {
        // Clears any earlier availability message so it does not stay on screen beside the WHOIS
        // result or an error.
        tv_message.setText("");
        Helpers.hideKeyboardFrom(getActivity(), view);
        String strURL = edtDomain.getText().toString() + ".ae";
        // Needs at least two typed characters as well as a pattern match, so input "a" gets the
        // invalid-URL toast even though ".ae" is appended.
        if (Patterns.WEB_URL.matcher(strURL).matches() && edtDomain.getText().toString().length() >= 2) {
            Api myServiceAPI = RetrofitInstance.getInstance_ServiceServer().create(Api.class);
            ProgressDialog pb = showLoadingPD(false);
            Call<RespWhoIs> call = myServiceAPI.checkWhoIs(strURL);
            call.enqueue(new Callback<RespWhoIs>() {
                @Override
                public void onResponse(Call<RespWhoIs> call, Response<RespWhoIs> response) {
                    dismissLoadingPD(pb);
                    if (response.isSuccessful()) {
                        RespWhoIs respWhoIs = response.body();


                        if (respWhoIs != null) {

                            // A body with status code 401 is shown only as an error toast carrying
                            // the server message; any other code, 0 included, opens the detail
                            // panel.
                            if (respWhoIs.getStatusCode() != 0 && respWhoIs.getStatusCode() == 401) {
                                toast(respWhoIs.getMessage(), BaseActivity.ToastType.ERROR);
                            } else {
                                // The flag is set before the view switch so a later back press
                                // knows to return to the input panel.
                                isChildOpen = true;
                                changeView(false);
                                populateValues(respWhoIs);
                            }

                        } else {
                            // The same empty-body case as the availability path, but shown with a
                            // literal message instead of a string resource.
                            toast("Connection was Successful but no response received from Server", BaseActivity.ToastType.ERROR);
                        }
                    } else {
                        handleResponse(response);
                    }
                }

                @Override
                public void onFailure(Call<RespWhoIs> call, Throwable t) {
                    dismissLoadingPD(pb);
                    handleResponse(null);
                }
            });
        } else {
            toast(getString(R.string.enter_valid_url), BaseActivity.ToastType.ERROR);
        }
    }


    /**
     * Copies the eight WHOIS fields into their text views; a null argument leaves the previous
     * values in place.
     */
    private void populateValues(RespWhoIs respWhoIs) {
        if (respWhoIs != null) {
            domain_name.setText(respWhoIs.getDomainName());
            registrar_name.setText(respWhoIs.getRegistrarName());
            registrar_id.setText(respWhoIs.getRegistrarID());
            status.setText(respWhoIs.getStatus());
            registrant.setText(respWhoIs.getRegistrant());
            eligibility_type.setText(respWhoIs.getEligibilityType());
            eligibility_name.setText(respWhoIs.getEligibilityName());
            reg_contact_id.setText(respWhoIs.getRegistrantContactID());
        }
    }

    /**
     * true shows the input panel with the domain-check heading and hides the detail scroll view;
     * false does the opposite with the service heading. The two visibilities are always set
     * opposite, so one panel shows at a time.
     */
    void changeView(boolean isMain) {
        if (isMain) {
            view_main.setVisibility(View.VISIBLE);
            view_detail.setVisibility(View.GONE);
            label.setText(R.string.domain_check_heading);
        } else {
            view_main.setVisibility(View.GONE);
            view_detail.setVisibility(View.VISIBLE);
            label.setText(R.string.service_domain_check);
        }
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // With the detail panel open, back restores the input panel, clears the flag and returns
        // false; otherwise it returns true with no view change.
        if (isChildOpen) {
            changeView(true);
            isChildOpen = false;
            return false;
        } else {
            return true;
        }

    }

}
