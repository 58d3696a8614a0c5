package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.fragment.sms_spam.AnonymousBlockSMSFragment;

/**
 * The type Fragment all services.
 */
public class Fragment_All_Services extends BaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * On complaint tra click.
     *
     * @param v the v
     */
    @OnClick(2131362764)
    public void onComplaintTRAClick(View v) {
        // Complaint, suggestion and dispute fragments come from static MyApplication calls.
        openFragment(MyApplication.complaintFragment());
    }


    /**
     * On queue click.
     *
     * @param v the v
     */
    @OnClick(2131362775)
    public void onQueueClick(View v) {
        openFragment(new QueueSystem());
    }


    /**
     * On suggestion click.
     *
     * @param v the v
     */
    @OnClick(2131362786)
    public void onSuggestionClick(View v) {
        openFragment(MyApplication.suggestionFragment());
    }


    /**
     * On domain click.
     *
     * @param v the v
     */
    @OnClick(2131362767)
    public void onDomainClick(View v) {
        openFragment(new DomainCheckFragment());
    }


    /**
     * On dispute click.
     *
     * @param v the v
     */
    @OnClick(2131362771)
    public void onDisputeClick(View v) {
        openFragment(MyApplication.disputeFragment());
    }


    /**
     * On unBlock sms spam click.
     *
     * @param v the v
     */
    @OnClick(2131362787)
    public void onUnBlockSMSSpamClick(View v) {
        openFragment(UnblockSmsFragment.getInstance(true));
    }


    /**
     * On report sms spam click.
     *
     * @param v the v
     */
    @OnClick(2131362781)
    public void onReportSMSSpamClick(View v) {
        openFragment(isUserLoggedIn() ? new ReportSmsFragment() : new AnonymousBlockSMSFragment());
    }


    /**
     * On unblock website click.
     *
     * @param v the v
     */
    @OnClick(2131362788)
    public void onUnblockWebsiteClick(View v) {
        openFragment(new UnblockWebsiteFragment());
    }


    /**
     * On custom click.
     */
    @OnClick(2131362765)
    public void onCustomClick() {
        // The ::lang:: token stays in the URL as written; openLink receives it unchanged, together
        // with the screen title.
        openLink("https://www.tra.gov.ae/::lang::/eservices/registration-of-telecom-devices-and-telecom-devices-dealers/custom-release-permit-for-telecommunication-devices.aspx", getString(R.string.service_custom_clearance));
    }

    /**
     * On cert provider renew click.
     */
    @OnClick(2131362780)
    public void onCertProviderRenewClick() {
        openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/renew-notification-of-foreign-certification-service-provider.aspx", getString(R.string.service_renew_certificate_services_provider));
    }


    /**
     * On cert provider click.
     */
    @OnClick(2131362763)
    public void onCertProviderClick() {
        openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/notification-of-foreign-certification-service-provider.aspx", getString(R.string.service_certificat_service_provider));
    }

    /**
     * On foreign renew click.
     */
    @OnClick(2131362778)
    public void onForeignRenewClick() {
        openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/renew-license-of-e-accreditation-service-provider.aspx", getString(R.string.service_foreign_certificate_services_renew_icon));
    }


    /**
     * On foreign click.
     */
    @OnClick(2131362768)
    public void onForeignClick() {
        // Unlike the other links, this one points at the eservices host.
        openLink("https://eservices.tra.gov.ae/::lang::/services/cross-certification-notification-application.aspx", getString(R.string.service_foreign_cert_services));
    }

    /**
     * On no objection click.
     */
    @OnClick(2131362774)
    public void onNoObjectionClick() {
        openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/no-objection-on-practicing-e-activity.aspx", getString(R.string.service_no_objection_on_practicing));
    }


    @Override
    protected int getFragmentLayout() {
        // The raw ids bound above must belong to this layout.
        return R.layout.fragment_fragment__all__services;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }
}
