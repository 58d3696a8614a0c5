package com.elroro.tra.utils;

/**
 * Intent extra keys and the queue system's service ids.
 */
public class Constant {

    public static class IntentKey {
        /**
         * int: index of the service card SuggestionActivity shows.
         */
        public static final String CARD_TYPE = "card_type";
        public static final String TICKET_ID = "ticket_id";
        public static final String BRANCH_ID = "branch_id";
        public static final String SERVICE_ID = "service_id";
    }

    /**
     * Services a queue ticket can be taken for; sent to the queue server as their decimal text.
     */
    public static class ServiceID {
        public static final int Submit_Suggestion = 1;
        public static final int Submit_Observation_or_Complaint = 2;
        public static final int REQUEST_FOR_REGISTRATION = 3;
        public static final int Register_Telecommunication_Supplier = 4;
        public static final int Spectrum_Authorization_Corporate = 5;
        public static final int Custom_Release = 6;
        public static final int E_commerce_NOC = 7;
        public static final int ICT_Fund_Betha = 8;
        public static final int DU_Disputes = 9;
        public static final int Etisalat_Disputes = 10;
        public static final int DU_Fraud = 11;
        public static final int Etisalat_Fraud = 12;
        public static final int New_Issue_Permits_and_Licenses_for_Radio_Services_Spectrum = 13;
        public static final int Renew_Issue_Permits_and_Licenses_for_Radio_Services_Spectrum = 14;
        public static final int Modification__Issue_Permits_and_Licenses_for_Radio = 15;
        public static final int CANCELATION_ISSUE_PERMITS_AND_LICENSES_FOR_RADIO = 16;
    }
}
