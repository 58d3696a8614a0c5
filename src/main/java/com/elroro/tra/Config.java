/*
 * Holds constants and nothing else: no methods, no instances. SP's strings are keys into stored
 * preferences, so renaming one leaves values saved under the old string unreadable. Links builds
 * each service page from a few private bases, and many public links repeat the same page under a
 * business, government and individual name. Every field except REMEMBER_ME_LOCATION is final.
 */
package com.elroro.tra;

import com.google.android.gms.maps.model.LatLng;

/**
 * App-wide constants: preference keys (SP), web links of the e-services (Links), map defaults and
 * size limits.
 */
public class Config {

    /**
     * Largest attachment accepted, in bytes (2 MB).
     */
    public static final long FILE_SIZE_TWO_MB = 2L * 1024 * 1024;

    /**
     * The Dubai and Abu Dhabi branches; the same points checkQueueSystem measures the distance to.
     */
    public static final LatLng MAP_DEFAULT_LOCATION = new LatLng(25.287105, 55.350935);
    /**
     * LatLng takes latitude first, then longitude, both in degrees.
     */
    public static final LatLng MAP_DEFAULT_LOCATION_ABU_DHABI = new LatLng(24.4850908, 54.379304);

    /**
     * Keys of the "SharePref" store (SecurePref), plus the Facebook page the social row opens.
     */
    public static class SP {
        /**
         * Each value is the stored key itself; two constants with the same string would read and
         * write one entry, so every string here must stay distinct.
         */
        public static final String IS_LOGGED_IN = "is_logged_in";
        public static final String ID = "id";
        public static final String USER_ID = "user_id";
        public static final String GUID = "guid";
        public static final String CUSTOMER_ID = "customer_id";
        public static final String FIRST_NAME_AR = "first_name_ar";
        public static final String FIRST_NAME_ENG = "first_name_eng";
        public static final String LAST_NAME_AR = "last_name_ar";
        public static final String LAST_NAME_ENG = "last_name_eng";
        public static final String EMAIL_ID = "email_id";
        public static final String MOBILE = "mobile";
        public static final String EMIRATES_ID = "emirates_id";
        public static final String ACCESSTOKEN_ID = "accesstoken_id";
        public static final String ACCESSTOKEN_CREATED = "accesstoken_created";

        public static final String REMEMBER_ME = "remember_me";
        public static final String REMEMBER_ME_USERNAME = "remember_me_username";
        public static final String REMEMBER_ME_PD = "remember_me_pd";
        public static final String REMEMBER_ME_BRANCHID = "remember_me_branchid";
        /**
         * Not a key: a run-time marker the dealer screens set to the process id.
         */
        public static int REMEMBER_ME_LOCATION = 0;

        /**
         * DARK_MODE_ON and DARK_MODE_FORCE are entries of their own, apart from
         * SETTINGS_DARK_MOOD, so writing one leaves the others unchanged.
         */
        public static final String SETTINGS_LANGUAGE = "settings_language";
        public static final String SETTINGS_DARK_MOOD = "settings_dark_mood";
        public static final String DARK_MODE_ON = "dark_mode_on";
        public static final String DARK_MODE_FORCE = "dark_mode_force";
        public static final String HIGH_CONTRAST_ON = "high_contrast_on";
        public static final String APP_THEME = "app_theme";
        public static final String FONT_NAME = "font_name";

        /**
         * FACEBOOK_PAGE_ID equals the last path segment of FACEBOOK_URL, TheUAETRA, so a change to
         * the page has to touch both.
         */
        public static final String FACEBOOK_URL = "https://www.facebook.com/TheUAETRA";
        public static final String FACEBOOK_PAGE_ID = "TheUAETRA";
    }

