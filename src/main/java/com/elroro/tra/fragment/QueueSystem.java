/*
 * Walks the user through a menu of visit reasons, drawing each step into a shared content frame,
 * and ends by asking the server for a queue ticket. Each tap either draws a deeper step or reaches
 * clickFinal or a direct listener, which picks a service id and calls showThankYouPage. From there
 * control runs to getLastLocation, then to getBranches with the device location, then to
 * requestTicket with the returned branch id, and finally opens the ticket screen. Seven flags
 * record which step is on screen so the back handler can redraw the previous one, and markBoolean
 * sets them together.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility;
import com.dmgdesignuk.locationutils.easylocationutility.LocationRequestCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.activity.QueueSystem_TicketActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.services.RequestGetBranches;
import com.elroro.tra.api.model.output.services.RequestTicket;
import com.elroro.tra.api.model.output.services.ResponseCreateTicket;
import com.elroro.tra.api.model.output.services.ResponseGetBranches;
import com.elroro.tra.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QueueSystem extends BaseFragment {

    /**
     * Step flags. markBoolean rewrites all seven, and every call in this class passes exactly one
     * true, so only one step is marked at a time. Only the back handler reads them, and it checks
     * five of the seven.
     */
    private boolean ifStep0Shown = true;
    private boolean ifStep1IssuePermitShown = false;
    private boolean ifStep1DisputeConsumerShown = false;
    private boolean ifStep1MakeInquiryShown = false;
    private boolean ifStep2ServiceProviderShown = false;
    private boolean ifStep3DuShown = false;
    private boolean ifStep3EtisalatShown = false;

    /**
     * Sub-heading of the service-provider layout. It is found when that step is drawn and reused
     * when showStep2ServiceProvider changes its text.
     */
    private TextView tv_subheading;


    /**
     * Package-visible rather than private so QueueSystem_ViewBinding can assign it. The same holds
     * for the next two bound fields.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;

    @BindView(R.id.toolbar_label)
    TextView title;

    /**
     * Views from the service-provider layout, kept in fields because showStep2ServiceProvider and
     * the step-3 methods change them after showStep1ServiceProvider has looked them up.
     */
    private LinearLayout ll_Dispute, ll_ServiceProviders;
    private TextView tvDispute, tvFraud;

    /**
     * Options of the first menu, looked up again each time step0 draws it.
     */
    private TextView tv_SubmitObs, tv_SubmitSuggestion, tv_IssuePermitLicensesRadioSpectrum, tv_DisputeConsumerLicenses, tv_MakeInquiry, tv_RequestForRegsitration;

    /**
     * Created in onViewCreated from the host activity. getLastLocation uses it for both the
     * permission check and the location lookup.
     */
    private EasyLocationUtility locationUtility;


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_queue_system;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Must exist before any option is tapped, because every ticket path goes through
        // getLastLocation.
        locationUtility = new EasyLocationUtility(getActivity());
        step0();
    }

    /**
     * Draws the first menu. The title is shown only here, and every deeper step hides it. Three
     * options open a further step and the other three go straight to clickFinal.
     */
    private void step0() {

        markBoolean(true, false, false,
                false, false, false, false);


        title.setVisibility(View.VISIBLE);
        title.setText(R.string.queue_sys_choose_reason_for_visit);


        View step1View = addView(R.layout.queue_step1, dynamicContent);

        tv_SubmitObs = step1View.findViewById(R.id.tv_submit_obs_or_complaint);
        tv_SubmitSuggestion = step1View.findViewById(R.id.tv_submit_suggestion);
        tv_IssuePermitLicensesRadioSpectrum = step1View.findViewById(R.id.tv_issue_permit_license_radio_spectrum);
        tv_DisputeConsumerLicenses = step1View.findViewById(R.id.tv_dispute_consumer_with_license);
        tv_MakeInquiry = step1View.findViewById(R.id.tv_make_inquiry);
        tv_RequestForRegsitration = step1View.findViewById(R.id.tv_registration);

        // Applied only to the three options that open a further step.
        setTextViewDrawableColor(tv_DisputeConsumerLicenses, R.color.whitecolor);
        setTextViewDrawableColor(tv_MakeInquiry, R.color.whitecolor);
        setTextViewDrawableColor(tv_IssuePermitLicensesRadioSpectrum, R.color.whitecolor);


        tv_SubmitObs.setOnClickListener(clickFinal);
        tv_SubmitSuggestion.setOnClickListener(clickFinal);


        tv_IssuePermitLicensesRadioSpectrum.setOnClickListener(v -> {
            showStep1IssuePermit();

        });


        tv_DisputeConsumerLicenses.setOnClickListener(v -> showStep1ServiceProvider());

        tv_MakeInquiry.setOnClickListener(v -> showStep1MakeInquiry());
        tv_RequestForRegsitration.setOnClickListener(clickFinal);

    }

    /**
     * Inquiry step. All five of its options end at clickFinal, whose switch maps each view id to a
     * service id.
     */
    private void showStep1MakeInquiry() {
        markBoolean(false, false, false,
                true, false, false, false);

        title.setVisibility(View.INVISIBLE);

        View viewMakeInquiry = addView(R.layout.queue_inquiry, dynamicContent);

        TextView tv_telco_supplier = viewMakeInquiry.findViewById(R.id.tv_telco_supplier);
        TextView tv_Spectrum_Authorization = viewMakeInquiry.findViewById(R.id.tv_spectrum_auth);
        TextView tv_custom_release = viewMakeInquiry.findViewById(R.id.tv_custom_release);
        TextView tv_ecomm = viewMakeInquiry.findViewById(R.id.tv_ecomm);
        TextView tv_ICT = viewMakeInquiry.findViewById(R.id.tv_ict_fund);


        tv_telco_supplier.setOnClickListener(clickFinal);
        tv_Spectrum_Authorization.setOnClickListener(clickFinal);
        tv_custom_release.setOnClickListener(clickFinal);
        tv_ecomm.setOnClickListener(clickFinal);
        tv_ICT.setOnClickListener(clickFinal);


    }

    /**
     * Provider step. It shows the provider list and hides the dispute/fraud pair, which
     * showStep2ServiceProvider later swaps in. This step is also where back leads from either
     * step-3 state.
     */
    private void showStep1ServiceProvider() {
        markBoolean(false, false, true,
                false, false, false, false);

        title.setVisibility(View.INVISIBLE);

        View viewIdentifyService = addView(R.layout.queue_service_provider, dynamicContent);

        ll_Dispute = viewIdentifyService.findViewById(R.id.ll_disputes);
        ll_ServiceProviders = viewIdentifyService.findViewById(R.id.ll_service_providers);

        tvDispute = viewIdentifyService.findViewById(R.id.tv_service_provider_dispute);
        tvFraud = viewIdentifyService.findViewById(R.id.tv_service_provider_fraud);

        tv_subheading = viewIdentifyService.findViewById(R.id.tv_subheading);
        tv_subheading.setText(R.string.please_select_option_below);


        ll_ServiceProviders.setVisibility(View.VISIBLE);
        ll_Dispute.setVisibility(View.GONE);


        // The callback receives the chosen provider id and passes it on to
        // showStep2ServiceProvider.
        telecomProviderWork(viewIdentifyService, (v, id) ->
        {
            v.getTag();

            showStep2ServiceProvider(id);

        });


        // The PROVIDER_VIRGIN entry is hidden, so it cannot be picked at this step.
        getProvider(PROVIDER_VIRGIN).setVisibility(View.GONE);


    }

    /**
     * Reuses the provider layout instead of adding a new one. It swaps the two groups, changes the
     * sub-heading and wires the dispute and fraud options to clickFinal. Its own flag is
     * overwritten at once by the step-3 method it calls, so back from here returns to the provider
     * list.
     */
    private void showStep2ServiceProvider(int id) {
        markBoolean(false, false, false,
                false, true, false, false);

        title.setVisibility(View.INVISIBLE);


        ll_ServiceProviders.setVisibility(View.GONE);
        ll_Dispute.setVisibility(View.VISIBLE);
        tv_subheading.setText(R.string.please_select_your_service);


        ll_ServiceProviders.setVisibility(View.GONE);
        ll_Dispute.setVisibility(View.VISIBLE);

        tvDispute.setOnClickListener(clickFinal);
        tvFraud.setOnClickListener(clickFinal);


        // Any id other than PROVIDER_DU, for example PROVIDER_ETISALAT, takes the Etisalat labels.
        if (id == PROVIDER_DU) {

            showStep3ProviderDu();
        } else {
            showStep3ProviderEtisalat();
        }

    }

    /**
     * Only relabels the two options. clickFinal still picks the service id from
     * selectedTelecomPosition, not from these texts.
     */
    private void showStep3ProviderEtisalat() {
        markBoolean(false, false, false,
                false, false, false, true);

        title.setVisibility(View.INVISIBLE);

        tvDispute.setText(R.string.etisalat_dispute);
        tvFraud.setText(R.string.etisalat_fraud);
    }

    private void showStep3ProviderDu() {

        markBoolean(false, false, false,
                false, false, true, false);

        title.setVisibility(View.INVISIBLE);
        tvDispute.setText(R.string.du_dispute);
        tvFraud.setText(R.string.du_fraud);


    }


    /**
     * Issue-permit step. Its four options skip clickFinal and call showThankYouPage directly, each
     * with its own service id.
     */
    private void showStep1IssuePermit() {
        markBoolean(false, true, false,
                false, false, false, false);

        title.setVisibility(View.INVISIBLE);

        View viewIdentifyService = addView(R.layout.queue_issue_permit, dynamicContent);

        TextView tv_new = viewIdentifyService.findViewById(R.id.tv_new);
        TextView tv_renew = viewIdentifyService.findViewById(R.id.tv_renew);
        TextView tv_modification = viewIdentifyService.findViewById(R.id.tv_modification);
        TextView tv_cancellation = viewIdentifyService.findViewById(R.id.tv_cancellation);


        tv_new.setOnClickListener(v -> showThankYouPage(Constant.ServiceID.New_Issue_Permits_and_Licenses_for_Radio_Services_Spectrum, "A001", getString(R.string.queue_details_location)));

        tv_renew.setOnClickListener(v -> showThankYouPage(Constant.ServiceID.Renew_Issue_Permits_and_Licenses_for_Radio_Services_Spectrum, "A001", getString(R.string.queue_details_location)));

        tv_modification.setOnClickListener(v -> showThankYouPage(Constant.ServiceID.Modification__Issue_Permits_and_Licenses_for_Radio, "A001", getString(R.string.queue_details_location)));

        tv_cancellation.setOnClickListener(v -> showThankYouPage(Constant.ServiceID.CANCELATION_ISSUE_PERMITS_AND_LICENSES_FOR_RADIO, "A001", getString(R.string.queue_details_location)));

    }


    /**
     * Copies the arguments into the fields by position, so callers must pass them in the same
     * order as the fields are declared.
     */
    private void markBoolean(boolean ifStep0Shown, boolean ifStep1IssuePermitShown, boolean ifStep1DisputeConsumerShown,
                             boolean ifStep1MakeInquiryShown, boolean ifStep2ServiceProviderShown,
                             boolean ifStep3DuShown, boolean ifStep3EtisalatShown) {

        this.ifStep0Shown = ifStep0Shown;
        this.ifStep1IssuePermitShown = ifStep1IssuePermitShown;
        this.ifStep1DisputeConsumerShown = ifStep1DisputeConsumerShown;
        this.ifStep1MakeInquiryShown = ifStep1MakeInquiryShown;
        this.ifStep2ServiceProviderShown = ifStep2ServiceProviderShown;
        this.ifStep3DuShown = ifStep3DuShown;
        this.ifStep3EtisalatShown = ifStep3EtisalatShown;
    }


    // Maps each final option to its service id and starts the ticket request
    private View.OnClickListener clickFinal = v ->
    {
        // Dispatches on the tapped view's id, and ids not listed do nothing. The dispute and fraud
        // cases read selectedTelecomPosition, so when it equals neither PROVIDER_DU nor
        // PROVIDER_ETISALAT no request starts.
        switch (v.getId()) {

            case R.id.tv_submit_suggestion:
                showThankYouPage(Constant.ServiceID.Submit_Suggestion, "A001", getString(R.string.queue_details_location));
                break;
            case R.id.tv_submit_obs_or_complaint:
                showThankYouPage(Constant.ServiceID.Submit_Observation_or_Complaint, "A001", getString(R.string.queue_details_location));
                break;
            case R.id.tv_registration:
                showThankYouPage(Constant.ServiceID.REQUEST_FOR_REGISTRATION, "A001", getString(R.string.queue_details_location));
                break;
            case R.id.tv_telco_supplier:
                showThankYouPage(Constant.ServiceID.Register_Telecommunication_Supplier, "A001", getString(R.string.queue_details_location));
                break;
            case R.id.tv_spectrum_auth:
                showThankYouPage(Constant.ServiceID.Spectrum_Authorization_Corporate, "A001", getString(R.string.queue_details_location));
                break;
            case R.id.tv_custom_release:

                showThankYouPage(Constant.ServiceID.Custom_Release, "A001", getString(R.string.queue_details_location));

                break;
            case R.id.tv_ecomm:
                showThankYouPage(Constant.ServiceID.E_commerce_NOC, "A001", getString(R.string.queue_details_location));
                break;
            case R.id.tv_ict_fund:
                showThankYouPage(Constant.ServiceID.ICT_Fund_Betha, "A001", getString(R.string.queue_details_location));
                break;
            case R.id.tv_service_provider_dispute: {
                if (selectedTelecomPosition == PROVIDER_DU) {
                    showThankYouPage(Constant.ServiceID.DU_Disputes, "A001", getString(R.string.queue_details_location));

                } else if (selectedTelecomPosition == PROVIDER_ETISALAT) {
                    showThankYouPage(Constant.ServiceID.Etisalat_Disputes, "A001", getString(R.string.queue_details_location));

                }
            }
            break;
            case R.id.tv_service_provider_fraud: {
                if (selectedTelecomPosition == PROVIDER_DU) {
                    showThankYouPage(Constant.ServiceID.DU_Fraud, "A001", getString(R.string.queue_details_location));

                } else if (selectedTelecomPosition == PROVIDER_ETISALAT) {
                    showThankYouPage(Constant.ServiceID.Etisalat_Fraud, "A001", getString(R.string.queue_details_location));

                }
            }
            break;
            case R.id.tv_issue_permit_license_radio_spectrum:
                showThankYouPage(Constant.ServiceID.CANCELATION_ISSUE_PERMITS_AND_LICENSES_FOR_RADIO, "A001", getString(R.string.queue_details_location));

            default:
                break;
        }
    };


    /**
     * Starts the chain by handing only the service id to getLastLocation. The queue number and
     * location arguments are not passed on.
     */
    private void showThankYouPage(int serviceId, String queueNumber, String queueLocation) {
        getLastLocation(serviceId);

    }

    /**
     * Asks the server for the branch that serves this service near the device. Coordinates and ids
     * are sent as strings built by concatenation: latitude 25.2 becomes "25.2" and service id 7
     * becomes "7". The radius is the literal "0".
     */
    private void getBranches(int serviceID, Location location) {

        Api callable = RetrofitInstance.getInstance_ElroRo(

        ).create(Api.class);
        // The dialog is hidden first in every callback, whether the outcome is success, an HTTP
        // error or a failure.
        ProgressDialog dialog = showProgress(true);


        RequestGetBranches request = new RequestGetBranches();
        request.setLatitude(location.getLatitude() + "");
        request.setLongitude(location.getLongitude() + "");
        request.setRadius("0");
        request.setServiceId(serviceID + "");

        Call<ResponseGetBranches> call = callable.getBranches(request);
        call.enqueue(new Callback<ResponseGetBranches>() {
            @Override
            public void onResponse(Call<ResponseGetBranches> call, Response<ResponseGetBranches> response) {
                hideProgress(dialog);

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The body's id becomes the branch id for requestTicket, which opens its
                        // own progress dialog.
                        requestTicket(serviceID, response.body().getId());
                    } else {
                        toast(getString(R.string.no_response), BaseActivity.ToastType.ERROR);
                    }
                } else {
                    // After a 401, execution still continues to the error-body parsing below.
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    // Any exception while reading or parsing the error body, including a missing
                    // body, ends in an error toast instead of reaching handleResponse.
                    try {
                        String json = response.errorBody().string();
                        if (json != null) {
                            final GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            Gson gson = builder.create();
                            GenericErrorResponseModel errorResponseModel = gson.fromJson(json, GenericErrorResponseModel.class);
                            handleResponse(null);
                        }
                    } catch (Exception je) {
                        je.printStackTrace();
                        toast(getString(R.string.erorr_) + je.getMessage(), BaseActivity.ToastType.ERROR);

                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseGetBranches> call, Throwable throwable) {
                hideProgress(dialog);
                handleResponse(null);
            }
        });
    }

    /**
     * Second request of the chain. It sends the branch and service ids as strings and, on success,
     * stores the result and opens the ticket screen.
     */
    private void requestTicket(int serviceID, int branchId) {
        Api callable = RetrofitInstance.getInstance_ElroRo(

        ).create(Api.class);
        ProgressDialog dialog = showProgress(true);


        RequestTicket request = new RequestTicket();
        request.setBranchId(branchId + "");
        request.setServiceId(serviceID + "");

        Call<ResponseCreateTicket> call = callable.createTicket(request);
        call.enqueue(new Callback<ResponseCreateTicket>() {
            @Override
            public void onResponse(Call<ResponseCreateTicket> call, Response<ResponseCreateTicket> response) {
                hideProgress(dialog);

                if (response.isSuccessful()) {

                    // commit() writes the branch id synchronously, before the next screen is
                    // started.
                    MyApplication.getSharedPreferencesInstance().edit().putString(Config.SP.REMEMBER_ME_BRANCHID, response.body().getBranchId()).commit();
                    writeString("kajsdoiuwn12098ud12nftttt", response.body().getTicketNumber());
                    // The ticket screen receives the ticket number and the same location string
                    // that every option tap passes along.
                    Intent intent = new Intent(getActivity(), QueueSystem_TicketActivity.class);
                    intent.putExtra(Constant.IntentKey.TICKET_ID, response.body().getTicketNumber());
                    intent.putExtra("place", getString(R.string.queue_details_location));
                    startActivity(intent);


                } else {
                    // Non-2xx responses go to handleResponse with the response itself, whereas
                    // getBranches passes null.
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseCreateTicket> call, Throwable throwable) {
                hideProgress(dialog);
                handleResponse(null);
            }
        });

    }

    @Override
    protected void gotoInfoScreen() {
        // do nothing, this screen does not need info screen
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Returns true whichever step is on screen.
        return true;
    }

    /**
     * Steps back one level by redrawing the parent step: from either step-3 state to the provider
     * list, and from any step-1 state to the first menu. Returns false when it redrew a step and
     * true otherwise, as on the first menu.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {

        if (ifStep3EtisalatShown || ifStep3DuShown) {
            showStep1ServiceProvider();
        } else if (ifStep1DisputeConsumerShown || ifStep1MakeInquiryShown || ifStep1IssuePermitShown) {

            step0();

        } else {
            return true;
        }


        return false;
    }


    /**
     * The location is requested only when permission is already granted. Otherwise only the
     * permission prompt is shown, and the user must tap the option again to continue. A failed
     * lookup shows an error message, and no request is made.
     */
    public void getLastLocation(int serviceID) {
        // getBranches is started from the location callback, not here, so the branch request waits
        // until a location has been obtained.
        if (locationUtility.permissionIsGranted()) {
            locationUtility.checkDeviceSettings(2);
            locationUtility.getLastKnownLocation(new LocationRequestCallback() {
                @Override
                public void onLocationResult(Location location) {
                    getBranches(serviceID, location);
                }

                @Override
                public void onFailedRequest(String result) {
                    toast(getString(R.string.erorr_) + result, BaseActivity.ToastType.ERROR);
                }
            });
        } else {
            locationUtility.requestPermission(2); // The payload passed here comes back to onRequestPermissionsResult()
        }
    }
}
