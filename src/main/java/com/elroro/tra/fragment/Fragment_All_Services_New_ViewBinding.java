/*
 * Binds a Fragment_All_Services_New to its layout. It sets tvLabel and attaches debounced click
 * listeners: 31 child-service rows go to eight category handlers, and eight parent headers go to
 * onParentClick. It also gathers the eight child containers and eight parent headers into the
 * lists childs and parents. Every view that gets a listener is kept in its own field, so unbind
 * can detach exactly those listeners. The constructor needs a view tree that holds every id.
 * unbind clears the fragment's fields and the listeners, may run only once, and tears down the
 * base binding last.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_All_Services_New_ViewBinding extends BaseFragment_ViewBinding {
    private Fragment_All_Services_New target;

    /**
     * Each of these 39 fields holds one view that received a click listener, matching the 39
     * listeners set in the constructor. A listener added without a field and an unbind step of its
     * own would stay attached to its view after unbind.
     */
    private View view2131361856;
    private View view2131361868;
    private View view2131361862;
    private View view2131361857;
    private View view2131361863;
    private View view2131361851;
    private View view2131361865;
    private View view2131361853;
    private View view2131361854;
    private View view2131361852;
    private View view2131361859;
    private View view2131361860;
    private View view2131361858;
    private View view2131361849;
    private View view2131361850;
    private View view2131361844;
    private View view2131361845;
    private View view2131361846;
    private View view2131361847;
    private View view2131361848;
    private View view2131361909;
    private View view2131361908;
    private View view2131361911;
    private View view2131361910;
    private View view2131361912;
    private View view2131361905;
    private View view2131361906;
    private View view2131361907;
    private View view2131361903;
    private View view2131361904;
    private View view2131361900;
    private View view2131361891;
    private View view2131361892;
    private View view2131361897;
    private View view2131361898;
    private View view2131361884;
    private View view2131361885;
    private View view2131361886;
    private View view2131361872;

    /**
     * super runs first, so the base class binds its own views before this class reads source.
     * Every lookup below is required, so the first id absent from source throws an
     * IllegalStateException. Any fields assigned before that point stay set.
     */
    public Fragment_All_Services_New_ViewBinding(final Fragment_All_Services_New target, View source) {
        super(target, source);

        this.target = target;

        // tvLabel must be a TextView; findRequiredViewAsType throws if a view with this id exists
        // but has another type.
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'tvLabel'", TextView.class);
        View view;
        // Each block below follows one pattern: find the view, keep it in its field, then attach a
        // DebouncingOnClickListener. That listener drops a click arriving while an earlier click
        // from any debounced view is still being handled. The quoted text only names the method in
        // the error message thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.augmented_reality, "method 'onChildServiceAugmentedRealityClick'");
        view2131361856 = view;
        // The anonymous listener captures the final parameter target, not the field this.target.
        // It would keep calling the fragment after unbind nulls the field, which is why unbind
        // also removes every listener from its view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // augmented_reality is the only child row whose handler,
                // onChildServiceAugmentedRealityClick, serves that single view.
                target.onChildServiceAugmentedRealityClick(clickedView);
            }
        });
        // The next six views all call onChildServiceCustomerAffairsClick. Each passes only its own
        // clicked view, so that view is the one thing that tells complaint_tra, suggestions,
        // queue_system, inquiry, verify_imei and complaint_about_service_provider apart inside the
        // shared handler.
        view = Utils.findRequiredView(source, R.id.complaint_tra, "method 'onChildServiceCustomerAffairsClick'");
        view2131361868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceCustomerAffairsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.suggestions, "method 'onChildServiceCustomerAffairsClick'");
        view2131361862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceCustomerAffairsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.queue_system, "method 'onChildServiceCustomerAffairsClick'");
        view2131361857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceCustomerAffairsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.inquiry, "method 'onChildServiceCustomerAffairsClick'");
        view2131361863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceCustomerAffairsClick(clickedView);
            }
        });
        // verify_imei is bound to the customer-affairs handler like its neighbours, not to a
        // handler of its own.
        view = Utils.findRequiredView(source, R.id.verify_imei, "method 'onChildServiceCustomerAffairsClick'");
        view2131361851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceCustomerAffairsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.complaint_about_service_provider, "method 'onChildServiceCustomerAffairsClick'");
        view2131361865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceCustomerAffairsClick(clickedView);
            }
        });
        // Five rows, from no_obj_on_prac through foreign_cert_renew_service, share
        // onChildServiceECommerceClick in the same way and are told apart only by the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.no_obj_on_prac, "method 'onChildServiceECommerceClick'");
        view2131361853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceECommerceClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.certificate_services_provider, "method 'onChildServiceECommerceClick'");
        view2131361854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceECommerceClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.renew_certificate_serv_provider, "method 'onChildServiceECommerceClick'");
        view2131361852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceECommerceClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.foreign_cert_service, "method 'onChildServiceECommerceClick'");
        view2131361859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceECommerceClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.foreign_cert_renew_service, "method 'onChildServiceECommerceClick'");
        view2131361860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceECommerceClick(clickedView);
            }
        });
        // submit_sim_card, renew_sim_card and modify_sim share onChildServiceSimPOSClick.
        view = Utils.findRequiredView(source, R.id.submit_sim_card, "method 'onChildServiceSimPOSClick'");
        view2131361858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceSimPOSClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.renew_sim_card, "method 'onChildServiceSimPOSClick'");
        view2131361849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceSimPOSClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_sim, "method 'onChildServiceSimPOSClick'");
        view2131361850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceSimPOSClick(clickedView);
            }
        });
        // unblock_sms_spam and report_sms_spam both go to onChildServiceSmsSpamClick.
        view = Utils.findRequiredView(source, R.id.unblock_sms_spam, "method 'onChildServiceSmsSpamClick'");
        view2131361844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceSmsSpamClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.report_sms_spam, "method 'onChildServiceSmsSpamClick'");
        view2131361845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceSmsSpamClick(clickedView);
            }
        });
        // Eight rows, the largest group, go to onChildServiceTelecomClick. The field names do not
        // follow the lookup order, so each field is tied to its view only by the assignment right
        // after its lookup.
        view = Utils.findRequiredView(source, R.id.customs_Clearance, "method 'onChildServiceTelecomClick'");
        view2131361846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceTelecomClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dealer_reg, "method 'onChildServiceTelecomClick'");
        view2131361847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceTelecomClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.renew_dealer_reg, "method 'onChildServiceTelecomClick'");
        view2131361848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceTelecomClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_submitted_dealer, "method 'onChildServiceTelecomClick'");
        view2131361909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceTelecomClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_dealer_reg, "method 'onChildServiceTelecomClick'");
        view2131361908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceTelecomClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_equip_wtesting, "method 'onChildServiceTelecomClick'");
        view2131361911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceTelecomClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_equip_wo_testing, "method 'onChildServiceTelecomClick'");
        view2131361910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceTelecomClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.renew_equip_reg, "method 'onChildServiceTelecomClick'");
        view2131361912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceTelecomClick(clickedView);
            }
        });
        // block_websites, unblock_websites and domain_check share onChildServiceWebsiteClick.
        view = Utils.findRequiredView(source, R.id.block_websites, "method 'onChildServiceWebsiteClick'");
        view2131361905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceWebsiteClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.unblock_websites, "method 'onChildServiceWebsiteClick'");
        view2131361906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceWebsiteClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.domain_check, "method 'onChildServiceWebsiteClick'");
        view2131361907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceWebsiteClick(clickedView);
            }
        });
        // The three ifsa_ rows share onChildServiceWirelessClick.
        view = Utils.findRequiredView(source, R.id.ifsa_program_making, "method 'onChildServiceWirelessClick'");
        view2131361903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceWirelessClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ifsa_mobile, "method 'onChildServiceWirelessClick'");
        view2131361904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceWirelessClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ifsa_fixed, "method 'onChildServiceWirelessClick'");
        view2131361900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChildServiceWirelessClick(clickedView);
            }
        });
        // The eight parent headers all go to onParentClick. The same ids are looked up again below
        // for parents, so each header is both a click target here and an element of that list.
        // This lookup accepts any View, but the later one requires a RelativeLayout, so a header
        // of another type passes here and throws there.
        view = Utils.findRequiredView(source, R.id.parent_augmented, "method 'onParentClick'");
        view2131361891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onParentClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_customeraffairs, "method 'onParentClick'");
        view2131361892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onParentClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_ecomm, "method 'onParentClick'");
        view2131361897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onParentClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_simpos, "method 'onParentClick'");
        view2131361898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onParentClick(clickedView);
            }
        });
        // parent_sms_spam pairs with child_smsspam, and parent_customeraffairs with
        // child_customer_affairs. The ids are spelled differently, so parents and children match
        // by list position, not by name.
        view = Utils.findRequiredView(source, R.id.parent_sms_spam, "method 'onParentClick'");
        view2131361884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onParentClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_telecom, "method 'onParentClick'");
        view2131361885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onParentClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_website, "method 'onParentClick'");
        view2131361886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onParentClick(clickedView);
            }
        });
        // parent_wireless is the last listener set. The unbind steps follow the same order as
        // these bindings, so each lookup above has its pair below.
        view = Utils.findRequiredView(source, R.id.parent_wireless, "method 'onParentClick'");
        view2131361872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onParentClick(clickedView);
            }
        });
        // childs holds the eight child containers in a fixed group order: augmented, customer
        // affairs, ecomm, simpos, smsspam, telecom, website, wireless. Every lookup is required
        // and throws on a missing id, so listFilteringNull drops nothing here. The list always has
        // eight LinearLayout entries.
        target.childs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.child_augmented, "field 'childs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.child_customer_affairs, "field 'childs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.child_ecomm, "field 'childs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.child_simpos, "field 'childs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.child_smsspam, "field 'childs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.child_telecom, "field 'childs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.child_website, "field 'childs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.child_wireless, "field 'childs'", LinearLayout.class)
        );
        // parents is built in the same group order as childs, so childs.get(i) and parents.get(i)
        // belong to the same group. For example, index 3 is child_simpos and parent_simpos.
        // Reordering one list without the other breaks any pairing by index.
        target.parents = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.parent_augmented, "field 'parents'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.parent_customeraffairs, "field 'parents'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.parent_ecomm, "field 'parents'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.parent_simpos, "field 'parents'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.parent_sms_spam, "field 'parents'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.parent_telecom, "field 'parents'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.parent_website, "field 'parents'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.parent_wireless, "field 'parents'", RelativeLayout.class)
        );
    }

    /**
     * Undoes the constructor in three stages: the fragment's view fields first, then the click
     * listeners, then the base class.
     */
    @Override
    public void unbind() {
        Fragment_All_Services_New target = this.target;
        // The target is nulled before any view field is touched, so a second call throws here
        // instead of calling setOnClickListener on the nulled fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any use of tvLabel, childs or parents by the fragment sees
        // null, because nothing binds them again.
        target.tvLabel = null;
        target.childs = null;
        target.parents = null;

        // Each listener is removed from its view before the field is cleared; doing the two steps
        // the other way round would throw a NullPointerException. Removing the listener also ends
        // that view's link, through the listener, to the captured target.
        view2131361856.setOnClickListener(null);
        view2131361856 = null;
        view2131361868.setOnClickListener(null);
        view2131361868 = null;
        view2131361862.setOnClickListener(null);
        view2131361862 = null;
        view2131361857.setOnClickListener(null);
        view2131361857 = null;
        view2131361863.setOnClickListener(null);
        view2131361863 = null;
        view2131361851.setOnClickListener(null);
        view2131361851 = null;
        view2131361865.setOnClickListener(null);
        view2131361865 = null;
        view2131361853.setOnClickListener(null);
        view2131361853 = null;
        view2131361854.setOnClickListener(null);
        view2131361854 = null;
        view2131361852.setOnClickListener(null);
        view2131361852 = null;
        view2131361859.setOnClickListener(null);
        view2131361859 = null;
        view2131361860.setOnClickListener(null);
        view2131361860 = null;
        view2131361858.setOnClickListener(null);
        view2131361858 = null;
        view2131361849.setOnClickListener(null);
        view2131361849 = null;
        view2131361850.setOnClickListener(null);
        view2131361850 = null;
        view2131361844.setOnClickListener(null);
        view2131361844 = null;
        view2131361845.setOnClickListener(null);
        view2131361845 = null;
        view2131361846.setOnClickListener(null);
        view2131361846 = null;
        view2131361847.setOnClickListener(null);
        view2131361847 = null;
        view2131361848.setOnClickListener(null);
        view2131361848 = null;
        view2131361909.setOnClickListener(null);
        view2131361909 = null;
        view2131361908.setOnClickListener(null);
        view2131361908 = null;
        view2131361911.setOnClickListener(null);
        view2131361911 = null;
        view2131361910.setOnClickListener(null);
        view2131361910 = null;
        view2131361912.setOnClickListener(null);
        view2131361912 = null;
        view2131361905.setOnClickListener(null);
        view2131361905 = null;
        view2131361906.setOnClickListener(null);
        view2131361906 = null;
        view2131361907.setOnClickListener(null);
        view2131361907 = null;
        view2131361903.setOnClickListener(null);
        view2131361903 = null;
        view2131361904.setOnClickListener(null);
        view2131361904 = null;
        view2131361900.setOnClickListener(null);
        view2131361900 = null;
        // The parent headers lose their listeners last. Their entries in parents were dropped
        // above, but the views themselves held these listeners until this point.
        view2131361891.setOnClickListener(null);
        view2131361891 = null;
        view2131361892.setOnClickListener(null);
        view2131361892 = null;
        view2131361897.setOnClickListener(null);
        view2131361897 = null;
        view2131361898.setOnClickListener(null);
        view2131361898 = null;
        view2131361884.setOnClickListener(null);
        view2131361884 = null;
        view2131361885.setOnClickListener(null);
        view2131361885 = null;
        view2131361886.setOnClickListener(null);
        view2131361886 = null;
        view2131361872.setOnClickListener(null);
        view2131361872 = null;

        // The base class unbinds last, after this class has released its own views and listeners.
        super.unbind();
    }
}