    /**
     * Web pages of the services that open in WebViewActivity, one per ServiceIds name.
     * ::lang:: is replaced with "en" or "ar" by BaseFragment.openLink.
     */
    public static class Links {
        /**
         * Every link is a constant expression of string literals, so the compiler folds it into
         * one literal and copies it into each class that reads it; classes that read a changed
         * value must be rebuilt to see it.
         */
        private static final String WWW = "https://www.tra.gov.ae/::lang::/eservices/";
        /**
         * Every base ends in a slash, so the page names below are appended with no separator of
         * their own. For example, DOMAIN plus accredited-registrar.aspx gives WWW's path, then
         * ae-domain-services/, then accredited-registrar.aspx.
         */
        private static final String WIRELESS = WWW + "wireless-services/";
        private static final String DEVICES = WWW + "registration-of-telecom-devices-and-telecom-devices-dealers/";
        private static final String E_COMMERCE = WWW + "e-commerce-services/";
        /**
         * Unlike WWW, this base has a fixed en segment and no ::lang:: placeholder, so replacing
         * the placeholder leaves these links unchanged whatever language is set.
         */
        private static final String SIM_POS = "https://www.tra.gov.ae/en/eservices/business/sim-card-point-of-sale/";
        private static final String DOMAIN = WWW + "ae-domain-services/";
        /**
         * The federal network services folder; most government entries below are built on WIRELESS
         * or DEVICES instead.
         */
        private static final String GOVERNMENT = WWW + "federal-network-services/";
        private static final String TRAINING = WWW + "training/";
        private static final String OTHER = WWW + "other-services/";
        private static final String INDIVIDUAL = WWW + "individuals/";

