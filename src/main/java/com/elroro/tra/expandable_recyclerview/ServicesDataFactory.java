/*
 * Builds the data for an expandable list of services: groups (ParentService), each holding rows
 * (ChildService). Every entry point that takes a Context first stores it in the shared static ctx.
 * It then calls the no-argument builders, which read localized titles and subtitles through ctx.
 * Each row is assembled from those strings, a drawable resource id, a string identifier, a boolean
 * flag and either a fragment to open or null. The required call order is: some Context-taking
 * entry point must run before any no-argument builder, because those builders use ctx directly.
 * Lists are rebuilt on every call, and the SMS spam row chooses its fragment from the saved login
 * flag at the moment it is built.
 */
package com.elroro.tra.expandable_recyclerview;

import android.content.Context;

import com.elroro.tra.Config;
import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.ServiceIds;
import com.elroro.tra.fragment.BlockWebsiteFragment;
import com.elroro.tra.fragment.CoverageLevelFragment;
import com.elroro.tra.fragment.DomainCheckFragment;
import com.elroro.tra.fragment.ReportSmsFragment;
import com.elroro.tra.fragment.UnblockWebsiteFragment;
import com.elroro.tra.fragment.VerifyIMEIFragment;
import com.elroro.tra.fragment.sms_spam.AnonymousBlockSMSFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All members are static, so callers never create an instance. The only state is ctx, which is
 * shared by every builder below.
 */
public class ServicesDataFactory {

    /**
     * Every Context-taking entry point assigns this field. The no-argument builders read it on
     * each ctx.getString call. If none of the entry points has run, it is still null and the first
     * builder throws a NullPointerException. Because each entry point overwrites it, strings
     * always come from the Context passed most recently.
     */
    static Context ctx;

    /**
     * Returns four government groups in this order: fednet, wireless authorizations, information
     * security, equipment and devices. Arrays.asList gives a fixed-size list, so set works but add
     * or remove throws UnsupportedOperationException.
     */
    public static List<ParentService> makeGovernmentList(Context context) {
        // This assignment has to come before the builder calls on the next line. Each of those
        // builders calls ctx.getString while the argument array for Arrays.asList is being
        // evaluated.
        ctx = context;
        return Arrays.asList(makefednetlist(), makeGovernmentWirelessList(), makeInformationSecuritylist(), makeEquipmentlist());
    }

    /**
     * Returns five business groups: internet and e-commerce, wireless authorizations, dealers and
     * suppliers, SIM card point of sale, and equipment. Each group's rows are built eagerly here,
     * so all string lookups happen during this single call.
     */
    public static List<ParentService> makeBusinessList(Context context) {
        ctx = context;
        return Arrays.asList(makeBusinessInternetlist(), makeBusinessWirelessAuthenticationsList(), makeBusinessDealersList(), makeBusinessSimList(), makeBusinessTelecomList());
    }

    /**
     * Returns three individual groups: internet and e-commerce, wireless authorizations, and
     * equipment. The smart pass and number certificate builders further down are not part of this
     * list.
     */
    public static List<ParentService> makeIndividualList(Context context) {
        ctx = context;
        return Arrays.asList(makeIndividualInternetandEcommerceList(), makeIndividualWirelessAuthenticationList(), makeIndividualEquipmentList());
    }

    /**
     * Returns the value-added groups in display order: SMS spam, website and domain, then customer
     * affairs. The SMS spam row reads the login flag now, so the result reflects login state at
     * the time of this call.
     */
    public static List<ParentService> makeValueAddedServices(Context context) {
        ctx = context;
        return Arrays.asList(makeSmsSpamList(), makeWebsiteList(), makecustomer_affairsList());
    }

    /**
     * This overload takes a Context and returns the four help topics as top-level groups, each
     * with no rows. The no-argument overload of the same name returns the same four topics as
     * ChildService rows instead. Java picks between them by the argument list alone.
     */
    public static List<ParentService> makehelpandSupportSublist(Context context) {
        ctx = context;
        return Arrays.asList(makeServiceSuggestion(), makeServiceInquiry(), makeComplaintAboutTra(), makeAboutServiceProvider());
    }

    /**
     * These four help builders all share the group id string "id_help_and_support" and pass a
     * fresh empty ArrayList as children. Their titles, subtitles and icons match the rows built by
     * the no-argument makehelpandSupportSublist.
     */
    public static ParentService makeServiceSuggestion() {
        return new ParentService(ctx.getString(R.string.service_suggestion), ctx.getString(R.string.service_suggestion_sub), "id_help_and_support", new ArrayList<ChildService>(), R.drawable.customer_affairs_suggestions_icon);
    }

    /**
     * Uses the same string pair and icon as the inquiry row in the help rows list. A change to one
     * should be mirrored in the other so both layouts show the same text.
     */
    public static ParentService makeServiceInquiry() {
        return new ParentService(ctx.getString(R.string.service_inquiry), ctx.getString(R.string.service_inquiry_sub), "id_help_and_support", new ArrayList<ChildService>(), R.drawable.customer_affairs_inquiry_icon);
    }

