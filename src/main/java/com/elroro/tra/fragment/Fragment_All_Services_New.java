/*
 * Shows the services screen as eight collapsible groups. Tapping a group's header hides it, shows
 * that group's list of child service entries and changes the toolbar label to the group title. The
 * parents and childs lists are bound in matching order, so a group's header and its children share
 * one index. isChildOpen records whether a group is expanded, and the back handler uses it either
 * to collapse the group or, when none is open, to return to the home slider. Taps on child entries
 * open the matching service fragment or web page through the base fragment.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.utils.Constant;

import java.util.List;

/**
 * The type Fragment all services new.
 */
public class Fragment_All_Services_New extends BaseFragment {

    @BindView(R.id.toolbar_label)
    TextView tvLabel;
    /**
     * Order matters: onParentClick shows a group's children by index into this list. Index 0 is
     * the augmented group and index 7 the wireless group, matching the parents list below.
     */
    @BindViews({R.id.child_augmented, R.id.child_customer_affairs, R.id.child_ecomm, R.id.child_simpos, R.id.child_smsspam,
            R.id.child_telecom, R.id.child_website, R.id.child_wireless})
    List<LinearLayout> childs;
    @BindViews({R.id.parent_augmented, R.id.parent_customeraffairs, R.id.parent_ecomm, R.id.parent_simpos, R.id.parent_sms_spam,
            R.id.parent_telecom, R.id.parent_website, R.id.parent_wireless})
    List<RelativeLayout> parents;

    /**
     * The Is child open.
     */
    boolean isChildOpen = false;

    /**
     * Shared actions applied to a whole list through ButterKnife.apply; the index argument each
     * action receives is ignored.
     */
    private static final ButterKnife.Action<? super LinearLayout> HIDE = (view, index) -> view.setVisibility(View.GONE);
    private static final ButterKnife.Action<? super RelativeLayout> SHOW = (view, index) -> view.setVisibility(View.VISIBLE);


    /**
     * On child service augmented reality click.
     *
     * @param v the v
     */
    @OnClick(2131361883)
    public void onChildServiceAugmentedRealityClick(View v) {
    }


    /**
     * On child service customer affairs click.
     *
     * @param v the v
     */
    @OnClick({R.id.complaint_about_service_provider, R.id.complaint_tra,
            R.id.inquiry, R.id.queue_system, R.id.suggestions, R.id.verify_imei})
    public void onChildServiceCustomerAffairsClick(View v) {
        // A card fragment is created on every tap, though only the card cases configure and open
        // it.
        ServiceCardFragment serviceCardFragment = new ServiceCardFragment();
        switch (v.getId()) {
            case R.id.complaint_about_service_provider:
                // The card variant is chosen by the type value stored under CARD_TYPE on this
                // instance before it is opened. The four card cases differ only in that value.
                setDataToFragment(serviceCardFragment, Constant.IntentKey.CARD_TYPE, 0, 2);
                openFragment(serviceCardFragment);
                break;
            case R.id.complaint_tra:
                setDataToFragment(serviceCardFragment, Constant.IntentKey.CARD_TYPE, 11, 2);
                openFragment(serviceCardFragment);
                break;
            case R.id.inquiry:
                setDataToFragment(serviceCardFragment, Constant.IntentKey.CARD_TYPE, 12, 2);
                openFragment(serviceCardFragment);
                break;
            case R.id.queue_system:
                // The queue and IMEI entries open their own fragments, so the card instance
                // created above is discarded.
                openFragment(new QueueSystem());
                break;
            case R.id.suggestions:
                setDataToFragment(serviceCardFragment, Constant.IntentKey.CARD_TYPE, 13, 2);
                openFragment(serviceCardFragment);
                break;
            case R.id.verify_imei:
                openFragment(new VerifyIMEIFragment());
                break;
        }
    }


    /**
     * On child service e commerce click.
     *
     * @param v the v
     */
    @OnClick({R.id.renew_certificate_serv_provider, R.id.certificate_services_provider, R.id.foreign_cert_renew_service,
            R.id.foreign_cert_service, R.id.no_obj_on_prac})
    public void onChildServiceECommerceClick(View v) {
        switch (v.getId()) {
            case R.id.renew_certificate_serv_provider:
                // Each e-commerce entry passes a page address and its own title string resource to
                // openLink.
                openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/renew-notification-of-foreign-certification-service-provider.aspx", getString(R.string.service_renew_certificate_services_provider));
                break;
            case R.id.certificate_services_provider:
                openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/notification-of-foreign-certification-service-provider.aspx", getString(R.string.service_certificat_service_provider));
                break;
            case R.id.foreign_cert_renew_service:
                openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/renew-license-of-e-accreditation-service-provider.aspx", getString(R.string.service_foreign_certificate_services_renew_icon));
                break;
            case R.id.foreign_cert_service:
                openLink("https://eservices.tra.gov.ae/::lang::/services/cross-certification-notification-application.aspx", getString(R.string.service_foreign_cert_services));
                break;
            case R.id.no_obj_on_prac:
                openLink("https://www.tra.gov.ae/::lang::/eservices/e-commerce-services/no-objection-on-practicing-e-activity.aspx", getString(R.string.service_no_objection_on_practicing));
                break;

        }
    }