        // Business
        public static final String SERVICE_ID_BUSINESS_ACCREDITED_SUPPORT_SERVICE = DOMAIN + "accredited-support-service-provider.aspx";
        /**
         * The domain-service pages share DOMAIN and so carry the language placeholder.
         */
        public static final String SERVICE_ID_BUSINESS_ACCREDITED_REGISTRAR = DOMAIN + "accredited-registrar.aspx";
        public static final String SERVICE_ID_BUSINESS_ACCREDITED_DOMAIN = DOMAIN + "accredited-domain-name.aspx";
        /**
         * The four SIM point-of-sale links built on SIM_POS are the only links in this class with
         * no placeholder.
         */
        public static final String SERVICE_ID_BUSINESS_SIM_CARD_POS_REGISTRATION = SIM_POS + "sim-card-pointe-of-sale-registration.aspx";
        public static final String SERVICE_ID_BUSINESS_MODIFY_SIM_CARD_POS = SIM_POS + "modify-sim-card-point-of-sale-registration.aspx";
        public static final String SERVICE_ID_BUSINESS_CANCEL_SIM_CARD_POS = SIM_POS + "cancel-sim-card-point-of-sale-registration.aspx";
        public static final String SERVICE_ID_BUSINESS_RENEW_SIM_CARD_POS = SIM_POS + "renew-sim-card-point-of-sale-registration.aspx";
        public static final String SERVICE_ID_BUSINESS_REGISTER_TELECOM_SUPPLIER = DEVICES + "register-telecom-supplier.aspx";
        public static final String SERVICE_ID_BUSINESS_MODIFT_REGISTRATION_OF_TELECOM = DEVICES + "modify-registration-of-telecom-supplier.aspx";
        public static final String SERVICE_ID_BUSINESS_CANCEL_REGISTRATION_OF_TELECOM = DEVICES + "cancel-registration-of-telecom-supplier.aspx";
        public static final String SERVICE_ID_BUSINESS_CANCEL_REGISTRATION = DEVICES + "cancel-registration-of-telecommunications-equipment.aspx";
        public static final String SERVICE_ID_BUSINESS_RENEW_REGISTRATION = DEVICES + "renewal-of-registration-of-telecommunications-equipment.aspx";
        public static final String SERVICE_ID_BUSINESS_REGISTER_AND_APPROVE_TELECOM_WITH = DEVICES + "register-and-approve-telecom-equipments-with-testing.aspx";
        public static final String SERVICE_ID_BUSINESS_REGISTER_AND_APPROVE_TELECOM_WITHOUT = DEVICES + "register-and-approve-telecom-equipments-without-testing.aspx";
        /**
         * The custom release page is built three times, here and under the government
         * CUSTOMER_RELEASE and individual CUSTOM_RELEASE names. The strings are equal but
         * separate, so editing one leaves the others on the old page.
         */
        public static final String SERVICE_ID_BUSINESS_CUSTOM_RELEASE_PERMIT = DEVICES + "custom-release-permit-for-telecommunication-devices.aspx";
        /**
         * This technology-trial page sits under OTHER, while the government entry of the same name
         * sits under GOVERNMENT, so the two open different pages.
         */
        public static final String SERVICE_ID_BUSINESS_TRA_SUPPLIER_REGISTRATION = OTHER + "tra-supplier-registration.aspx";
        public static final String SERVICE_ID_BUSINESS_RENEW_TRA_SUPPLIER_REGISTRATION = OTHER + "renew-tra-supplier-registration.aspx";
        public static final String SERVICE_ID_BUSINESS_TECHNOLOGY_TRAIL = OTHER + "technology-trial.aspx";
        public static final String SERVICE_ID_BUSINESS_NOTIFICATION_OF_FOREIGN = E_COMMERCE + "notification-of-foreign-certification-service-provider.aspx";
        public static final String SERVICE_ID_BUSINESS_RENEW_NOTIFICATION = E_COMMERCE + "renew-notification-of-foreign-certification-service-provider.aspx";
        /**
         * The only link not built on a base: it has a different host and path from WWW, yet still
         * carries ::lang::, so the same replacement applies.
         */
        public static final String SERVICE_ID_BUSINESS_LICENCE_OF_CERTIFICATION = "https://eservices.tra.gov.ae/::lang::/services/certification-license-application.aspx";
        public static final String SERVICE_ID_BUSINESS_RENEW_LICENSE = E_COMMERCE + "renew-license-of-certification-service-provider.aspx";
        public static final String SERVICE_ID_BUSINESS_RENEW_LICENSE_OF_ACCREDITED = E_COMMERCE + "renew-license-of-e-accreditation-service-provider.aspx";
        /**
         * The same string as SERVICE_ID_INDIVIDUAL_NOC_FOR_PRACTICING.
         */
        public static final String SERVICE_ID_BUSINESS_NOC_FOR_PRACTICING = E_COMMERCE + "no-objection-on-practicing-e-activity.aspx";
        public static final String SERVICE_ID_BUSINESS_ELECTRONIC_INVOICING_SYSTEM = E_COMMERCE + "electronic-invoicing-system.aspx";
        /**
         * Each business wireless entry has a government twin built from the same string, and
         * several also have an individual twin.
         */
        public static final String SERVICE_ID_BUSINESS_SATTELITE = WIRELESS + "satellite-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_CLASS_AUTHORIZATION = WIRELESS + "class-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_MODIFY_AUTHORIZATION = WIRELESS + "modify-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_RENEW_AUTHORIZATION = WIRELESS + "renew-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_CANCEL_AUTHORIZATION = WIRELESS + "cancel-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_FIXED_SERVICES = WIRELESS + "fixed-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_AERONAUTICAL_SERVICES = WIRELESS + "aeronautical-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_MARITIME_SERVICES = WIRELESS + "maritime-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_BROADCASTING_SERVICES = WIRELESS + "broadcasting-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_PRIVATE_MOBILE_RADIO = WIRELESS + "private-mobile-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_PROGRAM_MAKING_AND_SPECIAL_EVENT = WIRELESS + "program-making-special-event-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_PUBLIC_MOBILE = WIRELESS + "public-mobile-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_BUSINESS_RADAR = WIRELESS + "radar-wireless-services-authorization.aspx";

        // Training
        public static final String SERVICE_ID_TRAINING_REQUEST_GOVERNMENT = TRAINING + "training-request-for-government-entities.aspx";
        public static final String SERVICE_ID_TRAINING_INFORMATION_SECURITY = TRAINING + "information-security-training.aspx";