    /**
     * Reads title and subtitle from two separately named string resources,
     * service_complaint_about_tra and service_complaint_tra_sub. The help rows list uses the same
     * pair.
     */
    public static ParentService makeComplaintAboutTra() {
        return new ParentService(ctx.getString(R.string.service_complaint_about_tra), ctx.getString(R.string.service_complaint_tra_sub), "id_help_and_support", new ArrayList<ChildService>(), R.drawable.customer_affairs_complaint_about_tra_icon);
    }

    /**
     * Pairs the service-provider complaint title with the dispute subtitle. This matches the child
     * row that carries ServiceIds.SERVICE_ID_DISPUTE_SERVICE_PROVIDER.
     */
    public static ParentService makeAboutServiceProvider() {
        return new ParentService(ctx.getString(R.string.service_complain_about_service_provider), ctx.getString(R.string.service_dispute_sub), "id_help_and_support", new ArrayList<ChildService>(), R.drawable.customer_affairs_complaint_about_service_provider_icon);
    }


    /**
     * Sets ctx, then returns two training groups: courses first, then lectures.
     */
    public static List<ParentService> makeTrainingandLectures(Context context) {
        ctx = context;
        return Arrays.asList(makeTrainingCourses(), makeTraningLectures());
    }

    /**
     * The children are built inline as a constructor argument, so makeTrainingCoursesSublist runs,
     * and reads ctx, before the group object exists.
     */
    public static ParentService makeTrainingCourses() {
        return new ParentService(ctx.getString(R.string.all_services_training_courses), ctx.getString(R.string.service_heading_training_courses), "id_training_courses", makeTrainingCoursesSublist(), R.drawable.main_category_training___lectures_training_courses);
    }