    /**
     * On child service sim pos click.
     *
     * @param v the v
     */
    @OnClick({2131362854, 2131362674, 2131362494})
    public void onChildServiceSimPOSClick(View v) {
        // Only the two listed cases open a screen; a tap on any other bound view matches no case.
        switch (v.getId()) {
            case R.id.submit_sim_card:
                openFragment(new SIM_POS());
                break;
            case R.id.renew_sim_card:
                openFragment(new RenewSimFragment());
                break;
        }
    }


    /**
     * On child service sms spam click.
     *
     * @param v the v
     */
    @OnClick({R.id.report_sms_spam, R.id.unblock_sms_spam})
    public void onChildServiceSmsSpamClick(View v) {
        // Both SMS entries open plain fragment instances with no arguments.
        switch (v.getId()) {
            case R.id.unblock_sms_spam:
                openFragment(new UnblockSmsFragment());
                break;
            case R.id.report_sms_spam:
                openFragment(new ReportSmsFragment());
                break;
        }
    }


    /**
     * On child service telecom click.
     *
     * @param v the v
     */
    @OnClick({2131362002, 2131362008, 2131362672, 2131362495, 2131361937, 2131362853, 2131362852, 2131362673})
    public void onChildServiceTelecomClick(View v) {
        // Only customs_Clearance opens a screen from this group.
        switch (v.getId()) {
            case R.id.customs_Clearance:
                openFragment(new CustomsClearanceFragment());
                break;

        }
    }


    /**
     * On child service website click.
     *
     * @param v the v
     */
    @OnClick({R.id.block_websites, R.id.unblock_websites, R.id.domain_check})
    public void onChildServiceWebsiteClick(View v) {
        switch (v.getId()) {
            // Each website entry opens a fresh instance of its fragment.
            case R.id.block_websites:
                openFragment(new BlockWebsiteFragment());
                break;
            case R.id.unblock_websites:
                openFragment(new UnblockWebsiteFragment());
                break;
            case R.id.domain_check:
                openFragment(new DomainCheckFragment());
                break;
        }
    }


    /**
     * On child service wireless click.
     *
     * @param v the v
     */
    @OnClick({2131362207, 2131362206, 2131362205})
    public void onChildServiceWirelessClick(View v) {
        v.getId();
    }


    /**
     * On parent click.
     *
     * @param v the v
     */
    @OnClick({R.id.parent_augmented, R.id.parent_customeraffairs, R.id.parent_ecomm, R.id.parent_simpos, R.id.parent_sms_spam,
            R.id.parent_telecom, R.id.parent_website, R.id.parent_wireless})
    public void onParentClick(View v) {
        // Marks a group as expanded, which makes the next back press collapse it instead of
        // leaving the screen.
        isChildOpen = true;
        // Resetting every group first is what keeps only one group open. Hiding all children and
        // showing all headers undoes any earlier expansion, and this must come before the switch,
        // or SHOW would overwrite the GONE set on the tapped header.
        ButterKnife.apply(childs, HIDE);
        ButterKnife.apply(parents, SHOW);
        switch (v.getId()) {
            case R.id.parent_augmented:
                v.setVisibility(View.GONE);
                tvLabel.setText(R.string.all_services_augmented);
                // For example, tapping parent_augmented hides that header, sets the augmented
                // title and shows childs.get(0), the first id in the childs list.
                childs.get(0).setVisibility(View.VISIBLE);
                break;
            case R.id.parent_customeraffairs:
                v.setVisibility(View.GONE);
                tvLabel.setText(R.string.service_custom_clearance);
                childs.get(1).setVisibility(View.VISIBLE);
                break;
            case R.id.parent_ecomm:
                v.setVisibility(View.GONE);
                tvLabel.setText(R.string.all_services_ecomm);
                childs.get(2).setVisibility(View.VISIBLE);
                break;
            case R.id.parent_simpos:
                v.setVisibility(View.GONE);
                tvLabel.setText(R.string.all_services_simpos);
                childs.get(3).setVisibility(View.VISIBLE);
                break;
            case R.id.parent_sms_spam:
                v.setVisibility(View.GONE);
                tvLabel.setText(R.string.all_services_sms_spam);
                childs.get(4).setVisibility(View.VISIBLE);
                break;
            case R.id.parent_telecom:
                v.setVisibility(View.GONE);
                tvLabel.setText(R.string.all_services_telecom);
                childs.get(5).setVisibility(View.VISIBLE);
                break;
            case R.id.parent_website:
                v.setVisibility(View.GONE);
                tvLabel.setText(R.string.all_services_website);
                childs.get(6).setVisibility(View.VISIBLE);
                break;
            case R.id.parent_wireless:
                v.setVisibility(View.GONE);
                tvLabel.setText(R.string.all_services_wireless);
                childs.get(7).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Close always goes home with true as the second argument and returns false, whether or
        // not a group is open.
        openFragment(new HomeFragment_slider(), true);
        return false;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // Back from an expanded group restores the services title and the full list of headers
        // without leaving the screen. Back with no group open goes to the home slider, as close
        // does.
        if (isChildOpen) {
            tvLabel.setText(R.string.home_label_services);
            ButterKnife.apply(childs, HIDE);
            ButterKnife.apply(parents, SHOW);
            // Cleared here so that the following back press leaves the screen.
            isChildOpen = false;
        } else openFragment(new HomeFragment_slider(), true);

        return false;
    }

    @Override
    protected int getFragmentLayout() {
        // The layout must contain every id bound above, since all of these bindings are required.
        return R.layout.fragment__all_services_new;
    }

    @Override
    protected void gotoInfoScreen() {

    }
}