        // Government
        public static final String SERVICE_ID_GOVERNMENT_CLASS_AUTHORIZATION = WIRELESS + "class-authorization.aspx";
        /**
         * Equal to SERVICE_ID_BUSINESS_CANCEL_AUTHORIZATION; both names open one page.
         */
        public static final String SERVICE_ID_GOVERNMENT_CANCEL_AUTHORIZATION = WIRELESS + "cancel-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_MODIFY_AUTHORIZATION = WIRELESS + "modify-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_RENEW_AUTHORIZATION = WIRELESS + "renew-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_AERONAUTICAL_SERVICES = WIRELESS + "aeronautical-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_MARITIME_SERVICES = WIRELESS + "maritime-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_BROADCASTING_SERVICES = WIRELESS + "broadcasting-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_PRIVATE_MOBILE_RADIO = WIRELESS + "private-mobile-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_PROGRAM_MAKING_AND_SPECIAL_EVENT = WIRELESS + "program-making-special-event-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_FIXED_SERVICES = WIRELESS + "fixed-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_RADAR = WIRELESS + "radar-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_GOVERNMENT_SATTELITE = WIRELESS + "satellite-wireless-services-authorization.aspx";
        /**
         * The same page as the business and individual custom release links, though the name says
         * CUSTOMER.
         */
        public static final String SERVICE_ID_GOVERNMENT_CUSTOMER_RELEASE = DEVICES + "custom-release-permit-for-telecommunication-devices.aspx";
        /**
         * The GOVERNMENT-based entries from here down occur only in this group.
         */
        public static final String SERVICE_ID_GOVERNMENT_MOBILE_APP_TESTING = GOVERNMENT + "mobile-application-testing.aspx";
        public static final String SERVICE_ID_GOVERNMENT_SERVICE_DESK = GOVERNMENT + "service-desk.aspx";
        public static final String SERVICE_ID_GOVERNMENT_G2G = GOVERNMENT + "g2g-services.aspx";
        public static final String SERVICE_ID_GOVERNMENT_MPLS_CONNECTIVITY = GOVERNMENT + "mpls-connectivity.aspx";
        public static final String SERVICE_ID_GOVERNMENT_INFRA = GOVERNMENT + "infrastructure-as-a-service.aspx";
        public static final String SERVICE_ID_GOVERNMENT_EMAIL_AS_A_SERVICE = GOVERNMENT + "email-as-a-service.aspx";
        public static final String SERVICE_ID_GOVERNMENT_SECURE_INTERNET = GOVERNMENT + "secure-internet.aspx";
        public static final String SERVICE_ID_GOVERNMENT_TECHNOLOGY_TRAIL = GOVERNMENT + "technology-trial.aspx";

        // Individuals
        public static final String SERVICE_ID_INDIVIDUAL_CANCEL_AUTHORIZATION = WIRELESS + "cancel-wireless-services-authorization.aspx";
        /**
         * The individual wireless entries repeat business strings, apart from AMATURE, which only
         * this group has.
         */
        public static final String SERVICE_ID_INDIVIDUAL_MODIFY_AUTHORIZATION = WIRELESS + "modify-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_INDIVIDUAL_RENEW_AUTHORIZATION = WIRELESS + "renew-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_INDIVIDUAL_MARITIME_SERVICES = WIRELESS + "maritime-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_INDIVIDUAL_PRIVATE_MOBILE_RADIO = WIRELESS + "private-mobile-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_INDIVIDUAL_FIXED_SERVICES = WIRELESS + "fixed-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_INDIVIDUAL_AMATURE = WIRELESS + "amateur-wireless-services-authorization.aspx";
        public static final String SERVICE_ID_INDIVIDUAL_CUSTOM_RELEASE = DEVICES + "custom-release-permit-for-telecommunication-devices.aspx";
        public static final String SERVICE_ID_INDIVIDUAL_NOC_FOR_PRACTICING = E_COMMERCE + "no-objection-on-practicing-e-activity.aspx";
        /**
         * INDIVIDUAL is used only by these two pages.
         */
        public static final String SERVICE_ID_INDIVIDUAL_SMARTPASS = INDIVIDUAL + "smart-pass.aspx";
        public static final String SERVICE_ID_INDIVIDUAL_NUMBER_CERTIFICATE = INDIVIDUAL + "number-certificate.aspx";
    }
}
