/*
 * Builds a screen listing service categories as expandable groups, each with child services, and
 * routes a tap on a child either to an in-app fragment or to a web link. The category comes from
 * the "id" fragment argument: initItems turns it into a list of ParentService groups and a toolbar
 * label, and that list is handed to an ExpandableAdapter together with a child-click callback and
 * a group-click callback. After the adapter is attached, a group expand/collapse listener keeps
 * one group open at a time by collapsing the group it last recorded, with a separate rule for the
 * help-and-support list. The adapter's expanded state is saved and restored with the fragment's
 * instance state, and a layout manager subclass absorbs index errors thrown during layout. Back
 * and close presses navigate to fixed fragments instead of popping this one.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.expandable_recyclerview.ChildService;
import com.elroro.tra.expandable_recyclerview.ExpandableAdapter;
import com.elroro.tra.expandable_recyclerview.ParentService;
import com.elroro.tra.expandable_recyclerview.ServicesDataFactory;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Fragment_All_Services_New_Expandable extends BaseFragment {

    /**
     * Read by the back-press handler: when true, one back press only clears it and the screen
     * stays, otherwise back goes to MainServicesFragment.
     */
    boolean isChildOpen = false;
    /**
     * Guards the help-and-support expansion rule in the group listener; it is reset to false on
     * each view creation and set true once a help-and-support group has been expanded.
     */
    Boolean isExpanded = false;
    @BindView(R.id.icon_button)
    ImageView iv_Search;
    @BindView(R.id.toolbar_label)
    TextView tvLabel;
    private ExpandableAdapter adapter;
    /**
     * The group the listener last recorded as opened, compared against each newly expanded group
     * so that the earlier one can be collapsed.
     */
    private ExpandableGroup expandedGroup;
    @BindView(R.id.recycler_view)
    RecyclerView rv;
    /**
     * Filled only by initItems; for an id outside -1..5 it is left as it was, which is null on the
     * first view creation, and that value is passed straight to the adapter.
     */
    List<ParentService> items;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Declared final because the group-click lambda below captures it to find the last item
        // position.
        final CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());

        // Expanding or collapsing a group changes adapter items; with change animations turned
        // off, changed rows are rebound in place instead of cross-fading between an old and a new
        // view holder.
        RecyclerView.ItemAnimator itemAnimator = rv.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // A missing bundle or missing key both give -1, which initItems treats as "show every
        // category concatenated".
        int id = getArguments() != null ? getArguments().getInt("id", -1) : -1;
        // Must run before the adapter is built, because the adapter receives the items field
        // directly.
        initItems(id);

        // The first lambda handles taps on child rows and the second handles taps on group
        // headers.
        adapter = new ExpandableAdapter(this, items, (holder, childListPosition, parentService, childPosition) -> {
            // childPosition indexes into the tapped parent's own child list, not into the
            // flattened adapter list.
            ChildService childService = parentService.getItems().get(childPosition);
            // A child that carries a fragment is opened inside the app; the id switch below is
            // reached only for children without a fragment.
            if (childService.getFragment() != null) {
                // QueueSystem children are not opened directly; checkQueueSystem is called
                // instead, and any exception it throws is printed and dropped so a failing check
                // does not end the click handler with a crash.
                if (childService.getFragment() instanceof QueueSystem) {
                    try {
                        checkQueueSystem();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    openFragment(childService.getFragment(), false);
                }
            } else {
                 // Each known child id selects one Config.Links constant, which is passed to
                 // openLink together with the child's display name; for example a child with id
                 // "radar" opens SERVICE_ID_GOVERNMENT_RADAR. An id that matches no case does
                 // nothing.
                 switch (childService.getId()) {
                    case "broadca42323st_service":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_BROADCASTING_SERVICES, childService.getName());
                        break;
                    case "ryvaeyv4yqvq6vy34y":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_SMARTPASS, childService.getName());
                        break;
                    case "radar":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_RADAR, childService.getName());
                        break;
                    case "class_a1244uth":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_CLASS_AUTHORIZATION, childService.getName());
                        break;
                    case "cance36577l_auth":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_CANCEL_AUTHORIZATION, childService.getName());
                        break;
                    case "246769sattelite":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_SATTELITE, childService.getName());
                        break;
                    case "pri2123vate_mobile_radio":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_PRIVATE_MOBILE_RADIO, childService.getName());
                        break;
                    case "mo657dify_auth":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_MODIFY_AUTHORIZATION, childService.getName());
                        break;
                    case "rene234w_auth":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_RENEW_AUTHORIZATION, childService.getName());
                        break;
                    case "maritime45_services":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_MARITIME_SERVICES, childService.getName());
                        break;
                    case "email_as_a_service":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_EMAIL_AS_A_SERVICE, childService.getName());
                        break;
                    case "mpls_connectivity":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_MPLS_CONNECTIVITY, childService.getName());
                        break;
                    case "secure_internet" :
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_SECURE_INTERNET, childService.getName());
                        break;
                    case "public_mobile" :
                        openLink(Config.Links.SERVICE_ID_BUSINESS_PUBLIC_MOBILE, childService.getName());
                        break;
                    case "fixed_s345ervices":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_FIXED_SERVICES, childService.getName());
                        break;
                    case "ser124vice_desk":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_SERVICE_DESK, childService.getName());
                        break;

                    case "g1232422g":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_G2G, childService.getName());
                        break;
                    case "vtartveyr":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_CUSTOM_RELEASE, childService.getName());
                        break;
                    case "zetxyrdtfhcgjhk5":
                        openLink(Config.Links.SERVICE_ID_TRAINING_INFORMATION_SECURITY, childService.getName());
                        break;
                    case "progra553m_making":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_PROGRAM_MAKING_AND_SPECIAL_EVENT, childService.getName());
                        break;
                    case "aeron75623autical_services":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_AERONAUTICAL_SERVICES, childService.getName());
                        break;
                    case "mobil5769e_app_testing":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_MOBILE_APP_TESTING, childService.getName());
                        break;
                    case "custome4124326r_release":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_CUSTOMER_RELEASE, childService.getName());
                        break;

                    case "technology_trail":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_TECHNOLOGY_TRAIL, childService.getName());
                        break;
                    case "business_technology_trail":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_TECHNOLOGY_TRAIL, childService.getName());
                        break;
                    case "support_service":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_ACCREDITED_SUPPORT_SERVICE, childService.getName());
                        break;
                    case "renew_tra_supplier_registration":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_RENEW_TRA_SUPPLIER_REGISTRATION, childService.getName());
                        break;

                    case "5d0ery3ba57c711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_MODIFY_AUTHORIZATION, childService.getName());
                        break;
                    case "5d0erybxe4r3ba57c711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_RENEW_AUTHORIZATION, childService.getName());
                        break;
                    case "5d0346bq3ba57c711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_CANCEL_AUTHORIZATION, childService.getName());
                        break;
                    case "5dybxery35b03ba57c711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_PRIVATE_MOBILE_RADIO, childService.getName());
                        break;
                    case "5d03basbe4y57c711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_MARITIME_SERVICES, childService.getName());
                        break;
                    case "5d03ba57cyxbyrh711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_FIXED_SERVICES, childService.getName());
                        break;
                    case "124v35":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_REGISTER_AND_APPROVE_TELECOM_WITHOUT, childService.getName());
                        break;
                    case "123re":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_REGISTER_AND_APPROVE_TELECOM_WITH, childService.getName());
                        break;
                    case "5756t4":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_RENEW_SIM_CARD_POS, childService.getName());
                        break;
                    case "rvvr":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_CUSTOM_RELEASE_PERMIT, childService.getName());
                        break;
                    case "12431242":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_MODIFY_SIM_CARD_POS, childService.getName());
                        break;
                    case "123123":
                        openLink(Config.Links.SERVICE_ID_GOVERNMENT_INFRA, childService.getName());
                        break;
                    case "aeryverayvae":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_AMATURE, childService.getName());
                        break;
                    case "3412":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_SIM_CARD_POS_REGISTRATION, childService.getName());
                        break;
                    case "5d03ba57c7511a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_CANCEL_AUTHORIZATION, childService.getName());
                        break;
                    case "5d03ba57c711a5002980f7c4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_RADAR, childService.getName());
                        break;
                    case "5d03ba57c7131a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_RENEW_AUTHORIZATION, childService.getName());
                        break;
                    case "5d03ba57c711a50023490fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_FIXED_SERVICES, childService.getName());
                        break;
                    case "5d03ba57c4711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_PRIVATE_MOBILE_RADIO, childService.getName());
                        break;
                    case "5d03ba57c9711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_CLASS_AUTHORIZATION, childService.getName());
                        break;
                    case "5d03ba57c7111a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_MODIFY_AUTHORIZATION, childService.getName());
                        break;
                    case "5d03ba57c6711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_PROGRAM_MAKING_AND_SPECIAL_EVENT, childService.getName());
                        break;
                    case "5d03ba57c711a50b0290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_RENEW_NOTIFICATION, childService.getName());
                        break;
                    case "5d03ba57cr711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_ACCREDITED_REGISTRAR, childService.getName());
                        break;
                    case "5t5aa34d03ba57c711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_RENEW_LICENSE_OF_ACCREDITED, childService.getName());
                        break;
                    case "5d03ba57c7s1211a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_LICENCE_OF_CERTIFICATION, childService.getName());
                        break;
                    case "5d03ba57c711a2500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_MARITIME_SERVICES, childService.getName());
                        break;
                    case "5d03bafcv57c711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_NOTIFICATION_OF_FOREIGN, childService.getName());
                        break;
                    case "5d03ba057c711a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_AERONAUTICAL_SERVICES, childService.getName());
                        break;
                    case "5d03ba57c711243wtw1a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_NOC_FOR_PRACTICING, childService.getName());
                        break;
                    case "5d03ba57c711a50028790fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_SATTELITE, childService.getName());
                        break;
                    case "5d03ba57c7117a500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_BROADCASTING_SERVICES, childService.getName());
                        break;
                    case "5d03ba57c711a50etweta0290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_RENEW_LICENSE, childService.getName());
                        break;
                    case "5d03ba57c71154gta500290fc4e3":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_ACCREDITED_DOMAIN, childService.getName());
                        break;
                    // A switch on String compares the whole value with equals, so short ids such
                    // as "123", "1231" and "12312" each match only their own case and never each
                    // other.
                    case "123":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_CANCEL_REGISTRATION, childService.getName());
                        break;
                    case "1231":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_REGISTER_TELECOM_SUPPLIER, childService.getName());
                        break;
                    case "435":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_RENEW_REGISTRATION, childService.getName());
                        break;
                    case "12312":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_CANCEL_REGISTRATION_OF_TELECOM, childService.getName());
                        break;
                    case "321":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_MODIFT_REGISTRATION_OF_TELECOM, childService.getName());
                        break;
                    case "786":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_TRA_SUPPLIER_REGISTRATION, childService.getName());
                        break;
                    case "231":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_ELECTRONIC_INVOICING_SYSTEM, childService.getName());
                        break;
                    case "1235":
                        openLink(Config.Links.SERVICE_ID_BUSINESS_CANCEL_SIM_CARD_POS, childService.getName());
                        break;
                    case "e45yx6ze":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_NOC_FOR_PRACTICING, childService.getName());
                        break;
                    case "q35yq456iu7e6o9e76ytfAv":
                        openLink(Config.Links.SERVICE_ID_INDIVIDUAL_NUMBER_CERTIFICATE, childService.getName());
                        break;
                    case "o86kutmhf":
                        openLink(Config.Links.SERVICE_ID_TRAINING_REQUEST_GOVERNMENT, childService.getName());
                        break;
                }
            }
        }, (groupPosition, group) -> {
            // Only taps on the fourth group or a later one trigger a scroll. For example, tapping
            // the group at index 3 scrolls to getItemCount() - 1, the last position in the
            // flattened list of groups and visible children, so that rows near the bottom are
            // brought on screen.
            if (groupPosition >= 3) {
                rv.smoothScrollToPosition(layoutManager.getItemCount() - 1);
            }
        });
        // The layout manager is set before the adapter so the first layout pass uses
        // CustomLinearLayoutManager and its error handling.
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        // Reset on every view creation, so a recreated view starts the help-and-support rule again
        // instead of carrying over the value from the previous view.
        isExpanded = false;
        // Requires at least one group, since get(0) is called without a size check. When the first
        // group's parent id is "id_help_and_support" (compared ignoring case), that group starts
        // expanded and is recorded as expandedGroup.
        if (((ParentService) adapter.getGroups().get(0)).getParent_id().equalsIgnoreCase("id_help_and_support")) {
            if (!isExpanded) {
                isExpanded = true;
                expandedGroup = adapter.getGroups().get(0);
                // This toggle runs before the expand/collapse listener is registered below, so it
                // does not pass through onGroupExpanded; the state that method would set is
                // assigned by hand on the two lines above.
                adapter.toggleGroup(expandedGroup);
            }
        }

        // Produces one-open-group behaviour: when a group expands, the previously recorded group
        // is collapsed if it is still open. Collapsing through toggleGroup fires onGroupCollapsed
        // rather than onGroupExpanded, so the listener does not call itself again.
        adapter.setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
            @Override
            public void onGroupExpanded(ExpandableGroup group) {
                // For help-and-support groups the collapse step runs only while isExpanded is
                // false. Once it is true, which it already is when the first group was
                // auto-expanded above, further help-and-support expansions neither collapse the
                // recorded group nor replace it, so several of them can stay open together.
                if (((ParentService) group).getParent_id().equalsIgnoreCase("id_help_and_support")) {
                    if (!isExpanded) {
                        isExpanded = true;
                        // The equals check keeps the group that was just opened from being
                        // collapsed again, and the isGroupExpanded check keeps a group the user
                        // already closed from being toggled back open.
                        if (expandedGroup != null && !expandedGroup.equals(group) && adapter.isGroupExpanded(expandedGroup)) {
                            adapter.toggleGroup(expandedGroup);
                        }
                        expandedGroup = group;
                    }
                } else {
                    // Same rule for every other category: the recorded group is collapsed if it is
                    // a different group that is still expanded, and the new group becomes the
                    // recorded one.
                    if (expandedGroup != null && !expandedGroup.equals(group) && adapter.isGroupExpanded(expandedGroup)) {
                        adapter.toggleGroup(expandedGroup);
                    }
                    expandedGroup = group;
                }
            }

            @Override
            public void onGroupCollapsed(ExpandableGroup group) {
                // Collapsing does not clear expandedGroup. The isGroupExpanded check in
                // onGroupExpanded covers a recorded group that has since been closed.
                Log.d(EventBus.TAG, "onGroupCollapsed: ");
            }
        });
    }

    /**
     * Maps the category id to one ServicesDataFactory list and the matching toolbar label: 0
     * government, 1 business, 2 individual, 3 training, 4 value-added services, 5 help and
     * support. Any exception is printed and swallowed. If a factory call throws, items keeps its
     * earlier value and the label is not updated.
     */
    private void initItems(int id) {
        switch (id) {
            case 0:
                try {
                    items = ServicesDataFactory.makeGovernmentList(getActivity());
                    tvLabel.setText(R.string.government);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    items = ServicesDataFactory.makeBusinessList(getActivity());
                    tvLabel.setText(R.string.business);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    items = ServicesDataFactory.makeIndividualList(getActivity());
                    tvLabel.setText(R.string.individual);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    items = ServicesDataFactory.makeTrainingandLectures(getActivity());
                    tvLabel.setText(R.string.training);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    items = ServicesDataFactory.makeValueAddedServices(getActivity());
                    tvLabel.setText(R.string.value_added_services);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    items = ServicesDataFactory.makehelpandSupport(getActivity());
                    tvLabel.setText(R.string.helpandsupport);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // With no category chosen, all six lists are joined in the fixed order above and the
            // toolbar label is left unchanged. If one factory call throws, the lists added before
            // it remain in items and the later ones are skipped.
            case -1:
                try {
                    items = new ArrayList<>();
                    items.addAll(ServicesDataFactory.makeGovernmentList(getActivity()));
                    items.addAll(ServicesDataFactory.makeBusinessList(getActivity()));
                    items.addAll(ServicesDataFactory.makeIndividualList(getActivity()));
                    items.addAll(ServicesDataFactory.makeTrainingandLectures(getActivity()));
                    items.addAll(ServicesDataFactory.makeValueAddedServices(getActivity()));
                    items.addAll(ServicesDataFactory.makehelpandSupport(getActivity()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The toolbar icon button opens the service search screen.
     */
    @OnClick(R.id.icon_button)
    public void onSearchClick(View view) {
        openFragment(new Fragment_Search_Services());
    }

    /**
     * Saves the adapter's expanded-group state so it survives recreation. Nothing is added when
     * onViewCreated has not set the adapter yet.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (adapter != null) {
            adapter.onSaveInstanceState(savedInstanceState);
        }
    }

    /**
     * In the fragment lifecycle this runs after onViewCreated, so the adapter has been assigned by
     * then. The bundle is handed to the adapter so it can re-expand the groups it saved in
     * onSaveInstanceState.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        adapter.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * ButterKnife actions that set GONE or VISIBLE on each view passed to ButterKnife.apply; HIDE
     * accepts LinearLayout views and SHOW accepts RelativeLayout views.
     */
    private static final ButterKnife.Action<? super LinearLayout> HIDE =
            (view, index) -> view.setVisibility(View.GONE);

    private static final ButterKnife.Action<? super RelativeLayout> SHOW =
            (view, index) -> view.setVisibility(View.VISIBLE);

    /**
     * Close always replaces this screen with the home slider fragment.
     */
    @Override
    public boolean onHandleActionBarClosePressed() {
        openFragment(new HomeFragment_slider(), true);
        return false;
    }

    /**
     * Back first consumes isChildOpen if it is set. Otherwise it replaces this screen with the
     * main services list rather than returning to the previous back-stack entry.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        if (isChildOpen) {
            isChildOpen = false;
        } else {
            openFragment(new MainServicesFragment(), true);
        }
        return false;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment__all_services_new_expandable;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    /**
     * RecyclerView reports a mismatch between adapter contents and its own item state as an
     * IndexOutOfBoundsException thrown from onLayoutChildren. This subclass catches that exception
     * and logs it, so the layout pass is abandoned instead of crashing the app, which can matter
     * while groups are being expanded and collapsed.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                // Only the fact that a mismatch happened is logged, using EventBus.TAG as the log
                // tag. The exception's details and stack trace are not logged.
                Log.e(EventBus.TAG, "Inconsistency detected");
            }
        }
    }
}