    /**
     * A single row with flag true and no fragment. Its identifier is a literal string rather than
     * a ServiceIds constant, so any lookup by id has to use that exact text.
     */
    public static List<ChildService> makeTrainingCoursesSublist() {
        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_request_Government_traning_sessions),
                        ctx.getString(R.string.service_sub_heading_request_mgovernment_training_sessions), R.drawable.training_courses_request_mgovernment_training_sessions, "o86kutmhf", true, null)
        );
    }


    /**
     * The group id here is the same literal "id_wireless" passed by makeWifiList, makeTelecomList
     * and the value-added groups. Only the title, subtitle, icon and children set it apart from
     * them.
     */
    public static ParentService makeTraningLectures() {
        return new ParentService(ctx.getString(R.string.all_services_training_lectures), ctx.getString(R.string.service_heading_training_lectures), "id_wireless", makeTraningLecturesSublist(), R.drawable.main_category_training___lectures_training___lectures);
    }

    /**
     * Holds one lecture row, flagged true with a null fragment and a literal identifier.
     */
    public static List<ChildService> makeTraningLecturesSublist() {
        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_information_security_lectures),
                        ctx.getString(R.string.service_sub_heading_information_security_lectures), R.drawable.training_lecture_information_security_lectures, "zetxyrdtfhcgjhk5", true, null)
        );
    }

    //help and support
    public static List<ParentService> makehelpandSupport(Context context) {
        // This entry point stores the Context like the others but returns a list with exactly one
        // group. That group nests the four help topics as its rows.
        ctx = context;
        // Calls the no-argument makehelpandSupportSublist. Because the argument list is empty,
        // Java resolves to the overload that returns ChildService rows, not to the Context
        // overload that returns groups.
        return Arrays.asList(new ParentService(ctx.getString(R.string.helpandsupport),
                ctx.getString(R.string.all_services_help_and_supportr_sub), "id_help_and_support", makehelpandSupportSublist(), R.drawable.helpandsupport));
    }

    /**
     * Builds the four help rows in order: suggestion, inquiry, complaint, dispute. Each uses a
     * ServiceIds constant as its identifier and flag true. Each row's fragment comes from a
     * MyApplication factory method, called once per build.
     */
    public static List<ChildService> makehelpandSupportSublist() {
        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_suggestion), ctx.getString(R.string.service_suggestion_sub), R.drawable.customer_affairs_suggestions_icon, ServiceIds.SERVICE_ID_SUGGESTION, true, MyApplication.suggestionFragment())
                , new ChildService(ctx.getString(R.string.service_inquiry), ctx.getString(R.string.service_inquiry_sub), R.drawable.customer_affairs_inquiry_icon, ServiceIds.SERVICE_ID_INQUIRY, true, MyApplication.inquiriesFragment()),
                new ChildService(ctx.getString(R.string.service_complaint_about_tra), ctx.getString(R.string.service_complaint_tra_sub), R.drawable.customer_affairs_complaint_about_tra_icon, ServiceIds.SERVICE_ID_COMPLAINT_ABOUT_TRA, true, MyApplication.complaintFragment()),
                new ChildService(ctx.getString(R.string.service_complain_about_service_provider), ctx.getString(R.string.service_dispute_sub), R.drawable.customer_affairs_complaint_about_service_provider_icon, ServiceIds.SERVICE_ID_DISPUTE_SERVICE_PROVIDER, true, MyApplication.disputeFragment())


        );
    }

    /**
     * Builds a wireless group with three rows. No entry point shown calls it, so a caller must set
     * ctx through one of them first.
     */
    public static ParentService makeWifiList() {

        return new ParentService(ctx.getString(R.string.all_services_wireless), ctx.getString(R.string.all_services_wireless_sub),

                "id_wireless", makeWifiSublist(), R.drawable.wireless_icon);
    }

    /**
     * Three rows (program making, mobile, fixed), each flagged true with a null fragment.
     * Subtitles reuse string resources also used by the government wireless rows.
     */
    public static List<ChildService> makeWifiSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_ifsa_program_making),
                        ctx.getString(R.string.service_sub_heading_program_making_and_special_events), R.drawable.wireless_ifsa_for_program_making_icon, "ifsa_program_making", true, null),
                new ChildService(ctx.getString(R.string.service_ifsa_mobile),
                        ctx.getString(R.string.service_sub_heading_private_mobile_radio), R.drawable.wireless_ifsa_for_mobile_icon, "ifsa_mobile", true, null),
                new ChildService(ctx.getString(R.string.service_ifsa_fixed),
                        ctx.getString(R.string.service_sub_heading_fixed_services), R.drawable.wireless_ifsa_for_fixed_icon, "ifsa_fixed", true, null)

        );
    }


    /**
     * Builds a telecom and dealers group. Like makeWifiList, it depends on ctx having been set
     * earlier by an entry point.
     */
    public static ParentService makeTelecomList() {

        return new ParentService(ctx.getString(R.string.all_services_telecom), ctx.getString(R.string.all_services_telecom_sub), "id_wireless", makeTelecomSublist(), R.drawable.telecom_and_dealers_devices_icon);
    }

    /**
     * Eight rows in order: customs clearance, dealer registration, renew dealer, modify dealer,
     * cancel dealer, equipment with testing, equipment without testing, renew equipment. All are
     * flagged true with null fragments and literal identifiers.
     */
    public static List<ChildService> makeTelecomSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_custom_clearance),
                        ctx.getString(R.string.service_sub_heading_custom_release_permit_for_telecom_devices), R.drawable.telecom_dealer_customs_clearance_icon, "customs_clearance", true, null),
                new ChildService(ctx.getString(R.string.service_dealer_reg),
                        ctx.getString(R.string.service_sub_heading_tra_supplier_registration), R.drawable.telecom_dealer_dealer_registration_icon, "dealer_reg", true, null),
                new ChildService(ctx.getString(R.string.service_renew_dealer),
                        ctx.getString(R.string.service_sub_heading_renew_registration_of_telecom_supplier), R.drawable.telecom_dealer_cancel_submitted_dealer_icon, "renew_dealer_reg", true, null),
                new ChildService(ctx.getString(R.string.service_modify_dealer),
                        ctx.getString(R.string.service_sub_heading_modify_registration_of_telecom_supplier), R.drawable.telecom_dealer_modify_submitted_dealer_icon, "modify_dealer", true, null),
                new ChildService(ctx.getString(R.string.service_cancel_dealer),
                        ctx.getString(R.string.service_sub_heading_cancel_registration_of_telecom_supplier), R.drawable.telecom_dealer_cancel_submitted_dealer_icon_, "cancel_dealer", true, null),

                new ChildService(ctx.getString(R.string.service_submit_equip_with_testing),
                        ctx.getString(R.string.service_sub_heading_register_telecom_supplier), R.drawable.telecom_dealer_submit_equipment_with_testing_icon, "equip_testing", true, null),
                new ChildService(ctx.getString(R.string.service_submit_equip_without_testing),
                        ctx.getString(R.string.service_sub_heading_register_and_approve_telecom_equipment_without_testing), R.drawable.telecom_dealer_submit_equipment_without_testing_icon, "equip_wo_testing", true, null),
                new ChildService(ctx.getString(R.string.service_renew_requip),
                        ctx.getString(R.string.service_sub_heading_renew_registration_of_telecom_supplier), R.drawable.telecom_dealer_renew_equipment_icon, "renew_equip", true, null)

        );
    }


    /**
     * Builds the customer affairs group, the last group returned by makeValueAddedServices.
     */
    public static ParentService makecustomer_affairsList() {

        return new ParentService(ctx.getString(R.string.all_services_customeraffair), ctx.getString(R.string.all_services_customeraffair_sub), "id_wireless", makecustomer_affairsSublist(), R.drawable.customer_affairs_icon);
    }

    /**
     * Two rows, verify IMEI and coverage level. Each carries a fragment created with new on every
     * build, so repeated builds never share fragment objects. No subtitle resource is read for
     * either row.
     */
    public static List<ChildService> makecustomer_affairsSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_verify_imei), "", R.drawable.customer_affairs_verify_imei_icon, ServiceIds.SERVICE_ID_VERIFY_IMEI, true, new VerifyIMEIFragment()),
                new ChildService(ctx.getString(R.string.coverage_level_heading), "", R.drawable.services_coverage_level_icon, "coverage_id", true, new CoverageLevelFragment())

        );

    }


    /**
     * Builds the website group, the second group returned by makeValueAddedServices.
     */
    public static ParentService makeWebsiteList() {

        return new ParentService(ctx.getString(R.string.all_services_website), ctx.getString(R.string.all_services_website_sub),
                "id_wireless", makeWebsiteSublist(), R.drawable.website_ae_domain_icon);
    }

    /**
     * Three rows (block, unblock, domain check), each with a ServiceIds constant and a newly
     * constructed fragment. Calling this twice yields six distinct fragment objects.
     */
    public static List<ChildService> makeWebsiteSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_block_website), "", R.drawable.website_domain_block_websites_icon, ServiceIds.SERVICE_ID_BLOCK_WEBSITE, true, new BlockWebsiteFragment()),
                new ChildService(ctx.getString(R.string.service_unblock_website), "", R.drawable.website_domain_unblock_websites_icon, ServiceIds.SERVICE_ID_UNBLOCK_WEBSITE, true, new UnblockWebsiteFragment()),
                new ChildService(ctx.getString(R.string.service_domain_check), "", R.drawable.website_domain_domain_check_icon, ServiceIds.SERVICE_ID_DOMAIN_CHECK, true, new DomainCheckFragment())

        );
    }


    /**
     * Builds the SMS spam group, the first group returned by makeValueAddedServices.
     */
    public static ParentService makeSmsSpamList() {

        return new ParentService(ctx.getString(R.string.all_services_sms_spam), ctx.getString(R.string.all_services_sms_spam_sub),
                "id_wireless", makeSmsSpamSublist(), R.drawable.sms_spam_icon);

    }

    /**
     * Holds one row whose fragment depends on the shared preference Config.SP.IS_LOGGED_IN, which
     * defaults to false when missing. If it is true, the row gets a ReportSmsFragment; otherwise
     * it gets an AnonymousBlockSMSFragment. For example, a user who logs in after the list was
     * built still has the anonymous fragment until makeValueAddedServices runs again.
     */
    public static List<ChildService> makeSmsSpamSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_report_sms_spam_icon), "", R.drawable.sms_spam_report_sms_spam_icon, ServiceIds.SERVICE_ID_SMS_SPAM, true,
                        MyApplication.getSharedPreferencesInstance().getBoolean(Config.SP.IS_LOGGED_IN, false) ? new ReportSmsFragment() : new AnonymousBlockSMSFragment())

        );
    }

    /**
     * Builds the fednet group, the first of the four returned by makeGovernmentList.
     */
    public static ParentService makefednetlist() {
        return new ParentService(ctx.getString(R.string.all_services_fednet), ctx.getString(R.string.service_heading_fednet), "id_fednet", makefednetsublist(), R.drawable.main_category_government_fednet);

    }

    /**
     * Six rows, all flagged false with a null fragment, so none of them points to a screen in this
     * data. Identifiers are literal strings.
     */
    public static List<ChildService> makefednetsublist() {
        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_infra), ctx.getString(R.string.service_sub_heading_infrastructure), R.drawable.fednet_infrastructure_as_a_service, "123123", false, null)
                ,
                new ChildService(ctx.getString(R.string.email_as_a_service), ctx.getString(R.string.service_sub_heading_email_as_a_service), R.drawable.services_fednet_email_as_a_service, "email_as_a_service", false, null),
                new ChildService(ctx.getString(R.string.mpls_connectivity), ctx.getString(R.string.service_sub_heading_mpls_connectivity), R.drawable.services_fednet_mpls_connectivity, "mpls_connectivity", false, null),
                new ChildService(ctx.getString(R.string.secure_internet), ctx.getString(R.string.service_sub_heading_secure_internet), R.drawable.services_fednet_secure_internet, "secure_internet", false, null),
                new ChildService(ctx.getString(R.string.service_g2g), ctx.getString(R.string.service_sub_heading_g2g), R.drawable.fednet_g2g_connectivity, "g1232422g", false, null),
                new ChildService(ctx.getString(R.string.service_desk), ctx.getString(R.string.service_sub_heading_service_desk), R.drawable.fednet_service_desk, "ser124vice_desk", false, null)


        );
    }


    /**
     * Builds the government wireless authorizations group. Its title and subtitle resources are
     * also used by the business and individual wireless groups; only the group id differs.
     */
    public static ParentService makeGovernmentWirelessList() {

        return new ParentService(ctx.getString(R.string.all_services_wireless_authentication), ctx.getString(R.string.service_heading_wireless_authentication), "id_wireless_authorizations", makeGovernemtnWirelessSublist(), R.drawable.main_category_government_wireless_authorizations);
    }

    /**
     * Thirteen rows, all flagged false with null fragments. The business list repeats ten of these
     * titles, subtitles and icons under different identifiers. The radar row appears only here.
     */
    private static List<ChildService> makeGovernemtnWirelessSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_fixed), ctx.getString(R.string.service_sub_heading_fixed_services), R.drawable.wireless_authorizations_fixed_services, "fixed_s345ervices", false, null),
                new ChildService(ctx.getString(R.string.service_modift), ctx.getString(R.string.service_sub_heading_modify_authorization), R.drawable.wireless_authorizations_modify_authorization, "mo657dify_auth", false, null),
                new ChildService(ctx.getString(R.string.service_maritime), ctx.getString(R.string.service_sub_heading_maritime_services), R.drawable.wireless_authorizations_maritime_services, "maritime45_services", false, null),
                new ChildService(ctx.getString(R.string.service_renew), ctx.getString(R.string.service_sub_heading_renew_authorization), R.drawable.wireless_authorizations_renew_authorization, "rene234w_auth", false, null),

                new ChildService(ctx.getString(R.string.service_private), ctx.getString(R.string.service_sub_heading_private_mobile_radio), R.drawable.wireless_authorizations_private__mobile_radio, "pri2123vate_mobile_radio", false, null),
                new ChildService(ctx.getString(R.string.service_cancel), ctx.getString(R.string.service_sub_heading_cancel_authorization), R.drawable.wireless_authorizations_cancel_authorization, "cance36577l_auth", false, null),
                new ChildService(ctx.getString(R.string.service_program), ctx.getString(R.string.service_sub_heading_program_making_and_special_events), R.drawable.wireless_authorizations_program_making_and_special_events__pmse_, "progra553m_making", false, null),
                new ChildService(ctx.getString(R.string.service_broadcast), ctx.getString(R.string.service_sub_heading_broadcasting_services), R.drawable.wireless_authorizations_broadcasting_services, "broadca42323st_service", false, null),

                new ChildService(ctx.getString(R.string.service_satellite), ctx.getString(R.string.service_sub_heading_satellite_services), R.drawable.wireless_authorizations_satellite_services, "246769sattelite", false, null),
                new ChildService(ctx.getString(R.string.service_radar), ctx.getString(R.string.service_sub_heading_radar_systems), R.drawable.wireless_authorizations_radar_systems, "radar", false, null),
                new ChildService(ctx.getString(R.string.service_class), ctx.getString(R.string.service_sub_heading_class_authorization), R.drawable.wireless_authorizations_class_authorization_short_range_devices_, "class_a1244uth", false, null),
                new ChildService(ctx.getString(R.string.technology_trail), ctx.getString(R.string.service_sub_heading_technology_trail), R.drawable.services_business_wireless_authorization_technology_trail, "technology_trail", false, null),

                new ChildService(ctx.getString(R.string.service_aeronotical), ctx.getString(R.string.service_sub_heading_aeronautical_services), R.drawable.wireless_authorizations_aeronautical_services, "aeron75623autical_services", false, null)
        );
    }


    /**
     * Builds the information security group, third in makeGovernmentList.
     */
    public static ParentService makeInformationSecuritylist() {

        return new ParentService(ctx.getString(R.string.all_services_Information_Security),
                ctx.getString(R.string.service_heading_information_security), "id_information_security", makeInformationSecuritySublist(), R.drawable.main_category_government_information_security);
    }

    /**
     * Holds one row, flagged false with no fragment.
     */
    private static List<ChildService> makeInformationSecuritySublist() {
        return Arrays.asList(new ChildService(ctx.getString(R.string.service_mobile_app), ctx.getString(R.string.service_sub_heading_mobile_app_testing), R.drawable.information_security_mobile_app_testing, "mobil5769e_app_testing", false, null)
        );

    }

    /**
     * Builds the government equipment group. makeBusinessTelecomList and
     * makeIndividualEquipmentList reuse the same title, subtitle and icon.
     */
    public static ParentService makeEquipmentlist() {
        return new ParentService(ctx.getString(R.string.all_services_equipment_devices), ctx.getString(R.string.service_heading_equipment_and_devices),
                "id_equipment_list", makeEquipmentSublist(), R.drawable.main_category_government_equipment_and_devices);

    }

    /**
     * Holds one custom release row. makeIndividualEquipmentSublist repeats its strings and icon
     * with a different identifier.
     */
    private static List<ChildService> makeEquipmentSublist() {
        return Arrays.asList(new ChildService(ctx.getString(R.string.service_custom_release), ctx.getString(R.string.service_sub_heading_custom_release_permit_for_telecom_devices),
                R.drawable.equipment_and_devices_custom_release_permit_for_telecom_devices, "custome4124326r_release", false, null)
        );
    }
