/*
 * Central table of service identifier strings, grouped by name into an unprefixed group, then
 * BUSINESS, TRAINING, GOVERNMENT and INDIVIDUAL groups, and a final unprefixed group. Every member
 * is static, so callers read them as ServiceIds.X without an instance; the class declares no
 * constructor, so Java supplies a public no-argument one. The first and last groups are not final
 * while the prefixed groups are, which decides how each is compiled into callers and whether it
 * can change while the app runs.
 */
package com.elroro.tra;

public class ServiceIds {

    /**
     * These eleven fields are static but not final: any code in the app can reassign them, and
     * each read sees the current value. They are not compile-time constants either, so they cannot
     * serve as case labels in a switch.
     */
    public static String SERVICE_ID_QUEUE_SYSTEM="5d03ba57c711a500290fc4e3";
    public static String SERVICE_ID_VERIFY_IMEI="5d03ba3ec711a500290fc4e2";

    public static String SERVICE_ID_BLOCK_SMS="5d03bc8ec711a500290fc4ec";

    public static String SERVICE_ID_SMS_SPAM="5d03bc78c711a500290fc4eb";

    public static String SERVICE_ID_UNBLOCK_SMS="5d03bc67c711a500290fc4ea";

    public static String SERVICE_ID_RENEW_SIM_CARD="5d03bc27c711a500290fc4e9";

    public static String SERVICE_ID_SIM_CARD="5d03bc12c711a500290fc4e8";

    public static String SERVICE_ID_FOREIGN_CERIFICATE="5d03bb14c711a500290fc4e4";

    public static String SERVICE_ID_UNBLOCK_WEBSITE="5d03bb39c711a500290fc4e6";

    public static String SERVICE_ID_BLOCK_WEBSITE="5d03bb29c711a500290fc4e5";

    public static String SERVICE_ID_DOMAIN_CHECK="5d03bb52c711a500290fc4e7";

    /**
     * From here the prefixed ids are static final String literals, so they are compile-time
     * constants: javac copies the text into each class that uses them, and a changed value reaches
     * those classes only when they are recompiled too.
     */
    public static final String SERVICE_ID_BUSINESS_ACCREDITED_SUPPORT_SERVICE = "support_service";
    /**
     * The ids do not share one format; some are short digit strings, some readable words and some
     * longer mixed strings, so each must be treated as an opaque key and matched on its exact
     * text.
     */
    public static final String SERVICE_ID_BUSINESS_SIM_CARD_POS_REGISTRATION = "3412";
    public static final String SERVICE_ID_BUSINESS_MODIFY_SIM_CARD_POS = "12431242";
    public static final String SERVICE_ID_BUSINESS_CANCEL_SIM_CARD_POS = "1235";
    public static final String SERVICE_ID_BUSINESS_RENEW_SIM_CARD_POS = "5756t4";
    public static final String SERVICE_ID_BUSINESS_REGISTER_TELECOM_SUPPLIER = "1231";
    public static final String SERVICE_ID_BUSINESS_RENEW_TRA_SUPPLIER_REGISTRATION = "renew_tra_supplier_registration";
    public static final String SERVICE_ID_BUSINESS_TRA_SUPPLIER_REGISTRATION = "786";
    public static final String SERVICE_ID_BUSINESS_CANCEL_REGISTRATION = "123";
    public static final String SERVICE_ID_BUSINESS_MODIFT_REGISTRATION_OF_TELECOM = "321";
    public static final String SERVICE_ID_BUSINESS_REGISTER_AND_APPROVE_TELECOM_WITH = "123re";
    public static final String SERVICE_ID_BUSINESS_REGISTER_AND_APPROVE_TELECOM_WITHOUT = "124v35";
    public static final String SERVICE_ID_BUSINESS_CANCEL_REGISTRATION_OF_TELECOM = "12312";
    public static final String SERVICE_ID_BUSINESS_RENEW_REGISTRATION = "435";
    public static final String SERVICE_ID_BUSINESS_NOTIFICATION_OF_FOREIGN = "5d03bafcv57c711a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_RENEW_NOTIFICATION = "5d03ba57c711a50b0290fc4e3";
    public static final String SERVICE_ID_BUSINESS_TECHNOLOGY_TRAIL = "business_technology_trail";
    public static final String SERVICE_ID_BUSINESS_LICENCE_OF_CERTIFICATION = "5d03ba57c7s1211a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_RENEW_LICENSE = "5d03ba57c711a50etweta0290fc4e3";
    public static final String SERVICE_ID_BUSINESS_NOC_FOR_PRACTICING = "5d03ba57c711243wtw1a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_SATTELITE = "5d03ba57c711a50028790fc4e3";
    public static final String SERVICE_ID_BUSINESS_CLASS_AUTHORIZATION = "5d03ba57c9711a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_MODIFY_AUTHORIZATION = "5d03ba57c7111a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_RENEW_AUTHORIZATION = "5d03ba57c7131a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_FIXED_SERVICES = "5d03ba57c711a50023490fc4e3";
    public static final String SERVICE_ID_BUSINESS_AERONAUTICAL_SERVICES = "5d03ba057c711a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_MARITIME_SERVICES = "5d03ba57c711a2500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_BROADCASTING_SERVICES = "5d03ba57c7117a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_PRIVATE_MOBILE_RADIO = "5d03ba57c4711a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_PROGRAM_MAKING_AND_SPECIAL_EVENT = "5d03ba57c6711a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_CANCEL_AUTHORIZATION = "5d03ba57c7511a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_ACCREDITED_REGISTRAR = "5d03ba57cr711a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_ACCREDITED_DOMAIN = "5d03ba57c71154gta500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_RENEW_LICENSE_OF_ACCREDITED = "5t5aa34d03ba57c711a500290fc4e3";
    public static final String SERVICE_ID_BUSINESS_PUBLIC_MOBILE = "public_mobile";
    public static final String SERVICE_ID_BUSINESS_RADAR = "5d03ba57c711a5002980f7c4e3";
    public static final String SERVICE_ID_BUSINESS_ELECTRONIC_INVOICING_SYSTEM = "231";
    public static final String SERVICE_ID_BUSINESS_CUSTOM_RELEASE_PERMIT = "rvvr";

