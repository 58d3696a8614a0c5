/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit turns into a
 * working client through its create method. Every method returns a Call that the caller runs once
 * with execute or enqueue; the host, JSON converter and any shared headers come from the Retrofit
 * instance that builds it. The endpoints cover settings, sign-up, login and OTP, CRM case
 * submission and lookups, service checks, favourites, news, queue tickets, and a dealer section
 * for dealers, reviews, reactions, favourites and conversations. The string constants are lookup
 * names, passed as the name query of the lookup calls.
 */
package com.elroro.tra.api;

import com.elroro.tra.api.model.input.ComplaintServiceProvider.InputComplaintServiceProvider;
import com.elroro.tra.api.model.input.ComplaintServiceProvider.InputComplaintServiceProviderGuest;
import com.elroro.tra.api.model.input.ComplaintServiceProvider.SubmitDraftedItem;
import com.elroro.tra.api.model.input.InputLogin;
import com.elroro.tra.api.model.input.Inquiry.InputInquiry;
import com.elroro.tra.api.model.input.Settings.InputModelSettings;
import com.elroro.tra.api.model.input.complaintTra.InputComplaintTRA;
import com.elroro.tra.api.model.input.coverageLevel.InputCoverage;
import com.elroro.tra.api.model.input.drs.PostRating;
import com.elroro.tra.api.model.input.drs.Reaction;
import com.elroro.tra.api.model.input.otp.InputSendOTP;
import com.elroro.tra.api.model.input.register.InputRegisterModel;
import com.elroro.tra.api.model.input.review.AddReview;
import com.elroro.tra.api.model.input.sms_block.BlockSMS;
import com.elroro.tra.api.model.input.sms_spam.InputReportSMSSpam;
import com.elroro.tra.api.model.input.sms_unblock.SMSUnblock;
import com.elroro.tra.api.model.input.suggestion.InputSuggestion;
import com.elroro.tra.api.model.input.verifyImei.InputModelVerifyDeviceImei;
import com.elroro.tra.api.model.input.website.InputBlockWebsite;
import com.elroro.tra.api.model.output.APIResponse;
import com.elroro.tra.api.model.output.DomainAvailability.RespDomainAvailable;
import com.elroro.tra.api.model.output.GetLookups.RespGetLookup;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependant;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependantDispute;
import com.elroro.tra.api.model.output.Login.RespLogin;
import com.elroro.tra.api.model.output.MyRequestModel;
import com.elroro.tra.api.model.output.News.Model_News;
import com.elroro.tra.api.model.output.Settings.ResponseModelSettings;
import com.elroro.tra.api.model.output.UpdateFavorites.RespUpdateFavorite;
import com.elroro.tra.api.model.output.VerifyIMEI.VerifyDeviceImei;
import com.elroro.tra.api.model.output.WhoIS.RespWhoIs;
import com.elroro.tra.api.model.output.dealerratingsystem.AddFavResponse;
import com.elroro.tra.api.model.output.dealerratingsystem.AdvanceSearch;
import com.elroro.tra.api.model.output.dealerratingsystem.ChatHistoryModel;
import com.elroro.tra.api.model.output.dealerratingsystem.ChatMessageModel;
import com.elroro.tra.api.model.output.dealerratingsystem.DRSReviews;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerDetails;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerEquipment;
import com.elroro.tra.api.model.output.dealerratingsystem.EquipmentDetailModel;
import com.elroro.tra.api.model.output.dealerratingsystem.FavoriteDealer;
import com.elroro.tra.api.model.output.dealerratingsystem.MyReview;
import com.elroro.tra.api.model.output.dealerratingsystem.NearbyDealers;
import com.elroro.tra.api.model.output.dealerratingsystem.RatingReview;
import com.elroro.tra.api.model.output.dealerratingsystem.ReactionOut;
import com.elroro.tra.api.model.output.dealerratingsystem.RemoveFav;
import com.elroro.tra.api.model.output.dealerratingsystem.ReportReason;
import com.elroro.tra.api.model.output.dealerratingsystem.StartConversationModel;
import com.elroro.tra.api.model.output.dealerratingsystem.TopRatedDealers;
import com.elroro.tra.api.model.output.dealerratingsystem.UpdatesModel;
import com.elroro.tra.api.model.output.favorites.RespFavorites;
import com.elroro.tra.api.model.output.file_upload.DRSAttachment;
import com.elroro.tra.api.model.output.file_upload.RespFileUpload;
import com.elroro.tra.api.model.output.otp.OTPRequestResponse;
import com.elroro.tra.api.model.output.otp.SendOTPResponse;
import com.elroro.tra.api.model.output.press_release.PressRelease;
import com.elroro.tra.api.model.output.profile.Profile;
import com.elroro.tra.api.model.output.reportissues.IssueTypeModel;
import com.elroro.tra.api.model.output.review.PostReview;
import com.elroro.tra.api.model.output.services.CaseDetails;
import com.elroro.tra.api.model.output.services.RequestGetBranches;
import com.elroro.tra.api.model.output.services.RequestTicket;
import com.elroro.tra.api.model.output.services.ResponseCreateTicket;
import com.elroro.tra.api.model.output.services.ResponseGetBranches;
import com.elroro.tra.api.model.output.services.ResponseServices;
import com.elroro.tra.api.model.output.services.ResponseTicketCount;
import com.elroro.tra.api.model.output.signup.IndividualSignUp;
import com.elroro.tra.api.model.output.sms_spam.RespReportSMSSpam;
import com.elroro.tra.api.model.output.sms_unblock.BlockedNumbersList;
import com.elroro.tra.api.model.output.sms_unblock.UnblockNumberResponse;
import com.elroro.tra.api.model.output.suggestion.RespGenericCaseCreation;
import com.elroro.tra.api.model.output.uae_theme_of_year.UAEThemeOfYear;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    /**
     * Interface fields are implicitly public static final, so callers read these as
     * Api.GETLOOKUP_... and pass one as the name argument of getLookup, getLookup_Dependant or
     * getLookup_DependantDispute.
     */
    String GETLOOKUP_DISPUTE_APPLICAT_ORIGIN = "DisputeApplicantOrigin";
    String GETLOOKUP_DO_YOU_HAVE_REFERENCE_NUMBER = "DoYouHaveaReferenceNumber";
    String GETLOOKUP_DID_YOU_SUBMIT_COMPLAINT_TO_SERVICE_PROVIDER = "DidYouSubmitaComplainttotheServiceProvider";
    String GETLOOKUP_SERVICE_CHANNELS = "ServiceChannels";
    String GETLOOKUP_SERVICE_CATEGORIES = "ServiceCategories";
    String GETLOOKUP_SERVICE_PROVIDER = "ServiceProvider";
    String GETLOOKUP_COMPLAINT_TYPE = "ComplaintType";
    String GETLOOKUP_DISPUTE_SERVICES = "DisputeServices";
    String GETLOOKUP_EMPLOYEE_DEPT = "EmployeesDepartments";
    String GETLOOKUP_SUGGESTION_TYPE = "SuggestionType";
    String GETLOOKUP_INQUIRY_TYPE = "InquiryType";

    @GET("/api/Preferences/get-settings")
    Call<ResponseModelSettings> getSettings();

    @POST("/api/Preferences/update-settings")
    Call<ResponseModelSettings> updateSettings(@Body InputModelSettings inputModelSettings);

    /**
     * The static header is added to every request from this method, on top of any headers the
     * client adds.
     */
    @GET("/api/ReportIssues/getIssueType")
    @Headers("lookuptype: reportissue")
    Call<IssueTypeModel> getIssueType();

    /**
     * Java resolves this overload from the argument list: passing a part plus a key picks this
     * one, and the key is sent as the api_key query parameter rather than inside the multipart
     * body.
     */
    @Multipart
    @POST("/api/Attachments/upload")
    Call<DRSAttachment> uploadAttachment(@Part MultipartBody.Part file, @Query("api_key") String apiKey);

    /**
     * Same method name with only a part selects this overload, which posts to a different upload
     * path and expects a JSON array back.
     */
    @Multipart
    @POST("/api/FileAttachments/upload")
    Call<List<RespFileUpload>> uploadAttachment(@Part MultipartBody.Part file);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the slash-led paths replace that path and keep only the host. The raw ResponseBody is
     * returned unparsed, and the caller must close it.
     */
    @POST("api/ReportIssues")
    Call<ResponseBody> reportIssue(@Body HashMap<String, String> hashMap);

    @GET("/api/Queues/totalCount")
    Call<ResponseTicketCount> getTokenCount();

    /**
     * The header value is fixed at compile time and sent with every call of this method; mobile
     * and language go into the URL query, not a body.
     */
    @Headers("key: YOUR_OTP_API_KEY")
    @POST("/api/otps/send")
    Call<OTPRequestResponse> sendOTP(@Query("mobile") String mobile, @Query("language") String language);

    /**
     * Pairs with the query-based sendOTP: the same mobile and language must be sent along with the
     * code the user received.
     */
    @Headers("key: YOUR_OTP_API_KEY")
    @POST("/api/otps/verify")
    Call<OTPRequestResponse> verifyOTP(@Query("mobile") String mobile, @Query("otp") String otp, @Query("language") String language);

    @GET("/api/Services/GetServiceCardInfo")
    Call<List<ResponseServices>> services();

    @POST("/api/UserAuths/createUser")
    Call<IndividualSignUp> individualSignUp(@Body InputRegisterModel inputRegisterModel);

    /**
     * This overload differs from the query-based sendOTP only in taking a request object, which
     * the converter serializes as the JSON body for a different path.
     */
    @POST("/api/UserAuths/sendOTP")
    Call<SendOTPResponse> sendOTP(@Body InputSendOTP inputSendOTP);

    /**
     * Both uid and otp travel in the query string, and the result stays an unparsed ResponseBody
     * for the caller to read and close.
     */
    @POST("/api/UserAuths/verifyOTP")
    Call<ResponseBody> verifyotp(@Query("uid") String uid, @Query("otp") String otp);

    /**
     * The new password goes in the form body, so it stays out of the request URL.
     */
    @FormUrlEncoded
    @POST("/api/UserAuths/resetPassword")
    Call<ResponseBody> resetPassword(@Query("uid") String uid, @Field("pwd") String pwd, @Query("otp") String otp);


    @POST("/api/UserAuths/login")
    Call<RespLogin> login(@Body InputLogin inputLogin);

    @POST("/api/UserAuths/updateUser")
    Call<Profile> updateProfile(@Body InputRegisterModel inputRegisterModel);

    @GET("/api/CRM/customer-cases")
    Call<ResponseBody> getInfoHub();

    @POST("/api/CRM/service-provider-complain")
    Call<RespGenericCaseCreation> submitComplaintServiceProvider(@Body InputComplaintServiceProvider inputComplaintServiceProvider);

    /**
     * This path has no /api prefix and wraps its result in the generic APIResponse, unlike the
     * signed-in complaint call above.
     */
    @POST("/crm/service-provider-complain")
    Call<APIResponse<RespReportSMSSpam>> submitComplaintServiceProviderGuest(@Body InputComplaintServiceProviderGuest request);

    @POST("/api/CRM/tra-inquiry")
    Call<RespGenericCaseCreation> submitInquiry(@Body InputInquiry inputInquiry);

    @POST("/api/CRM/general-suggestion")
    Call<RespGenericCaseCreation> submitSuggestion(@Body InputSuggestion inputSuggestion);

    @POST("/api/CRM/tra-complain")
    Call<RespGenericCaseCreation> submitComplaintAboutTRA(@Body InputComplaintTRA inputComplaintTRA);

    @POST("/api/CRM/reportWeb")
    Call<RespGenericCaseCreation> blockWebsite(@Body InputBlockWebsite inputBlockWebsite);

    @GET("/api/CRM/get-case")
    Call<CaseDetails> getCaseDetails(@Query("RequestType") String requestType, @Query("RequestId") String requestId);

    @POST("/api/CRM/sms-spam")
    Call<RespReportSMSSpam> sms_spam(@Body InputReportSMSSpam inputReportSMSSpam);

    @GET("api/BlockUnblockSMs/getBlockSMS")
    Call<List<BlockedNumbersList>> getBlockedNumbers();

    @POST("/api/BlockUnblockSMs/unblock")
    Call<UnblockNumberResponse> unblockSMS(@Body SMSUnblock smsUnblock);

    /**
     * Shares the APIResponse wrapper and /crm prefix with the guest complaint call.
     */
    @POST("/crm/smsSpam")
    Call<APIResponse<RespReportSMSSpam>> blockSMS(@Body BlockSMS blockSMS);

    @POST("/api/ServiceRequests/coverageLevel")
    Call<ResponseBody> coverageLevel(@Body InputCoverage inputCoverage);

    /**
     * An absolute URL here makes Retrofit ignore the base URL for this request. With Object as the
     * response type, the converter decides what plain structure the body becomes.
     */
    @POST("https://extapp.example/crm/submit-dispute")
    Call<Object> fromDraftToProgress(@Body SubmitDraftedItem inputFromDraftToProgress);

    /**
     * All three lookup methods hit the same endpoint with the same name query. They differ only in
     * the type the JSON array is mapped into, so the caller picks the method that matches the
     * shape of the named lookup.
     */
    @GET("/api/CRM/lookups")
    Call<List<RespGetLookup>> getLookup(@Query("name") String name);


    /**
     * Use with lookup names whose entries carry dependant data; the request itself is identical to
     * getLookup.
     */
    @GET("/api/CRM/lookups")
    Call<List<RespGetLookupsDependant>> getLookup_Dependant(@Query("name") String name);


    /**
     * Same request again, mapped to the dispute variant of the dependant lookup model.
     */
    @GET("/api/CRM/lookups")
    Call<List<RespGetLookupsDependantDispute>> getLookup_DependantDispute(@Query("name") String name);


    @POST("/api/ServiceRequests/deviceVerification")
    Call<List<VerifyDeviceImei>> verifyDeviceIMEI(@Body InputModelVerifyDeviceImei inputModelVerifyDeviceImei);

    @GET("/api/ServiceRequests/checkDomain")
    Call<RespDomainAvailable> checkDomainAvailability(@Query("host") String host);

    @GET("/api/ServiceRequests/checkWHOIS")
    Call<RespWhoIs> checkWhoIs(@Query("host") String host);

    /**
     * PATCH with no body: the services value is sent only as a query parameter.
     */
    @PATCH("/api/Preferences/setFavoriteService")
    Call<RespUpdateFavorite> addFavorite(@Query("services") String services);

    /**
     * The id goes in the serviceId query parameter, not in the path.
     */
    @DELETE("/api/Preferences/removeFavoriteService")
    Call<RespUpdateFavorite> deleteFavorite(@Query("serviceId") String id);

    @GET("/api/Preferences/getFavoriteService")
    Call<List<RespFavorites>> getFavorites();

    @GET("/api/Internals/news")
    Call<List<Model_News>> getNews();

    /**
     * Same URL as getNews; the isinfohub header is the only request difference, and the reply is
     * mapped to a press-release list instead.
     */
    @GET("/api/Internals/news")
    @Headers("isinfohub: 1")
    Call<List<PressRelease>> getPressRelease();

    @GET("/api/YearThemes")
    Call<List<UAEThemeOfYear>> getUaeThemeOfYear();

    /**
     * Sends a token rather than credentials and yields the same RespLogin shape as the password
     * login.
     */
    @POST("/api/uaepasses/generateToken")
    Call<RespLogin> loginSSO(@Body InputLogin.Token uaePassLogin);

    /**
     * Another login route producing RespLogin, this one taking an OTP-based request body.
     */
    @POST("/api/sso/loginWithOTP")
    Call<RespLogin> loginWithOtp(@Body InputLogin.OtpLogin otpLogin);

    @GET("/api/CRM/crmStats")
    Call<MyRequestModel> getMyRequests();

    @GET("/api/UserAuths/viewUser")
    Call<ResponseBody> getUser();

    /**
     * The whole relative URL is passed in and used as the request URL.
     */
    @GET
    Call<ResponseBody> get(@Url String api);


    /**
     * The queue calls post their request objects as JSON bodies; getBranches and createTicket
     * share the /api/Queues prefix with getTokenCount.
     */
    @POST("/api/Queues/getBranch")
    Call<ResponseGetBranches> getBranches(@Body RequestGetBranches request);

    @POST("/api/Queues/createTicket")
    Call<ResponseCreateTicket> createTicket(@Body RequestTicket request);




    // -----------------------------------
    // DRS
    // --------------------------------=

    @GET("/api/dealers/topRated")
    Call<TopRatedDealers> getTopRatedDealers();

    /**
     * Paging and location values are passed as strings and written into the query as given;
     * Retrofit skips any query parameter whose argument is null.
     */
    @GET("/api/dealers/nearDealers")
    Call<NearbyDealers> getNearbyDealers(
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("maxDistance") String maxDistance,
            @Query("limit") String limit,
            @Query("page") String page
    );

    @GET("/api/favourites/myFavouriteDealers")
    Call<FavoriteDealer> getMyFavouriteDealers(
            @Query("limit") String limit,
            @Query("page") String page
    );

    /**
     * The dealer id is URL-encoded into the path segment, then limit and page select the slice of
     * updates.
     */
    @GET("/api/updates/{dealerId}")
    Call<UpdatesModel> getApprovedDealerUpdates(
            @Path("dealerId") String dealerId,
            @Query("limit") String limit,
            @Query("page") String page
    );

    @GET("/api/dealers/{dealerId}/myReview")
    Call<MyReview> getMyReview(@Path("dealerId") String dealerId);

    @DELETE("/api/reviews/{reviewId}")
    Call<ResponseBody> removeMyReview(@Path("reviewId") String reviewId);

    @GET("/api/dealers/{dealerId}/approvedReviews")
    Call<DRSReviews> getApprovedReviews(
            @Path("dealerId") String dealerId,
            @Query("limit") String limit,
            @Query("page") String page
    );

    @GET("/api/dealers/{dealerId}/equipments")
    Call<DealerEquipment> getDealerEquipments(
            @Path("dealerId") String dealerId,
            @Query("limit") String limit,
            @Query("page") String page
    );

    /**
     * Boxed types let callers pass null to omit a filter, because Retrofit drops null query
     * values. For each list, one query parameter is written per element, so emiratesArray holding
     * two entries becomes emiratesArray=a&emiratesArray=b.
     */
    @GET("/api/dealers/")
    Call<AdvanceSearch> getAdvanceSearch(
            @Query("companyName") String companyName,
            @Query("emiratesArray") ArrayList<String> emiratesArray,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("maxDistance") Integer maxDistance,
            @Query("brandsArray") ArrayList<String> brandsArray,
            @Query("limit") Integer limit,
            @Query("page") Integer page
    );

    /**
     * Same endpoint as getAdvanceSearch with only paging, so no filter parameters appear in the
     * URL.
     */
    @GET("/api/dealers/")
    Call<AdvanceSearch> getAllDealers(
            @Query("limit") Integer limit,
            @Query("page") Integer page
    );

    @GET("/api/dealers/{dealer_id}")
    Call<DealerDetails> getDealerDetails(@Path("dealer_id") String dealer_id);

    @GET("/api/equipments/{equipmentId}")
    Call<EquipmentDetailModel> getEquipmentById(@Path("equipmentId") String equipmentId);

    @GET("/api/lookups/reportreason")
    Call<ReportReason> getReportReason();

    /**
     * Takes the reaction's own id, while addReaction below takes the id of the review being
     * reacted to.
     */
    @DELETE("/api/ReviewReactions/{reviewReactionId}")
    Call<ReactionOut> removeReaction(@Path("reviewReactionId") String reviewReactionId);

    /**
     * The reaction body is serialized by the converter, and the review id fills the path.
     */
    @POST("/api/ReviewReactions/{reviewId}/addReaction")
    Call<ReactionOut> addReaction(@Path("reviewId") String reviewId, @Body Reaction reaction);

    @POST("/api/reviews/{dealerId}")
    Call<PostReview> addReview(@Path("dealerId") String dealerId, @Body AddReview review);

    @POST("/api/ratings/{dealerId}")
    Call<RatingReview> addRating(@Path("dealerId") String dealerId, @Body PostRating postRating);

    @POST("/api/favourites/{dealer_id}")
    Call<AddFavResponse> addToFav(@Path("dealer_id") String dealer_id);

    @DELETE("/api/favourites/{favouriteId}")
    Call<RemoveFav> deleteFav(@Path("favouriteId") String id);

    /**
     * Primitive ints cannot be null, so limit and page are always present in the query.
     */
    @GET("/api/conversations/myConversations")
    Call<ChatHistoryModel> getChatHistory(@Query("limit") int limit, @Query("page") int page);

    @GET("/api/conversations/{conversationId}/messages")
    Call<ChatMessageModel> getMessages(@Path("conversationId") String conversationid, @Query("limit") int limit, @Query("page") int page);

    /**
     * The map is serialized by the converter as the JSON body, and the reply is mapped to the
     * nested message type rather than a full page.
     */
    @POST("/api/conversations/{conversationId}/addMessage")
    Call<ChatMessageModel.Data.Message> sendMessage(@Path("conversationId") String conversationId, @Body HashMap<String, String> map);

    /**
     * The value fills the conversationId-position segment of the path and is named dealerId here;
     * the map is sent as the JSON body.
     */
    @POST("/api/conversations/{dealerId}/start")
    Call<StartConversationModel> startConversation(@Path("dealerId") String dealerId, @Body HashMap<String, String> map);
}