//end of Government services


    //business services
    public static ParentService makeBusinessInternetlist() {
        // Builds the business internet group. Its group id string is the same one passed by
        // makeInformationSecuritylist.
        return new ParentService(ctx.getString(R.string.all_services_Internet), ctx.getString(R.string.service_heading_internet_and_ecommerce),
                "id_information_security", makeBusinessInternetSublist(), R.drawable.main_category_business_internet___e_commerce);

    }

    /**
     * Nine rows, all flagged false with null fragments. The fourth row reads no subtitle resource.
     * Identifiers are literal strings.
     */
    private static List<ChildService> makeBusinessInternetSublist() {
        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_noc), ctx.getString(R.string.service_sub_heading_noc), R.drawable.internet___e_commerce_noc_for_practicing_e_activity, "5d03ba57c711243wtw1a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_renew_certificate_services_provider), ctx.getString(R.string.service_sub_heading_renew_license_of_certification_service_provider), R.drawable.internet___e_commerce_renew_license_of_certification_service_provider, "5d03ba57c711a50etweta0290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_accredited), ctx.getString(R.string.service_sub_heading_accredited_domain_registrar_license), R.drawable.internet___e_commerce_accredited_domain_registrar_license, "5d03ba57c71154gta500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_renew_license_ofaccredited), "", R.drawable.internet___e_commerce_renew_license_of_accredited_domain_registrars, "5t5aa34d03ba57c711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_accredited_registratr), ctx.getString(R.string.service_sub_heading_accredited_registrar_account_top_up_service), R.drawable.internet___e_commerce_accredited_registrar_account_top_up_service, "5d03ba57cr711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_accredited_support_service), ctx.getString(R.string.service_sub_heading_accredited_registrar_support_service), R.drawable.services_business_internet_commerce_accredited_registrar_technical_support_service, "support_service", false, null),
                new ChildService(ctx.getString(R.string.service_notification), ctx.getString(R.string.service_sub_heading_notification_of_foreign_certification_service_provider), R.drawable.internet___e_commerce_notification_of_foreign_certification_service_provider, "5d03bafcv57c711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_renew_notification), ctx.getString(R.string.service_sub_heading_renew_notification_of_foreign_certification_service_provider), R.drawable.internet___e_commerce_renew_notification_of_foreign_certification_service_provider, "5d03ba57c711a50b0290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_license), ctx.getString(R.string.service_sub_heading_license_of_certification_service_provider), R.drawable.internet___e_commerce_license_of_certification_service_provider_csp_, "5d03ba57c7s1211a500290fc4e3", false, null)
        );
    }

    /**
     * Builds the business wireless group, reusing the government title, subtitle and icon under
     * the group id "id_business_authentication".
     */
    public static ParentService makeBusinessWirelessAuthenticationsList() {
        return new ParentService(ctx.getString(R.string.all_services_wireless_authentication), ctx.getString(R.string.service_heading_wireless_authentication), "id_business_authentication", makeBusinessWirelessAuthenticationsSublist(), R.drawable.main_category_government_wireless_authorizations);
    }

    /**
     * Thirteen rows that mirror the government set, without radar and with public mobile added.
     * The last row uses business-specific technology trail strings. All rows are flagged false
     * with null fragments.
     */
    private static List<ChildService> makeBusinessWirelessAuthenticationsSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_fixed), ctx.getString(R.string.service_sub_heading_fixed_services), R.drawable.wireless_authorizations_fixed_services, "5d03ba57c711a50023490fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_modift), ctx.getString(R.string.service_sub_heading_modify_authorization), R.drawable.wireless_authorizations_modify_authorization, "5d03ba57c7111a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_maritime), ctx.getString(R.string.service_sub_heading_maritime_services), R.drawable.wireless_authorizations_maritime_services, "5d03ba57c711a2500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_renew), ctx.getString(R.string.service_sub_heading_renew_authorization), R.drawable.wireless_authorizations_renew_authorization, "5d03ba57c7131a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_private), ctx.getString(R.string.service_sub_heading_private_mobile_radio), R.drawable.wireless_authorizations_private__mobile_radio, "5d03ba57c4711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_cancel), ctx.getString(R.string.service_sub_heading_cancel_authorization), R.drawable.wireless_authorizations_cancel_authorization, "5d03ba57c7511a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_program), ctx.getString(R.string.service_sub_heading_program_making_and_special_events), R.drawable.wireless_authorizations_program_making_and_special_events__pmse_, "5d03ba57c6711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_broadcast), ctx.getString(R.string.service_sub_heading_broadcasting_services), R.drawable.wireless_authorizations_broadcasting_services, "5d03ba57c7117a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_satellite), ctx.getString(R.string.service_sub_heading_satellite_services), R.drawable.wireless_authorizations_satellite_services, "5d03ba57c711a50028790fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_class), ctx.getString(R.string.service_sub_heading_class_authorization), R.drawable.wireless_authorizations_class_authorization_short_range_devices_, "5d03ba57c9711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.public_mobile), ctx.getString(R.string.service_sub_heading_public_mobile), R.drawable.services_business_wireless_authorization_public_mobile, "public_mobile", false, null),
                new ChildService(ctx.getString(R.string.service_aeronotical), ctx.getString(R.string.service_sub_heading_aeronautical_services), R.drawable.wireless_authorizations_aeronautical_services, "5d03ba057c711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.technology_trail_business), ctx.getString(R.string.service_sub_heading_business_technology_trail), R.drawable.services_business_wireless_authorization_technology_trail, "business_technology_trail", false, null)
        );

    }

    /**
     * Builds the dealers and suppliers group, third in makeBusinessList.
     */
    public static ParentService makeBusinessDealersList() {
        return new ParentService(ctx.getString(R.string.all_services_dealers),
                ctx.getString(R.string.service_heading_dealers_suppliers), "id_business_dealers", makeBusinessDealersSublist(), R.drawable.main_category_business_dealers___suppliers);
    }

    /**
     * Seven rows, all flagged false with no fragment. Identifiers are literal strings, some of
     * them short numerals.
     */
    private static List<ChildService> makeBusinessDealersSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_cancel_registration), ctx.getString(R.string.service_sub_heading_cancel_registration_of_telecom_supplier), R.drawable.dealers___suppliers_cancel_registration_of_telecom_supplier, "123", false, null),
                new ChildService(ctx.getString(R.string.service_register), ctx.getString(R.string.service_sub_heading_register_telecom_supplier), R.drawable.dealers___suppliers_register_telecom_supplier, "1231", false, null),
                new ChildService(ctx.getString(R.string.service_renew_registration), ctx.getString(R.string.service_sub_heading_renew_registration_of_telecom_supplier), R.drawable.dealers___suppliers_renew_registration_of_telecom_supplier, "435", false, null),
                new ChildService(ctx.getString(R.string.service_modify), ctx.getString(R.string.service_sub_heading_modify_registration_of_telecom_supplier), R.drawable.dealers___suppliers_modify_registration_of_telecom_supplier, "321", false, null),
                new ChildService(ctx.getString(R.string.service_tra_supplier), ctx.getString(R.string.service_sub_heading_tra_supplier_registration), R.drawable.dealers___suppliers_tra_supplier_registration, "786", false, null),
                new ChildService(ctx.getString(R.string.renew_tra_supplier_registration), ctx.getString(R.string.service_sub_heading_renew_tra_supplier_registration), R.drawable.services_dealers_suppliers_renew_tra_supplier_registration, "renew_tra_supplier_registration", false, null),
                new ChildService(ctx.getString(R.string.service_electornic), ctx.getString(R.string.service_sub_heading_electronic_invoicing_system), R.drawable.dealers___suppliers_electronic_invoicing_system, "231", false, null)
        );
    }


    /**
     * Builds the SIM card point of sale group, fourth in makeBusinessList.
     */
    public static ParentService makeBusinessSimList() {
        return new ParentService(ctx.getString(R.string.all_services_sim_card), ctx.getString(R.string.service_heading_sim_pos),
                "id_business_sim", makeBusinessSimSublist(), R.drawable.main_category_business_sim_card_point_of_sale);
    }

    /**
     * Four rows (cancel, register, renew, modify), flagged false with null fragments.
     */
    private static List<ChildService> makeBusinessSimSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_cancel_sim_card), ctx.getString(R.string.service_sub_heading_cancel_sim_card_point_of_sale_registration), R.drawable.sim_card_point_of_sale_cancel_sim_card_point_of_sale_registration, "1235", false, null),
                new ChildService(ctx.getString(R.string.service_sim_card_point), ctx.getString(R.string.service_sub_heading_sim_card_pointe_of_sale_registration), R.drawable.sim_card_point_of_sale_icon, "3412", false, null),
                new ChildService(ctx.getString(R.string.service_renew_sim_card), ctx.getString(R.string.service_sub_heading_renew_sim_card_point_of_sale_registration), R.drawable.sim_card_point_renew_sim_card_icon, "5756t4", false, null),
                new ChildService(ctx.getString(R.string.service_modify_sim_card), ctx.getString(R.string.service_sub_heading_modify_sim_card_point_of_sale_registration), R.drawable.sim_card_point_modify_sim_card_icon, "12431242", false, null)
        );
    }

    /**
     * Builds the last business group. It reuses the government equipment title, subtitle and icon
     * under its own group id.
     */
    public static ParentService makeBusinessTelecomList() {
        return new ParentService(ctx.getString(R.string.all_services_equipment_devices), ctx.getString(R.string.service_heading_equipment_and_devices),
                "id_business_telecom", makeBusinessTelecomSublist(), R.drawable.main_category_government_equipment_and_devices);
    }

    /**
     * Three rows. The second and third share the dealer registration icon but have distinct
     * titles, subtitles and identifiers.
     */
    private static List<ChildService> makeBusinessTelecomSublist() {
        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_custom_release), ctx.getString(R.string.service_sub_heading_custom_release_permit_for_telecom_devices), R.drawable.telecom_dealer_customs_clearance_icon, "rvvr", false, null),
                new ChildService(ctx.getString(R.string.service_register_approve_telecom_with), ctx.getString(R.string.service_sub_heading_register_and_approve_telecom_equipment_with_testing), R.drawable.telecom_dealer_dealer_registration_icon, "123re", false, null),
                new ChildService(ctx.getString(R.string.service_register_approve_telecom_wihout), ctx.getString(R.string.service_sub_heading_register_and_approve_telecom_equipment_without_testing), R.drawable.telecom_dealer_dealer_registration_icon, "124v35", false, null)

        );
    }