    public static final String SERVICE_ID_TRAINING_REQUEST_GOVERNMENT="o86kutmhf";
    public static final String SERVICE_ID_TRAINING_INFORMATION_SECURITY="zetxyrdtfhcgjhk5";

    /**
     * The government group repeats several service names from the business group, such as
     * CLASS_AUTHORIZATION, RADAR and FIXED_SERVICES, each with its own value, so choosing the
     * constant by its prefix decides which id is used.
     */
    public static final String SERVICE_ID_GOVERNMENT_CLASS_AUTHORIZATION="class_a1244uth";
    public static final String SERVICE_ID_GOVERNMENT_CANCEL_AUTHORIZATION="cance36577l_auth";
    public static final String SERVICE_ID_GOVERNMENT_MODIFY_AUTHORIZATION="mo657dify_auth";
    public static final String SERVICE_ID_GOVERNMENT_RENEW_AUTHORIZATION="rene234w_auth";
    public static final String SERVICE_ID_GOVERNMENT_AERONAUTICAL_SERVICES="aeron75623autical_services";
    public static final String SERVICE_ID_GOVERNMENT_MOBILE_APP_TESTING="mobil5769e_app_testing";
    public static final String SERVICE_ID_GOVERNMENT_MARITIME_SERVICES="maritime45_services";
    public static final String SERVICE_ID_GOVERNMENT_BROADCASTING_SERVICES="broadca42323st_service";
    public static final String SERVICE_ID_GOVERNMENT_PRIVATE_MOBILE_RADIO="pri2123vate_mobile_radio";
    public static final String SERVICE_ID_GOVERNMENT_PROGRAM_MAKING_AND_SPECIAL_EVENT="progra553m_making";
    public static final String SERVICE_ID_GOVERNMENT_FIXED_SERVICES="fixed_s345ervices";
    public static final String SERVICE_ID_GOVERNMENT_CUSTOMER_RELEASE="custome4124326r_release";
    public static final String SERVICE_ID_GOVERNMENT_SERVICE_DESK="ser124vice_desk";
    public static final String SERVICE_ID_GOVERNMENT_G2G="g1232422g";
    public static final String SERVICE_ID_GOVERNMENT_RADAR="radar";
    public static final String SERVICE_ID_GOVERNMENT_SATTELITE="246769sattelite";
    public static final String SERVICE_ID_GOVERNMENT_MPLS_CONNECTIVITY="mpls_connectivity";
    public static final String SERVICE_ID_GOVERNMENT_INFRASTRUCTURE_AS_A_SERVICE="123123";
    public static final String SERVICE_ID_GOVERNMENT_EMAIL_AS_A_SERVICE="email_as_a_service";
    public static final String SERVICE_ID_GOVERNMENT_SECURE_INTERNET="secure_internet";
    public static final String SERVICE_ID_GOVERNMENT_TECHNOLOGY_TRAIL="technology_trail";

    /**
     * Individual ids overlap business and government names too, including CANCEL, MODIFY and
     * RENEW_AUTHORIZATION, MARITIME_SERVICES and NOC_FOR_PRACTICING, and each holds a value
     * separate from its counterparts.
     */
    public static final String SERVICE_ID_INDIVIDUAL_CANCEL_AUTHORIZATION="5d0346bq3ba57c711a500290fc4e3";
    public static final String SERVICE_ID_INDIVIDUAL_MODIFY_AUTHORIZATION="5d0ery3ba57c711a500290fc4e3";
    public static final String SERVICE_ID_INDIVIDUAL_RENEW_AUTHORIZATION="5d0erybxe4r3ba57c711a500290fc4e3";
    public static final String SERVICE_ID_INDIVIDUAL_MARITIME_SERVICES="5d03basbe4y57c711a500290fc4e3";
    public static final String SERVICE_ID_INDIVIDUAL_CUSTOM_RELEASE="vtartveyr";
    public static final String SERVICE_ID_INDIVIDUAL_AMATURE="aeryverayvae";
    public static final String SERVICE_ID_INDIVIDUAL_FIXED_SERVICES="5d03ba57cyxbyrh711a500290fc4e3";
    public static final String SERVICE_ID_INDIVIDUAL_NUMBER_CERTIFICATE="q35yq456iu7e6o9e76ytfAv";
    public static final String SERVICE_ID_INDIVIDUAL_PRIVATE_MOBILE_RADIO="5dybxery35b03ba57c711a500290fc4e3";
    public static final String SERVICE_ID_INDIVIDUAL_SMARTPASS="ryvaeyv4yqvq6vy34y";
    public static final String SERVICE_ID_INDIVIDUAL_NOC_FOR_PRACTICING="e45yx6ze";

    /**
     * Like the first group, these four are static but not final, so they are not inlined into
     * callers, may be reassigned at runtime, and cannot be switch case labels.
     */
    public static String SERVICE_ID_DISPUTE_SERVICE_PROVIDER="5da5b668a9b59b003d411e45";
    public static String SERVICE_ID_COMPLAINT_ABOUT_TRA="5da5bb65a9b59b003d411e51";
    public static String SERVICE_ID_SUGGESTION="5da5bba6a9b59b003d411e53";
    public static String SERVICE_ID_INQUIRY="5da5bb84a9b59b003d411e52";

}