//business ends

//start of individual
    public static ParentService makeIndividualInternetandEcommerceList() {
        // Builds the first individual group, reusing the internet and e-commerce subtitle resource
        // and icon from the business group.
        return new ParentService(ctx.getString(R.string.all_services_internet_and_ecommerce), ctx.getString(R.string.service_heading_internet_and_ecommerce), "id_individual_internet_and_ecommerce", makeInternetandEcommerceSublist(), R.drawable.main_category_business_internet___e_commerce);
    }

    /**
     * Holds one row, the same title, subtitle and icon as the first business internet row but with
     * a different identifier.
     */
    private static List<ChildService> makeInternetandEcommerceSublist() {
        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_noc), ctx.getString(R.string.service_sub_heading_noc), R.drawable.internet___e_commerce_noc_for_practicing_e_activity, "e45yx6ze", false, null)
        );
    }

    /**
     * Builds the individual wireless group, second in makeIndividualList.
     */
    public static ParentService makeIndividualWirelessAuthenticationList() {

        return new ParentService(ctx.getString(R.string.all_services_wireless_authentication), ctx.getString(R.string.service_heading_wireless_authentication), "id_individual_wireless", makeIndividualWirelessAuthenticationSublist(), R.drawable.main_category_government_wireless_authorizations);
    }

    /**
     * Seven rows: six reuse the government wireless strings and icons, and the last adds amateur
     * services. All are flagged false with null fragments.
     */
    private static List<ChildService> makeIndividualWirelessAuthenticationSublist() {

        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_fixed), ctx.getString(R.string.service_sub_heading_fixed_services), R.drawable.wireless_authorizations_fixed_services, "5d03ba57cyxbyrh711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_modift), ctx.getString(R.string.service_sub_heading_modify_authorization), R.drawable.wireless_authorizations_modify_authorization, "5d0ery3ba57c711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_maritime), ctx.getString(R.string.service_sub_heading_maritime_services), R.drawable.wireless_authorizations_maritime_services, "5d03basbe4y57c711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_renew), ctx.getString(R.string.service_sub_heading_renew_authorization), R.drawable.wireless_authorizations_renew_authorization, "5d0erybxe4r3ba57c711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_private), ctx.getString(R.string.service_sub_heading_private_mobile_radio), R.drawable.wireless_authorizations_private__mobile_radio, "5dybxery35b03ba57c711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_cancel), ctx.getString(R.string.service_sub_heading_cancel_authorization), R.drawable.wireless_authorizations_cancel_authorization, "5d0346bq3ba57c711a500290fc4e3", false, null),
                new ChildService(ctx.getString(R.string.service_amature), ctx.getString(R.string.service_sub_heading_amateur_services), R.drawable.wireless_authorizations_amateur_services, "aeryverayvae", false, null)

        );

    }

    /**
     * Builds the individual equipment group. Its group id string is the same one passed by
     * makeIndividualWirelessAuthenticationList and makeIndividualNumberCertificateList.
     */
    public static ParentService makeIndividualEquipmentList() {
        return new ParentService(ctx.getString(R.string.all_services_equipment_devices), ctx.getString(R.string.service_heading_equipment_and_devices),
                "id_individual_wireless", makeIndividualEquipmentSublist(), R.drawable.main_category_government_equipment_and_devices);

    }

    /**
     * Holds one custom release row, flagged false with no fragment.
     */
    private static List<ChildService> makeIndividualEquipmentSublist() {
        return Arrays.asList(new ChildService(ctx.getString(R.string.service_custom_release), ctx.getString(R.string.service_sub_heading_custom_release_permit_for_telecom_devices),
                R.drawable.equipment_and_devices_custom_release_permit_for_telecom_devices, "vtartveyr", false, null)
        );
    }

    /**
     * Builds a smart pass group. makeIndividualList does not call it, so ctx must already have
     * been set by one of the entry points.
     */
    public static ParentService makeIndividualSmartPassList(){

        return new ParentService(ctx.getString(R.string.all_services_smart_pass),
                ctx.getString(R.string.service_heading_smart_pass), "id_individual_smart_pass", makeIndividualSmartPasslist(), R.drawable.main_category_individual_smartpass);

    }

    /**
     * Holds one registration row, flagged false with a null fragment.
     */
    private static List<ChildService> makeIndividualSmartPasslist(){
        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_smart_pass_registration),
                        ctx.getString(R.string.service_sub_heading_smartpass_registration), R.drawable.smartpass_registration_smartpass_registration,
                        "ryvaeyv4yqvq6vy34y", false, null)
        );
    }

    /**
     * Builds a number certificate group. Its subtitle uses the same resource as its only row's
     * subtitle. Like the smart pass builder, it depends on ctx being set earlier.
     */
    public static ParentService makeIndividualNumberCertificateList(){

        return new ParentService(ctx.getString(R.string.all_services_number_certificate),
                ctx.getString(R.string.service_sub_heading_number_certificate_service), "id_individual_wireless", makeIndividualNumberCertificatelist(), R.drawable.main_category_individual_number_certificates);

    }

    /**
     * Holds one row that uses the dealer modify-registration icon, flagged false with a null
     * fragment.
     */
    private static List<ChildService> makeIndividualNumberCertificatelist(){
        return Arrays.asList(
                new ChildService(ctx.getString(R.string.service_number_certificate),
                        ctx.getString(R.string.service_sub_heading_number_certificate_service), R.drawable.dealers___suppliers_modify_registration_of_telecom_supplier,
                        "q35yq456iu7e6o9e76ytfAv", false, null)
        );
    }


}
