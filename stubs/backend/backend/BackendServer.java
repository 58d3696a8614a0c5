/*
 * Stand-in for the app's servers, written for this project. One small HTTP server answers every
 * path the app calls (Api.java, the UAE Pass sign-in service, /api/uaepasses/generateToken and
 * /api/sso/loginWithOTP) and does the work in memory over the seed data in seed.json. Responses
 * are the app's own model classes serialized with Gson.
 *
 * Signed-in calls need the access token of a login in the "Authorization" header (as is, or
 * after "Bearer "). Admin calls for tests (GET, no token):
 *   /admin/otp?email=|mobile=        the current OTP of a user (sendOTP) or a mobile (/api/otps/send)
 *   /admin/sso-otp?uid=[&mobile=]    an OTP for /api/sso/loginWithOTP (creates the user if new)
 *   /admin/approve-review?id=        approves a dealer review
 *   /admin/resolve-case?requestNumber=  moves a case from pending to posted
 *   /admin/case?requestNumber=      a stored case: type, owner and the body it was created from
 *   /admin/dealer-reply?conversationId=&body=  adds the dealer's message to a chat
 *   /admin/issue-reports             the app-issue reports received, as {"reports":[...]}
 *   /admin/coverage-reports          the coverage-level reports received, oldest first
 */
package backend;

import app.tra.uaepass.authentication.model.AuthenticationForgeRockResult;
import app.tra.uaepass.authentication.model.AuthenticationForgeRockTokenResult;
import com.elroro.tra.api.model.input.InputLogin;
import com.elroro.tra.api.model.input.coverageLevel.InputCoverage;
import com.elroro.tra.api.model.input.drs.Reaction;
import com.elroro.tra.api.model.input.otp.InputSendOTP;
import com.elroro.tra.api.model.input.register.InputRegisterModel;
import com.elroro.tra.api.model.input.review.AddReview;
import com.elroro.tra.api.model.input.review.Likes;
import com.elroro.tra.api.model.input.sms_block.BlockSMS;
import com.elroro.tra.api.model.input.sms_unblock.SMSUnblock;
import com.elroro.tra.api.model.input.verifyImei.InputModelVerifyDeviceImei;
import com.elroro.tra.api.model.input.ComplaintServiceProvider.InputComplaintServiceProvider;
import com.elroro.tra.api.model.input.ComplaintServiceProvider.InputComplaintServiceProviderGuest;
import com.elroro.tra.api.model.input.Inquiry.InputInquiry;
import com.elroro.tra.api.model.input.complaintTra.InputComplaintTRA;
import com.elroro.tra.api.model.input.sms_spam.InputReportSMSSpam;
import com.elroro.tra.api.model.input.suggestion.InputSuggestion;
import com.elroro.tra.api.model.input.website.InputBlockWebsite;
import com.elroro.tra.api.model.output.APIResponse;
import com.elroro.tra.api.model.output.DomainAvailability.RespDomainAvailable;
import com.elroro.tra.api.model.output.Error.Error;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.Generic.GenericResponseModel;
import com.elroro.tra.api.model.output.GetLookups.RespGetLookup;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependant;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependantDispute;
import com.elroro.tra.api.model.output.Login.Accesstoken;
import com.elroro.tra.api.model.output.Login.Queue;
import com.elroro.tra.api.model.output.Login.RespLogin;
import com.elroro.tra.api.model.output.Login.Settings;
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
import com.elroro.tra.api.model.output.dealerratingsystem.Data;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerDetails;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerEquipment;
import com.elroro.tra.api.model.output.dealerratingsystem.EquipmentDetailModel;
import com.elroro.tra.api.model.output.dealerratingsystem.FavoriteDealer;
import com.elroro.tra.api.model.output.dealerratingsystem.MyReview;
import com.elroro.tra.api.model.output.dealerratingsystem.NearbyDealers;
import com.elroro.tra.api.model.output.dealerratingsystem.Photos;
import com.elroro.tra.api.model.output.dealerratingsystem.ReactionOut;
import com.elroro.tra.api.model.output.dealerratingsystem.RemoveFav;
import com.elroro.tra.api.model.output.dealerratingsystem.ReportReason;
import com.elroro.tra.api.model.output.dealerratingsystem.StartConversationModel;
import com.elroro.tra.api.model.output.dealerratingsystem.TopRatedDealers;
import com.elroro.tra.api.model.output.dealerratingsystem.UpdatesModel;
import com.elroro.tra.api.model.output.favorites.RespFavorites;
import com.elroro.tra.api.model.output.file_upload.DRSAttachment;
import com.elroro.tra.api.model.output.file_upload.RespFileUpload;
import com.elroro.tra.api.model.output.infohub.InfoHub;
import com.elroro.tra.api.model.output.infohub.InfoHubCases;
import com.elroro.tra.api.model.output.otp.OTPRequestResponse;
import com.elroro.tra.api.model.output.otp.SendOTPResponse;
import com.elroro.tra.api.model.output.press_release.EN;
import com.elroro.tra.api.model.output.press_release.PressRelease;
import com.elroro.tra.api.model.output.profile.Profile;
import com.elroro.tra.api.model.output.reportissues.IssueTypeModel;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::exchange);
        b.routes();
        b.server.start();
        return b;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(b.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ plumbing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class Route {
        String method;
        Pattern pattern;
        boolean signedIn;
        Handler handler;
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply other than JSON with status 200. */
    static class Reply {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] bytes;
        Object json;
    }

    class Req {
        String method;
        String path;
        Matcher m;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> form = new LinkedHashMap<>();
        HttpExchange ex;
        byte[] body;
        Store.UserRec user;

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** A field of a form-encoded body. */
        String f(String key) {
            List<String> v = form.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String key) {
            List<String> v = query.get(key);
            return v == null ? Collections.emptyList() : v;
        }

        String p(int group) {
            return m.group(group);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        <T> T body(Class<T> type) {
            T t = body.length == 0 ? null : gson.fromJson(new String(body, StandardCharsets.UTF_8), type);
            if (t == null) {
                throw new Fail(400, "Request body is missing");
            }
            return t;
        }

        JsonObject json() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        int qInt(String key, int def) {
            String v = q(key);
            try {
                return v == null ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private void route(String method, String path, boolean signedIn, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.pattern = Pattern.compile(path.replaceAll("\\{[a-zA-Z]+\\}", "([^/]+)"));
        r.signedIn = signedIn;
        r.handler = handler;
        routes.add(r);
    }

    private static void addPairs(String raw, Map<String, List<String>> into) throws IOException {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            if (r.path.length() > 1 && r.path.endsWith("/")) {
                r.path = r.path.substring(0, r.path.length() - 1);
            }
            r.path = URLDecoder.decode(r.path.replace("+", "%2B"), "UTF-8");
            addPairs(ex.getRequestURI().getRawQuery(), r.query);
            r.body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                addPairs(new String(r.body, StandardCharsets.UTF_8), r.form);
            }
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(r.path);
                if (m.matches()) {
                    pathKnown = true;
                    if (route.method.equals(r.method)) {
                        found = route;
                        r.m = m;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new Fail(pathKnown ? 405 : 404, "No route for " + r.method + " " + r.path);
            }
            synchronized (store) {
                String auth = r.header("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    auth = auth.substring(7);
                }
                r.user = store.userByToken(auth);
                if (found.signedIn && r.user == null) {
                    throw new Fail(401, auth == null || auth.isEmpty() ? "Authorization required" : "Invalid access token");
                }
                out = found.handler.handle(r);
            }
        } catch (Fail f) {
            status = f.status;
            out = error(f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = e instanceof com.google.gson.JsonParseException || e instanceof IllegalStateException ? 400 : 500;
            out = error(status, String.valueOf(e));
        }
        String contentType = "application/json; charset=utf-8";
        byte[] bytes;
        if (out instanceof Reply) {
            Reply reply = (Reply) out;
            status = reply.status;
            contentType = reply.contentType;
            bytes = reply.bytes != null ? reply.bytes : absolute(gson.toJson(reply.json)).getBytes(StandardCharsets.UTF_8);
        } else {
            bytes = absolute(gson.toJson(out)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Seed and upload URLs are stored as "/files/..."; the app gets them under this server. */
    private String absolute(String json) {
        return json.replace("\"/files/", "\"" + url() + "files/");
    }

    private GenericErrorResponseModel error(int status, String message) {
        Error e = new Error();
        e.setStatusCode(status);
        e.setMessage(message);
        GenericErrorResponseModel m = new GenericErrorResponseModel();
        m.setError(e);
        return m;
    }

    /** Fills a model that has no setters for some fields from a JsonObject with its JSON names. */
    private <T> T model(JsonElement json, Type type) {
        return gson.fromJson(json, type);
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        Gson g = new Gson();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : g.toJsonTree(v));
        }
        return o;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static <T> List<T> page(List<T> list, int limit, int page) {
        if (limit <= 0) {
            return list;
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // admin calls for tests
        route("GET", "/admin/otp", false, this::adminOtp);
        route("GET", "/admin/sso-otp", false, this::adminSsoOtp);
        route("GET", "/admin/approve-review", false, this::adminApproveReview);
        route("GET", "/admin/resolve-case", false, this::adminResolveCase);
        route("GET", "/admin/case", false, this::adminCase);
        route("GET", "/admin/dealer-reply", false, this::adminDealerReply);
        route("GET", "/admin/issue-reports", false, r -> obj("reports", store.issueReports));
        route("GET", "/admin/coverage-reports", false, r -> obj("reports", store.coverageReports));

        // users and sign-in
        route("POST", "/api/UserAuths/createUser", false, this::createUser);
        route("POST", "/api/UserAuths/sendOTP", false, this::sendUserOtp);
        route("POST", "/api/UserAuths/verifyOTP", false, this::verifyUserOtp);
        route("POST", "/api/UserAuths/resetPassword", false, this::resetPassword);
        route("POST", "/api/UserAuths/login", false, this::login);
        route("POST", "/api/UserAuths/updateUser", true, this::updateUser);
        route("GET", "/api/UserAuths/viewUser", true, r -> r.user.user);
        route("POST", "/api/sso/loginWithOTP", false, this::loginWithOtp);
        route("POST", "/api/uaepasses/generateToken", false, this::generateToken);
        route("POST", "/am/json/realms/root/authenticate", false, this::uaePassAuthenticate);

        // preferences
        route("GET", "/api/Preferences/get-settings", true, r -> settings(r.user));
        route("POST", "/api/Preferences/update-settings", true, this::updateSettings);
        route("PATCH", "/api/Preferences/setFavoriteService", true, this::setFavoriteService);
        route("DELETE", "/api/Preferences/removeFavoriteService", true, this::removeFavoriteService);
        route("GET", "/api/Preferences/getFavoriteService", true, this::getFavoriteServices);

        // CRM
        route("GET", "/api/CRM/lookups", false, this::lookups);
        route("GET", "/api/CRM/customer-cases", true, this::customerCases);
        route("GET", "/api/CRM/crmStats", true, this::crmStats);
        route("GET", "/api/CRM/get-case", true, this::getCase);
        route("POST", "/api/CRM/tra-complain", true, r -> caseCreated(newCase(r, "getTRAComplain", r.body(InputComplaintTRA.class))));
        route("POST", "/api/CRM/tra-inquiry", true, r -> caseCreated(newCase(r, "getInquiry", r.body(InputInquiry.class))));
        route("POST", "/api/CRM/general-suggestion", true, r -> caseCreated(newCase(r, "getSuggestion", r.body(InputSuggestion.class))));
        route("POST", "/api/CRM/service-provider-complain", true, r -> caseCreated(newCase(r, "getServiceProvider", r.body(InputComplaintServiceProvider.class))));
        route("POST", "/api/CRM/reportWeb", true, r -> caseCreated(newCase(r, "getReportWeb", r.body(InputBlockWebsite.class))));
        route("POST", "/api/CRM/sms-spam", true, this::smsSpamSignedIn);
        route("POST", "/crm/service-provider-complain", false, this::guestDispute);
        route("POST", "/crm/smsSpam", false, this::guestSmsSpam);
        route("GET", "/api/BlockUnblockSMs/getBlockSMS", true, this::blockedSenders);
        route("POST", "/api/BlockUnblockSMs/unblock", true, this::unblock);

        // OTP for guests
        route("POST", "/api/otps/send", false, this::sendMobileOtp);
        route("POST", "/api/otps/verify", false, this::verifyMobileOtp);

        // service requests
        route("GET", "/api/ReportIssues/getIssueType", false,
                r -> model(obj("response", store.seedArray("issueTypes")), IssueTypeModel.class));
        route("POST", "/api/ReportIssues", false, this::reportIssue);
        route("POST", "/api/ServiceRequests/coverageLevel", false, this::coverageLevel);
        route("POST", "/api/ServiceRequests/deviceVerification", false, this::deviceVerification);
        route("GET", "/api/ServiceRequests/checkDomain", false, this::checkDomain);
        route("GET", "/api/ServiceRequests/checkWHOIS", false, this::checkWhois);
        route("GET", "/api/YearThemes", false,
                r -> model(store.seedArray("themes"), new TypeToken<List<UAEThemeOfYear>>() { }.getType()));
        route("GET", "/api/Services/GetServiceCardInfo", false,
                r -> model(store.seedArray("serviceCards"), new TypeToken<List<ResponseServices>>() { }.getType()));
        route("GET", "/api/Internals/news", false, this::news);

        // attachments
        route("POST", "/api/Attachments/upload", false, this::uploadDrs);
        route("POST", "/api/FileAttachments/upload", false, this::uploadFile);
        route("GET", "/files/{name}", false, this::file);

        // queue
        route("GET", "/api/Queues/totalCount", false, this::ticketCount);
        route("POST", "/api/Queues/getBranch", false, this::nearestBranch);
        route("POST", "/api/Queues/createTicket", false, this::createTicket);

        // dealers
        route("GET", "/api/dealers/topRated", false, this::topRated);
        route("GET", "/api/dealers/nearDealers", false, this::nearDealers);
        route("GET", "/api/dealers", false, this::searchDealers);
        route("GET", "/api/dealers/{id}/myReview", true, this::myReview);
        route("GET", "/api/dealers/{id}/approvedReviews", false, this::approvedReviews);
        route("GET", "/api/dealers/{id}/equipments", false, this::dealerEquipments);
        route("GET", "/api/dealers/{id}", false, this::dealerDetails);
        route("GET", "/api/equipments/{id}", false, this::equipment);
        route("GET", "/api/updates/{id}", false, this::updates);
        route("GET", "/api/lookups/reportreason", false,
                r -> model(obj("data", store.seedArray("reportReasons")), ReportReason.class));
        route("POST", "/api/reviews/{id}", true, this::addReview);
        route("DELETE", "/api/reviews/{id}", true, this::deleteReview);
        route("POST", "/api/ReviewReactions/{id}/addReaction", true, this::addReaction);
        route("DELETE", "/api/ReviewReactions/{id}", true, this::removeReaction);
        route("GET", "/api/favourites/myFavouriteDealers", true, this::favouriteDealers);
        route("POST", "/api/favourites/{id}", true, this::addFavourite);
        route("DELETE", "/api/favourites/{id}", true, this::removeFavourite);
        route("GET", "/api/conversations/myConversations", true, this::conversations);
        route("GET", "/api/conversations/{id}/messages", true, this::messages);
        route("POST", "/api/conversations/{id}/addMessage", true, this::addMessage);
        route("POST", "/api/conversations/{id}/start", true, this::startConversation);
    }

    // ------------------------------------------------------------------ admin

    private Object adminOtp(Req r) {
        Store.Otp otp = null;
        if (r.q("email") != null) {
            Store.UserRec u = store.findUser(r.q("email"));
            otp = u == null ? null : store.userOtps.get(u.user.getUid());
        } else if (r.q("mobile") != null) {
            otp = store.mobileOtps.get(r.q("mobile"));
        }
        if (otp == null) {
            throw new Fail(404, "No OTP issued");
        }
        return obj("otp", otp.code);
    }

    private Object adminSsoOtp(Req r) {
        String uid = r.q("uid");
        if (empty(uid)) {
            throw new Fail(400, "uid is required");
        }
        Store.UserRec u = store.findUser(uid);
        if (u == null) {
            u = store.addUser(uid, r.q("mobile"), uid, "", uid, "", null, null);
        }
        String otp = store.randomDigits(6);
        store.ssoOtps.put(otp, u.user.getUid());
        System.out.println("[backend] SSO OTP for " + u.user.getUid() + ": " + otp);
        return obj("otp", otp, "uid", u.user.getUid());
    }

    private Object adminApproveReview(Req r) {
        Store.ReviewRec review = review(r.q("id"));
        review.approved = true;
        return obj("id", review.id, "approved", true);
    }

    private Object adminResolveCase(Req r) {
        for (Store.CaseRec c : store.cases) {
            if (c.number.equals(r.q("requestNumber"))) {
                c.pending = false;
                return obj("requestNumber", c.number, "pending", false);
            }
        }
        throw new Fail(404, "No case " + r.q("requestNumber"));
    }

    private Object adminCase(Req r) {
        for (Store.CaseRec c : store.cases) {
            if (c.number.equals(r.q("requestNumber"))) {
                JsonObject out = obj("requestNumber", c.number, "type", c.type, "owner", c.ownerUid, "pending", c.pending);
                out.add("input", c.input);
                return out;
            }
        }
        throw new Fail(404, "No case " + r.q("requestNumber"));
    }

    private Object adminDealerReply(Req r) {
        for (Store.ConvRec c : store.conversations) {
            if (c.id.equals(r.q("conversationId"))) {
                return addMessage(c, store.dealer(c.dealerId).get("userId").getAsString(), r.q("body"));
            }
        }
        throw new Fail(404, "No conversation " + r.q("conversationId"));
    }

    // ------------------------------------------------------------------ users and sign-in

    private Object createUser(Req r) {
        InputRegisterModel in = r.body(InputRegisterModel.class);
        if (empty(in.getEmail()) || empty(in.getMobile())) {
            throw new Fail(400, "Email and mobile are required");
        }
        if (store.findUser(in.getEmail()) != null || store.findUser(in.getMobile()) != null) {
            throw new Fail(422, "A user with this email or mobile already exists");
        }
        store.addUser(in.getEmail(), in.getMobile(), in.getFirstnameEnglish(), in.getLastnameEnglish(),
                in.getFirstnameArabic(), in.getLastnameArabic(), in.getEid(), in.getImage());
        GenericResponseModel g = new GenericResponseModel();
        g.setResponse("success");
        g.setMessage("User created");
        IndividualSignUp out = new IndividualSignUp();
        out.setResponse(g);
        return out;
    }

    private Object sendUserOtp(Req r) {
        InputSendOTP in = r.body(InputSendOTP.class);
        Store.UserRec u = store.findUser(in.getEmail());
        if (u == null) {
            throw new Fail(404, "No user with this email");
        }
        Store.Otp otp = store.newOtp();
        store.userOtps.put(u.user.getUid(), otp);
        System.out.println("[backend] OTP for " + u.user.getEmail() + ": " + otp.code);
        SendOTPResponse out = new SendOTPResponse();
        out.setUid(u.user.getUid());
        return out;
    }

    private Object verifyUserOtp(Req r) {
        Store.Otp otp = store.userOtps.get(r.q("uid"));
        if (otp == null || !otp.valid(r.q("otp"))) {
            return obj("status", "false", "error", "Invalid or expired OTP");
        }
        return obj("status", "true");
    }

    private Object resetPassword(Req r) {
        Store.UserRec u = store.users.get(r.q("uid"));
        Store.Otp otp = store.userOtps.get(r.q("uid"));
        if (u == null || otp == null || !otp.valid(r.q("otp"))) {
            return obj("status", "false", "error", "Invalid or expired OTP");
        }
        if (empty(r.f("pwd"))) {
            return obj("status", "false", "error", "Password is required");
        }
        u.pwd = r.f("pwd");
        store.userOtps.remove(r.q("uid"));
        return obj("status", "true");
    }

    private Object login(Req r) {
        InputLogin in = r.body(InputLogin.class);
        Store.UserRec u = store.findUser(in.getUid());
        if (u == null || u.pwd == null || !u.pwd.equals(in.getPwd())) {
            throw new Fail(401, "Invalid user name or password");
        }
        return respLogin(u);
    }

    private Object loginWithOtp(Req r) {
        InputLogin.OtpLogin in = r.body(InputLogin.OtpLogin.class);
        String uid = store.ssoOtps.remove(in.getOtp());
        if (uid == null) {
            throw new Fail(401, "Invalid or used OTP");
        }
        return respLogin(store.users.get(uid));
    }

    private Object generateToken(Req r) {
        JsonObject in = gson.toJsonTree(r.body(InputLogin.Token.class)).getAsJsonObject();
        String tokenId = in.has("tokenId") ? in.get("tokenId").getAsString() : null;
        String uid = tokenId == null ? null : store.uaePassTokens.remove(tokenId);
        if (uid == null) {
            throw new Fail(401, "Invalid UAE Pass token");
        }
        return respLogin(store.users.get(uid));
    }

    /**
     * The sign-in service's UAE Pass tree: without state/code it starts a sign-in and returns the
     * redirect carrying a code; with them it checks the pair and returns the session token.
     */
    private Object uaePassAuthenticate(Req r) {
        if (r.q("state") == null && r.q("code") == null) {
            String authId = store.randomToken();
            String state = store.randomToken();
            String code = store.randomToken();
            store.uaePassPending.put(authId, new String[]{state, code});
            JsonObject output = obj("name", "redirectUrl", "value", "tra.uaepass://auth?code=" + code + "&state=" + state);
            JsonArray outputs = new JsonArray();
            outputs.add(output);
            JsonArray callbacks = new JsonArray();
            callbacks.add(obj("type", "RedirectCallback", "output", outputs));
            return model(obj("authId", authId, "callbacks", callbacks), AuthenticationForgeRockResult.class);
        }
        JsonObject in = r.json();
        String authId = in.has("authId") && !in.get("authId").isJsonNull() ? in.get("authId").getAsString() : null;
        String[] pending = null;
        for (Map.Entry<String, String[]> e : store.uaePassPending.entrySet()) {
            if ((authId == null || e.getKey().equals(authId)) && e.getValue()[0].equals(r.q("state")) && e.getValue()[1].equals(r.q("code"))) {
                pending = e.getValue();
                authId = e.getKey();
            }
        }
        if (pending == null) {
            throw new Fail(401, "Unknown state or code");
        }
        store.uaePassPending.remove(authId);
        JsonObject person = store.seed.getAsJsonObject("uaePassUser");
        Store.UserRec u = store.findUser(person.get("email").getAsString());
        if (u == null) {
            u = store.addUser(person.get("email").getAsString(), person.get("mobile").getAsString(),
                    person.get("firstNameEn").getAsString(), person.get("lastNameEn").getAsString(),
                    person.get("firstNameAr").getAsString(), person.get("lastNameAr").getAsString(),
                    person.get("eid").getAsString(), null);
        }
        String tokenId = store.randomToken();
        store.uaePassTokens.put(tokenId, u.user.getUid());
        // Only tokenId is returned; a successful ForgeRock AM authenticate reply also carries
        // successUrl and realm.
        return model(obj("tokenId", tokenId), AuthenticationForgeRockTokenResult.class);
    }

    private RespLogin respLogin(Store.UserRec u) {
        String token = store.randomToken();
        store.tokens.put(token, u.user.getUid());
        Accesstoken at = new Accesstoken();
        at.setId(token);
        at.setTtl(1209600);
        at.setCreated(Store.now());
        Queue queue = new Queue();
        Store.TicketRec ticket = null;
        for (Store.TicketRec t : store.tickets) {
            if (u.user.getUid().equals(t.uid)) {
                ticket = t;
            }
        }
        queue.setIsTokenAssigned(ticket != null);
        if (ticket != null) {
            queue.setToken(ticket.number);
            queue.setLocation(branch(ticket.branchId).get("name").getAsString());
        }
        ResponseModelSettings s = u.settings;
        Settings settings = new Settings();
        settings.setLanguage(s.getLanguage());
        settings.setColorImpaired(s.getColorImpaired());
        settings.setFontSize(s.getFontSize());
        settings.setAppTutorialScreen(s.getAppTutorialScreen());
        settings.setScreenLockNotification(s.getScreenLockNotification());
        settings.setCreatedAt(s.getCreatedAt());
        settings.setUpdatedAt(s.getUpdatedAt());
        settings.setServiceIds(new ArrayList<>(u.favouriteServices));
        RespLogin out = new RespLogin();
        out.setUser(u.user);
        out.setAccesstoken(at);
        out.setQueue(queue);
        out.setSettings(settings);
        return out;
    }

    private Object updateUser(Req r) {
        InputRegisterModel in = r.body(InputRegisterModel.class);
        com.elroro.tra.api.model.output.Login.User user = r.user.user;
        if (!empty(in.getFirstnameEnglish())) user.setFirstNameEn(in.getFirstnameEnglish());
        if (!empty(in.getLastnameEnglish())) user.setLastNameEn(in.getLastnameEnglish());
        if (!empty(in.getFirstnameArabic())) user.setFirstNameAr(in.getFirstnameArabic());
        if (!empty(in.getLastnameArabic())) user.setLastNameAr(in.getLastnameArabic());
        if (!empty(in.getMobile())) user.setMobile(in.getMobile());
        if (!empty(in.getEid())) user.setEid(in.getEid());
        if (!empty(in.getImage())) user.setImage(in.getImage());
        if (!empty(in.getEmail())) user.setEmail(in.getEmail());
        Profile out = new Profile();
        out.setResponse("success");
        return out;
    }

    // ------------------------------------------------------------------ preferences

    private Object updateSettings(Req r) {
        JsonObject settings = gson.toJsonTree(r.user.settings).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("createdAt")) {
                settings.add(e.getKey(), e.getValue());
            }
        }
        settings.addProperty("updatedAt", Store.now());
        r.user.settings = model(settings, ResponseModelSettings.class);
        return settings(r.user);
    }

    private ResponseModelSettings settings(Store.UserRec u) {
        u.settings.setServiceIds(new ArrayList<>(u.favouriteServices));
        return u.settings;
    }

    private JsonObject service(String id) {
        for (JsonElement e : store.seedArray("services")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object setFavoriteService(Req r) {
        String ids = r.q("services");
        if (empty(ids)) {
            throw new Fail(400, "services is required");
        }
        for (String id : ids.split(",")) {
            if (service(id.trim()) == null) {
                throw new Fail(404, "No service " + id);
            }
            r.user.favouriteServices.add(id.trim());
        }
        RespUpdateFavorite out = new RespUpdateFavorite();
        out.setResponse("success");
        out.setMessage("Favourite services updated");
        return out;
    }

    private Object removeFavoriteService(Req r) {
        if (!r.user.favouriteServices.remove(r.q("serviceId"))) {
            throw new Fail(404, "Service " + r.q("serviceId") + " is not a favourite");
        }
        RespUpdateFavorite out = new RespUpdateFavorite();
        out.setResponse("success");
        out.setMessage("Favourite service removed");
        return out;
    }

    private Object getFavoriteServices(Req r) {
        List<RespFavorites> out = new ArrayList<>();
        for (JsonElement e : store.seedArray("services")) {
            RespFavorites f = model(e, RespFavorites.class);
            f.setIsFavorite(r.user.favouriteServices.contains(f.getId()));
            out.add(f);
        }
        return out;
    }

    // ------------------------------------------------------------------ CRM

    private Object lookups(Req r) {
        JsonArray list = store.seed.getAsJsonObject("lookups").getAsJsonArray(r.q("name"));
        if (list == null) {
            throw new Fail(404, "No lookup named " + r.q("name"));
        }
        // the shape of the list's items decides which of the app's three lookup models it is
        JsonObject first = list.size() == 0 ? new JsonObject() : list.get(0).getAsJsonObject();
        if (first.has("disputeSubServiceCategories")) {
            return model(list, new TypeToken<List<RespGetLookupsDependantDispute>>() { }.getType());
        }
        if (first.has("subServiceCategories")) {
            return model(list, new TypeToken<List<RespGetLookupsDependant>>() { }.getType());
        }
        return model(list, new TypeToken<List<RespGetLookup>>() { }.getType());
    }

    private Store.CaseRec newCase(Req r, String type, Object input) {
        Store.CaseRec c = new Store.CaseRec();
        c.number = "CAS-" + (10001 + store.cases.size());
        c.type = type;
        c.ownerUid = r.user == null ? null : r.user.user.getUid();
        c.createdOn = Store.now();
        c.input = gson.toJsonTree(input).getAsJsonObject();
        c.drafted = c.input.has("IsDraft") && c.input.get("IsDraft").getAsBoolean();
        c.mobile = r.user != null ? r.user.user.getMobile() : text(c.input, "mobileNumber");
        if (empty(text(c.input, "Details", "details", "description"))) {
            throw new Fail(400, "Details are required");
        }
        store.cases.add(c);
        return c;
    }

    private RespGenericCaseCreation caseCreated(Store.CaseRec c) {
        RespGenericCaseCreation out = new RespGenericCaseCreation();
        out.setStatusCode("200");
        out.setMessage("Your request has been submitted");
        out.setRequestNumber(c.number);
        return out;
    }

    private APIResponse<RespReportSMSSpam> guestCaseCreated(Store.CaseRec c) {
        JsonObject response = gson.toJsonTree(new RespReportSMSSpam()).getAsJsonObject();
        response.addProperty("RequestNumber", c.number);
        return model(obj("statusCode", 0, "message", "success", "response", response),
                new TypeToken<APIResponse<RespReportSMSSpam>>() { }.getType());
    }

    private static String text(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull() && !o.get(k).isJsonObject() && !o.get(k).isJsonArray()) {
                return o.get(k).getAsString();
            }
        }
        return null;
    }

    private Object guestDispute(Req r) {
        InputComplaintServiceProviderGuest in = r.body(InputComplaintServiceProviderGuest.class);
        if (empty(in.getMobileNumber())) {
            throw new Fail(400, "mobileNumber is required");
        }
        return guestCaseCreated(newCase(r, "getServiceProvider", in));
    }

    private Object guestSmsSpam(Req r) {
        BlockSMS in = r.body(BlockSMS.class);
        if (empty(in.sender) || empty(in.mobileNumber)) {
            throw new Fail(400, "sender and mobileNumber are required");
        }
        Store.CaseRec c = newCase(r, "getSMSSpam", in);
        block(r, in.sender, in.mobileNumber, String.valueOf(in.serviceProviderId));
        return guestCaseCreated(c);
    }

    private Object smsSpamSignedIn(Req r) {
        InputReportSMSSpam in = r.body(InputReportSMSSpam.class);
        JsonObject json = gson.toJsonTree(in).getAsJsonObject();
        Store.CaseRec c = newCase(r, "getSMSSpam", in);
        String sender = text(json, "Sender");
        if (!empty(sender)) {
            block(r, sender, r.user.user.getMobile(), text(json, "ServiceProvider"));
        }
        JsonObject out = gson.toJsonTree(new RespReportSMSSpam()).getAsJsonObject();
        out.addProperty("RequestNumber", c.number);
        return model(out, RespReportSMSSpam.class);
    }

    private void block(Req r, String sender, String mobile, String provider) {
        BlockedNumbersList entry = new BlockedNumbersList();
        entry.setId(store.nextId("b"));
        entry.setSenderId(sender);
        entry.setName(sender);
        entry.setMobile(mobile);
        entry.setProvider(provider);
        entry.setIsBlock(true);
        Store.BlockRec rec = new Store.BlockRec();
        rec.ownerUid = r.user == null ? null : r.user.user.getUid();
        rec.entry = entry;
        store.blocked.add(rec);
    }

    private List<Store.BlockRec> blockedOf(Store.UserRec u) {
        List<Store.BlockRec> out = new ArrayList<>();
        for (Store.BlockRec b : store.blocked) {
            if (u.user.getUid().equals(b.ownerUid) || (u.user.getMobile() != null && u.user.getMobile().equals(b.entry.getMobile()))) {
                out.add(b);
            }
        }
        return out;
    }

    private Object blockedSenders(Req r) {
        List<BlockedNumbersList> out = new ArrayList<>();
        for (Store.BlockRec b : blockedOf(r.user)) {
            out.add(b.entry);
        }
        return out;
    }

    private Object unblock(Req r) {
        SMSUnblock in = r.body(SMSUnblock.class);
        for (Store.BlockRec b : blockedOf(r.user)) {
            if (b.entry.getId().equals(in.getId()) || (in.getId() == null && b.entry.getSenderId().equals(in.getSenderId()))) {
                b.entry.setIsBlock(false);
                return new UnblockNumberResponse();
            }
        }
        throw new Fail(404, "No blocked sender " + in.getId());
    }

    private List<Store.CaseRec> casesOf(Store.UserRec u) {
        List<Store.CaseRec> out = new ArrayList<>();
        for (Store.CaseRec c : store.cases) {
            if (u.user.getUid().equals(c.ownerUid)) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparing((Store.CaseRec c) -> c.createdOn).reversed());
        return out;
    }

    private Object customerCases(Req r) {
        List<InfoHubCases> pending = new ArrayList<>();
        List<InfoHubCases> posted = new ArrayList<>();
        List<InfoHubCases> all = new ArrayList<>();
        for (Store.CaseRec c : casesOf(r.user)) {
            InfoHubCases h = new InfoHubCases();
            h.setRequestNumber(c.number);
            h.setFriendlyRequestNumber(c.number);
            h.setCaseType(c.type);
            String title = text(c.input, "Subject", "CaseSubject", "subject", "url");
            h.setTitle(title == null ? c.type : title);
            h.setTitleAR(title == null ? c.type : title);
            h.setStatusEN(c.pending ? "In Progress" : "Resolved");
            h.setStatusAR(c.pending ? "قيد المعالجة" : "تم الحل");
            h.setCreatedOn(c.createdOn);
            h.setDrafted(c.drafted);
            h.setPending(c.pending);
            (c.pending ? pending : posted).add(h);
            all.add(h);
        }
        InfoHub out = new InfoHub();
        out.setPendingCases(pending);
        out.setPostedCases(posted);
        out.setAllCases(all);
        return out;
    }

    private Object crmStats(Req r) {
        int pending = 0;
        List<Store.CaseRec> cases = casesOf(r.user);
        for (Store.CaseRec c : cases) {
            if (c.pending) {
                pending++;
            }
        }
        MyRequestModel.Response counts = new MyRequestModel.Response();
        counts.setTotal(cases.size());
        counts.setPending(pending);
        counts.setPosted(cases.size() - pending);
        MyRequestModel out = new MyRequestModel();
        out.setResponse(counts);
        return out;
    }

    /** input key(s) -> CaseDetails key, lookup list, kind ("choice" or "entity") */
    private static final String[][] CASE_FIELDS = {
            {"ComplaintType", "ComplaintType", "ComplaintType", "choice"},
            {"InquiryType", "InquiryType", "InquiryType", "choice"},
            {"SuggestionType", "SuggestionType", "SuggestionType", "choice"},
            {"DisputeApplicantOrigin", "DisputeApplicantOrigin", "DisputeApplicantOrigin", "choice"},
            {"ServiceProvider|serviceProviderId", "ServiceProvider", "ServiceProvider", "choice"},
            {"HaveReferenceNumber|DoYouHaveaReferenceNumber|haveReferenceNumber", "DoYouHaveaReferenceNumber", "DoYouHaveaReferenceNumber", "choice"},
            {"SubmitComplaintToProvider|DidYouSubmitaComplaintToTheServiceProvider|complaintSubmittedToServiceProvider",
                    "DidYouSubmitaComplainttotheServiceProvide", "DidYouSubmitaComplainttotheServiceProvider", "choice"},
            {"EmployeeDepartment", "EmployeeDepartment", "EmployeesDepartments", "entity"},
            {"ServiceCategory", "servicecategory", "ServiceCategories", "entity"},
            {"Service", "Service", "ServiceCategories", "entity"},
            {"ServiceChannelCategory", "ServiceChannel", "ServiceChannels", "entity"},
            {"DisputeServiceCategory", "DisputeServiceCategory", "DisputeServices", "entity"},
            {"DisputeSubServiceCategory", "DisputeSubServiceCategory", "DisputeServices", "entity"},
    };

    private Object getCase(Req r) {
        Store.CaseRec c = null;
        for (Store.CaseRec each : casesOf(r.user)) {
            if (each.number.equals(r.q("RequestId"))) {
                c = each;
            }
        }
        if (c == null || (r.q("RequestType") != null && !r.q("RequestType").equals(c.type))) {
            throw new Fail(404, "No case " + r.q("RequestId") + " of type " + r.q("RequestType"));
        }
        JsonObject in = c.input;
        JsonObject d = new JsonObject();
        d.addProperty("TicketNumber", c.number);
        d.addProperty("IncidentId", c.number);
        putText(d, "CaseSubject", text(in, "Subject", "CaseSubject", "subject"));
        putText(d, "Details", text(in, "Details", "details", "description"));
        putText(d, "AccountNumber", text(in, "AccountNumber"));
        putText(d, "ReferenceNumber", text(in, "ReferenceNumber", "referenceNumber"));
        putText(d, "OthersComplaintType", text(in, "OthersComplaintType"));
        putText(d, "AdditionalMobileNumber", text(in, "additionalMobileNumber"));
        putText(d, "AdditionalEmail", text(in, "additionalEmail"));
        putText(d, "ReferenceLink", text(in, "url"));
        d.add("StatusCode", choice(c.pending ? "1" : "5", c.pending ? "In Progress" : "Resolved", c.pending ? "قيد المعالجة" : "تم الحل"));
        d.add("RequestType", choice(c.type, c.type, c.type));
        d.add("CaseOriginCode", choice("mobile", "Mobile App", "تطبيق الهاتف"));
        Store.UserRec owner = store.users.get(c.ownerUid);
        JsonObject customer = new JsonObject();
        customer.addProperty("EntityName", "contact");
        customer.addProperty("ID", owner.user.getCustomerId());
        customer.addProperty("EnglishLabel", owner.user.getFirstNameEn() + " " + owner.user.getLastNameEn());
        customer.addProperty("ArabicLabel", owner.user.getFirstNameAr() + " " + owner.user.getLastNameAr());
        d.add("CustomerId", customer);
        for (String[] f : CASE_FIELDS) {
            String id = text(in, f[0].split("\\|"));
            if (id == null) {
                continue;
            }
            if (id.equals("true") || id.equals("false")) {
                id = id.equals("true") ? "yes" : "no";
            }
            JsonObject item = store.lookupItem(f[2], id);
            String en = item == null ? id : item.get("labelEn").getAsString();
            String ar = item == null ? id : item.get("labelAr").getAsString();
            if (f[3].equals("choice")) {
                d.add(f[1], choice(id, en, ar));
            } else {
                JsonObject e = new JsonObject();
                e.addProperty("EntityName", f[2]);
                e.addProperty("ID", id);
                e.addProperty("EnglishLabel", en);
                e.addProperty("ArabicLabel", ar);
                d.add(f[1], e);
            }
        }
        for (String[] a : new String[][]{{"Attachments", "Attachments"}, {"IDCopy", "DisputeIDAttachment"}, {"DisputeIDAttachment", "DisputeIDAttachment"}}) {
            if (in.has(a[0]) && in.get(a[0]).isJsonArray()) {
                d.add(a[1], in.get(a[0]));
            }
        }
        if (!d.has("Attachments")) {
            d.add("Attachments", new JsonArray());
        }
        return model(d, CaseDetails.class);
    }

    private static void putText(JsonObject o, String key, String value) {
        if (value != null) {
            o.addProperty(key, value);
        }
    }

    private static JsonObject choice(String value, String en, String ar) {
        JsonObject o = new JsonObject();
        o.addProperty("Value", value);
        o.addProperty("AttributeRequirementLevel", "None");
        o.addProperty("EnglishLabel", en);
        o.addProperty("ArabicLabel", ar);
        return o;
    }

    // ------------------------------------------------------------------ OTP for guests

    private Object sendMobileOtp(Req r) {
        if (empty(r.header("key"))) {
            throw new Fail(403, "The key header is required");
        }
        String mobile = r.q("mobile");
        if (empty(mobile)) {
            throw new Fail(400, "mobile is required");
        }
        OTPRequestResponse out = new OTPRequestResponse();
        Store.Otp old = store.mobileOtps.get(mobile);
        if (old != null && System.currentTimeMillis() - old.issuedAt < Store.OTP_RESEND_MS) {
            out.statusCode = 1;
            out.message = "OTP_ALREADY_SENT";
            return out;
        }
        Store.Otp otp = store.newOtp();
        store.mobileOtps.put(mobile, otp);
        System.out.println("[backend] OTP for " + mobile + ": " + otp.code);
        out.statusCode = 0;
        out.message = "OTP_SENT";
        return out;
    }

    private Object verifyMobileOtp(Req r) {
        if (empty(r.header("key"))) {
            throw new Fail(403, "The key header is required");
        }
        Store.Otp otp = store.mobileOtps.get(r.q("mobile"));
        OTPRequestResponse out = new OTPRequestResponse();
        if (otp == null || !otp.valid(r.q("otp"))) {
            out.statusCode = 1;
            out.message = "OTP_VERIFICATION_FAILED";
            return out;
        }
        store.mobileOtps.remove(r.q("mobile"));
        out.statusCode = 0;
        out.message = "OTP_VERIFIED";
        return out;
    }

    // ------------------------------------------------------------------ service requests

    private Object reportIssue(Req r) {
        Map<String, String> in = gson.fromJson(r.json(), new TypeToken<Map<String, String>>() { }.getType());
        for (String k : new String[]{"email", "issueType", "message"}) {
            if (empty(in.get(k))) {
                throw new Fail(400, k + " is required");
            }
        }
        boolean known = false;
        IssueTypeModel types = model(obj("response", store.seedArray("issueTypes")), IssueTypeModel.class);
        for (IssueTypeModel.Response t : types.getResponse()) {
            known |= t.getName().equals(in.get("issueType"));
        }
        if (!known) {
            throw new Fail(400, "Unknown issue type " + in.get("issueType"));
        }
        JsonObject saved = gson.toJsonTree(in).getAsJsonObject();
        saved.addProperty("id", store.nextId("ISS-"));
        saved.addProperty("createdAt", Store.now());
        store.issueReports.add(saved);
        return saved;
    }

    private Object coverageLevel(Req r) {
        InputCoverage in = r.body(InputCoverage.class);
        if (in.getLocation() == null || empty(in.getLocation().getLatitude()) || empty(in.getLocation().getLongitude())) {
            throw new Fail(400, "location is required");
        }
        JsonObject saved = gson.toJsonTree(in).getAsJsonObject();
        saved.addProperty("id", store.nextId("COV-"));
        saved.addProperty("createdAt", Store.now());
        store.coverageReports.add(saved);
        return saved;
    }

    private Object deviceVerification(Req r) {
        InputModelVerifyDeviceImei in = r.body(InputModelVerifyDeviceImei.class);
        String imei = in.getImei() == null ? "" : in.getImei().replaceAll("[^0-9]", "");
        if (imei.length() < 8) {
            throw new Fail(400, "IMEI must have at least 8 digits");
        }
        List<VerifyDeviceImei> out = new ArrayList<>();
        for (JsonElement e : store.seedArray("devices")) {
            if (e.getAsJsonObject().get("tac").getAsString().equals(imei.substring(0, 8))) {
                VerifyDeviceImei d = model(e, VerifyDeviceImei.class);
                d.setStartIndex(0);
                d.setEndIndex(0);
                d.setCount(1);
                d.setTotalNumberofRecords(1);
                out.add(d);
            }
        }
        return out;
    }

    private JsonObject domain(Req r) {
        String host = r.q("host");
        if (empty(host) || !host.toLowerCase().endsWith(".ae")) {
            throw new Fail(400, "host must be a .ae domain");
        }
        for (JsonElement e : store.seedArray("domains")) {
            if (e.getAsJsonObject().get("DomainName").getAsString().equalsIgnoreCase(host.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object checkDomain(Req r) {
        RespDomainAvailable out = new RespDomainAvailable();
        out.setStatusCode(200);
        // the app colours a text containing "ot" as unavailable
        out.setResponse(domain(r) == null ? "Available" : "Not Available");
        return out;
    }

    private Object checkWhois(Req r) {
        JsonObject d = domain(r);
        if (d == null) {
            RespWhoIs out = new RespWhoIs();
            out.setStatusCode(401);
            out.setMessage("No WHOIS record for " + r.q("host"));
            return out;
        }
        RespWhoIs out = model(d, RespWhoIs.class);
        out.setStatusCode(200);
        out.setMessage("OK");
        return out;
    }

    private Object news(Req r) {
        if (!"1".equals(r.header("isinfohub"))) {
            return model(store.seedArray("news"), new TypeToken<List<Model_News>>() { }.getType());
        }
        // press releases grouped by month, newest month first, newest item first
        TreeMap<String, List<JsonObject>> months = new TreeMap<>(Comparator.reverseOrder());
        for (JsonElement e : store.seedArray("pressReleases")) {
            JsonObject p = e.getAsJsonObject();
            months.computeIfAbsent(p.get("pubDate").getAsString().substring(0, 7), k -> new ArrayList<>()).add(p);
        }
        List<PressRelease> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> month : months.entrySet()) {
            month.getValue().sort(Comparator.comparing((JsonObject p) -> p.get("pubDate").getAsString()).reversed());
            List<EN> en = new ArrayList<>();
            List<EN> ar = new ArrayList<>();
            for (JsonObject p : month.getValue()) {
                en.add(pressItem(p, "en"));
                ar.add(pressItem(p, "ar"));
            }
            LocalDate date = LocalDate.parse(month.getKey() + "-01");
            PressRelease.News news = new PressRelease.News();
            news.setEN(en);
            news.setAR(ar);
            PressRelease pr = new PressRelease();
            pr.setNameEN(date.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            pr.setNameAR(date.getMonth().getDisplayName(TextStyle.FULL, new Locale("ar")));
            pr.setYear(String.valueOf(date.getYear()));
            pr.setNews(news);
            out.add(pr);
        }
        return out;
    }

    private EN pressItem(JsonObject p, String lang) {
        EN item = new EN();
        item.setTitle(p.getAsJsonObject(lang).get("title").getAsString());
        item.setDescription(p.getAsJsonObject(lang).get("description").getAsString());
        item.setImage(p.get("image").getAsString());
        // as the feed writes it, e.g. "Tue 05 March 2024" (MyApplication.getFormattedDate)
        item.setPubDate(LocalDate.parse(p.get("pubDate").getAsString())
                .format(java.time.format.DateTimeFormatter.ofPattern("EEE dd MMMM yyyy", Locale.ENGLISH)));
        return item;
    }

    // ------------------------------------------------------------------ attachments

    /** Stores the multipart part "image" (or the first file part) and returns its URL path. */
    private String storeUpload(Req r) {
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new Fail(400, "multipart/form-data is required");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        Store.FileRec file = null;
        for (String part : body.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            boolean isImage = name.find() && name.group(1).equals("image");
            boolean hasFile = fileName.find();
            if (isImage || (hasFile && file == null)) {
                file = new Store.FileRec();
                file.name = hasFile && !fileName.group(1).isEmpty() ? fileName.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "upload";
                file.contentType = ct.find() ? ct.group(1).trim() : "application/octet-stream";
                file.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (isImage) {
                    break;
                }
            }
        }
        if (file == null) {
            throw new Fail(400, "No file part in the upload");
        }
        String key = store.nextId("f") + "-" + file.name;
        store.files.put(key, file);
        return "/files/" + key;
    }

    private Object uploadDrs(Req r) {
        DRSAttachment.Attachments a = new DRSAttachment.Attachments();
        a.setUrl(storeUpload(r));
        List<DRSAttachment.Attachments> list = new ArrayList<>();
        list.add(a);
        DRSAttachment.Data data = new DRSAttachment.Data();
        data.setAttachments(list);
        DRSAttachment out = new DRSAttachment();
        out.setData(data);
        return out;
    }

    private Object uploadFile(Req r) {
        RespFileUpload f = new RespFileUpload();
        f.setUrl(storeUpload(r));
        List<RespFileUpload> out = new ArrayList<>();
        out.add(f);
        return out;
    }

    /** A 1x1 PNG for the seed's image names, which have no bytes of their own. */
    private static final byte[] PIXEL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private Object file(Req r) {
        Reply reply = new Reply();
        Store.FileRec f = store.files.get(r.p(1));
        if (f == null && r.p(1).matches("[A-Za-z0-9._-]+\\.(png|jpg)")) {
            reply.contentType = "image/png";
            reply.bytes = PIXEL;
            return reply;
        }
        if (f == null) {
            throw new Fail(404, "No file " + r.p(1));
        }
        reply.contentType = f.contentType;
        reply.bytes = f.bytes;
        return reply;
    }

    // ------------------------------------------------------------------ queue

    private JsonObject branch(int id) {
        for (JsonElement e : store.seedArray("branches")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object ticketCount(Req r) {
        ResponseTicketCount.Data data = new ResponseTicketCount.Data();
        data.setCount(store.tickets.size());
        ResponseTicketCount out = new ResponseTicketCount();
        out.setData(data);
        return out;
    }

    private Object nearestBranch(Req r) {
        RequestGetBranches in = r.body(RequestGetBranches.class);
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(in.getLatitude());
            lng = Double.parseDouble(in.getLongitude());
        } catch (RuntimeException e) {
            throw new Fail(400, "latitude and longitude are required");
        }
        double radius = Double.MAX_VALUE;
        try {
            radius = Double.parseDouble(in.getRadius());
        } catch (RuntimeException ignored) {
            // no radius (or 0, as the app sends): any distance
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : store.seedArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            double d = Store.distanceMetres(lat, lng, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble());
            if (d < bestDistance) {
                best = b;
                bestDistance = d;
            }
        }
        if (best == null || (radius > 0 && bestDistance > radius)) {
            throw new Fail(404, "No branch within the radius");
        }
        ResponseGetBranches out = new ResponseGetBranches();
        out.setId(best.get("id").getAsInt());
        return out;
    }

    private Object createTicket(Req r) {
        RequestTicket in = r.body(RequestTicket.class);
        int branchId;
        try {
            branchId = Integer.parseInt(in.getBranchId());
        } catch (RuntimeException e) {
            throw new Fail(400, "branchId is required");
        }
        if (branch(branchId) == null) {
            throw new Fail(404, "No branch " + in.getBranchId());
        }
        int number = store.lastTicket.getOrDefault(branchId, 100) + 1;
        store.lastTicket.put(branchId, number);
        Store.TicketRec t = new Store.TicketRec();
        t.branchId = branchId;
        t.number = String.valueOf(number);
        t.serviceId = in.getServiceId();
        t.uid = r.user == null ? null : r.user.user.getUid();
        store.tickets.add(t);
        ResponseCreateTicket out = new ResponseCreateTicket();
        out.setBranchId(String.valueOf(branchId));
        out.setTicketNumber(t.number);
        return out;
    }

    // ------------------------------------------------------------------ dealers

    private List<Store.ReviewRec> approved(String dealerId) {
        List<Store.ReviewRec> out = new ArrayList<>();
        for (Store.ReviewRec rv : store.reviews) {
            if (rv.approved && rv.dealerId.equals(dealerId)) {
                out.add(rv);
            }
        }
        out.sort(Comparator.comparing((Store.ReviewRec x) -> x.createdAt).reversed());
        return out;
    }

    private boolean isFavourite(Store.UserRec u, String dealerId) {
        return u != null && u.favouriteDealers.containsValue(dealerId);
    }

    /** The seeded dealer as the given model class, with rating and review count from approved reviews. */
    private <T extends Data> T dealerAs(JsonObject seedDealer, Class<T> type, Store.UserRec u) {
        JsonObject d = seedDealer.deepCopy();
        String id = d.get("id").getAsString();
        List<Store.ReviewRec> reviews = approved(id);
        if (!reviews.isEmpty()) {
            String[] parts = {"price", "communication", "quality", "delivery", "serivce"};
            JsonObject rating = d.getAsJsonObject("rating");
            double total = 0;
            for (String part : parts) {
                double sum = 0;
                for (Store.ReviewRec rv : reviews) {
                    sum += number(rv.rating, part);
                }
                double avg = Math.round(sum / reviews.size() * 10) / 10.0;
                rating.addProperty(part, avg == Math.floor(avg) ? String.valueOf((long) avg) : String.valueOf(avg));
                total += avg;
            }
            rating.addProperty("total", Math.round(total / parts.length * 10) / 10.0);
            rating.addProperty("totalRatingCount", String.valueOf(reviews.size()));
        }
        d.addProperty("totalReviews", String.valueOf(reviews.size()));
        d.addProperty("ratingCount", d.getAsJsonObject("rating").get("totalRatingCount").getAsString());
        d.addProperty("isFavourite", isFavourite(u, id));
        return model(d, type);
    }

    private static double number(JsonObject o, String key) {
        try {
            return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : Double.parseDouble(o.get(key).getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<JsonObject> dealers() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seedArray("dealers")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private double total(JsonObject seedDealer) {
        return number(gson.toJsonTree(dealerAs(seedDealer, Data.class, null)).getAsJsonObject().getAsJsonObject("rating"), "total");
    }

    private static double distance(JsonObject seedDealer, double lat, double lng) {
        JsonObject loc = seedDealer.getAsJsonObject("location");
        return Store.distanceMetres(lat, lng, loc.get("lat").getAsDouble(), loc.get("lng").getAsDouble());
    }

    private Object topRated(Req r) {
        List<JsonObject> list = dealers();
        list.sort(Comparator.comparingDouble(this::total).reversed());
        ArrayList<Data> out = new ArrayList<>();
        for (JsonObject d : page(list, 5, 1)) {
            out.add(dealerAs(d, Data.class, r.user));
        }
        TopRatedDealers top = new TopRatedDealers();
        top.setData(out);
        return top;
    }

    private Object nearDealers(Req r) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.q("latitude"));
            lng = Double.parseDouble(r.q("longitude"));
        } catch (RuntimeException e) {
            throw new Fail(400, "latitude and longitude are required");
        }
        double max = r.q("maxDistance") == null ? Double.MAX_VALUE : Double.parseDouble(r.q("maxDistance"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : dealers()) {
            if (distance(d, lat, lng) <= max) {
                list.add(d);
            }
        }
        list.sort(Comparator.comparingDouble(d -> distance(d, lat, lng)));
        ArrayList<NearbyDealers.Dealers> out = new ArrayList<>();
        for (JsonObject d : page(list, r.qInt("limit", 0), r.qInt("page", 1))) {
            out.add(dealerAs(d, NearbyDealers.Dealers.class, r.user));
        }
        NearbyDealers.Data data = new NearbyDealers.Data();
        data.setDealers(out);
        NearbyDealers near = new NearbyDealers();
        near.setData(data);
        return near;
    }

    private Object searchDealers(Req r) {
        String name = r.q("companyName");
        List<String> emirates = r.qs("emiratesArray");
        List<String> brands = r.qs("brandsArray");
        boolean byDistance = r.q("latitude") != null && r.q("longitude") != null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : dealers()) {
            if (!empty(name) && !(d.get("companyNameEnglish").getAsString().toLowerCase().contains(name.toLowerCase())
                    || d.get("companyNameArabic").getAsString().contains(name))) {
                continue;
            }
            if (!emirates.isEmpty() && emirates.stream().noneMatch(e -> e.equalsIgnoreCase(d.get("emirate").getAsString()))) {
                continue;
            }
            if (!brands.isEmpty()) {
                boolean has = false;
                for (JsonElement e : store.seedArray("equipments")) {
                    JsonObject eq = e.getAsJsonObject();
                    has |= eq.get("dealerId").getAsString().equals(d.get("id").getAsString())
                            && brands.stream().anyMatch(b -> b.equalsIgnoreCase(eq.get("brand").getAsString()));
                }
                if (!has) {
                    continue;
                }
            }
            if (byDistance && r.q("maxDistance") != null && distance(d, Double.parseDouble(r.q("latitude")),
                    Double.parseDouble(r.q("longitude"))) > Double.parseDouble(r.q("maxDistance"))) {
                continue;
            }
            list.add(d);
        }
        if (byDistance) {
            double lat = Double.parseDouble(r.q("latitude"));
            double lng = Double.parseDouble(r.q("longitude"));
            list.sort(Comparator.comparingDouble(d -> distance(d, lat, lng)));
        }
        ArrayList<AdvanceSearch.Data.Dealer> out = new ArrayList<>();
        for (JsonObject d : page(list, r.qInt("limit", 0), r.qInt("page", 1))) {
            out.add(dealerAs(d, AdvanceSearch.Data.Dealer.class, r.user));
        }
        AdvanceSearch.Data data = new AdvanceSearch.Data();
        data.setDealers(out);
        AdvanceSearch result = new AdvanceSearch();
        result.setStatusCode(0);
        result.setMessage("success");
        result.setData(data);
        return result;
    }

    private JsonObject dealerOr404(String id) {
        JsonObject d = store.dealer(id);
        if (d == null) {
            throw new Fail(404, "No dealer " + id);
        }
        return d;
    }

    private Object dealerDetails(Req r) {
        DealerDetails out = new DealerDetails();
        out.setData(dealerAs(dealerOr404(r.p(1)), DealerDetails.Data.class, r.user));
        return out;
    }

    private Object dealerEquipments(Req r) {
        dealerOr404(r.p(1));
        List<DealerEquipment.Equipments> list = new ArrayList<>();
        for (JsonElement e : store.seedArray("equipments")) {
            if (e.getAsJsonObject().get("dealerId").getAsString().equals(r.p(1))) {
                list.add(model(e, DealerEquipment.Equipments.class));
            }
        }
        DealerEquipment.Data data = new DealerEquipment.Data();
        data.setEquipments(new ArrayList<>(page(list, r.qInt("limit", 0), r.qInt("page", 1))));
        DealerEquipment out = new DealerEquipment();
        out.setData(data);
        return out;
    }

    private Object equipment(Req r) {
        JsonObject e = store.equipment(r.p(1));
        if (e == null) {
            throw new Fail(404, "No equipment " + r.p(1));
        }
        EquipmentDetailModel out = new EquipmentDetailModel();
        out.setData(model(e, EquipmentDetailModel.Data.class));
        return out;
    }

    private Object updates(Req r) {
        dealerOr404(r.p(1));
        String today = LocalDate.now().toString();
        List<UpdatesModel.Updates> list = new ArrayList<>();
        for (JsonElement e : store.seedArray("updates")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("dealerId").getAsString().equals(r.p(1)) && u.get("validTo").getAsString().compareTo(today) >= 0) {
                list.add(model(u, UpdatesModel.Updates.class));
            }
        }
        UpdatesModel.Data data = new UpdatesModel.Data();
        data.setUpdates(new ArrayList<>(page(list, r.qInt("limit", 0), r.qInt("page", 1))));
        UpdatesModel out = new UpdatesModel();
        out.setData(data);
        return out;
    }

    private Store.ReviewRec review(String id) {
        for (Store.ReviewRec rv : store.reviews) {
            if (rv.id.equals(id)) {
                return rv;
            }
        }
        throw new Fail(404, "No review " + id);
    }

    private static ArrayList<Photos> photos(List<String> urls) {
        ArrayList<Photos> out = new ArrayList<>();
        for (String url : urls) {
            Photos p = new Photos();
            p.setUrl(url);
            out.add(p);
        }
        return out;
    }

    private Object addReview(Req r) {
        dealerOr404(r.p(1));
        AddReview in = r.body(AddReview.class);
        if (empty(in.getComment()) || in.getRating() == null) {
            throw new Fail(400, "comment and rating are required");
        }
        Store.ReviewRec rv = new Store.ReviewRec();
        rv.id = store.nextId("rv");
        rv.dealerId = r.p(1);
        rv.uid = r.user.user.getUid();
        rv.comment = in.getComment();
        rv.rating = gson.toJsonTree(in.getRating()).getAsJsonObject();
        if (in.getPhotos() != null) {
            for (AddReview.Photo p : in.getPhotos()) {
                rv.photos.add(p.getUrl());
            }
        }
        rv.createdAt = Store.now();
        store.reviews.add(rv);
        return obj("id", rv.id, "status", "pending approval");
    }

    private Object deleteReview(Req r) {
        Store.ReviewRec rv = review(r.p(1));
        if (!rv.uid.equals(r.user.user.getUid())) {
            throw new Fail(403, "Not your review");
        }
        store.reviews.remove(rv);
        return obj("id", rv.id, "message", "Review deleted");
    }

    private Object myReview(Req r) {
        dealerOr404(r.p(1));
        Store.ReviewRec mine = null;
        for (Store.ReviewRec rv : store.reviews) {
            if (rv.dealerId.equals(r.p(1)) && rv.uid.equals(r.user.user.getUid())) {
                mine = rv;
            }
        }
        if (mine == null) {
            throw new Fail(404, "No review of yours for this dealer");
        }
        MyReview.Data data = new MyReview.Data();
        data.setId(mine.id);
        data.setComment(mine.comment);
        data.setCreatedAt(mine.createdAt);
        data.setLikes(new ArrayList<>(mine.likes));
        data.setPhotos(photos(mine.photos));
        JsonObject rating = mine.rating.deepCopy();
        double total = 0;
        for (String part : new String[]{"price", "communication", "quality", "delivery", "serivce"}) {
            total += number(rating, part);
        }
        rating.addProperty("total", total / 5);
        data.setRating(model(rating, com.elroro.tra.api.model.output.dealerratingsystem.Rating.class));
        MyReview out = new MyReview();
        out.setData(data);
        return out;
    }

    private Object approvedReviews(Req r) {
        dealerOr404(r.p(1));
        List<Store.ReviewRec> all = approved(r.p(1));
        ArrayList<DRSReviews.Reviews> list = new ArrayList<>();
        for (Store.ReviewRec rv : page(all, r.qInt("limit", 0), r.qInt("page", 1))) {
            com.elroro.tra.api.model.output.Login.User u = store.users.get(rv.uid).user;
            DRSReviews.Customer c = new DRSReviews.Customer();
            c.setFirstNameEn(u.getFirstNameEn());
            c.setFirstNameAr(u.getFirstNameAr());
            c.setLastNameEn(u.getLastNameEn());
            c.setLastNameAr(u.getLastNameAr());
            c.setImage(u.getImage());
            DRSReviews.Reviews each = new DRSReviews.Reviews();
            each.setId(rv.id);
            each.setComment(rv.comment);
            each.setCreatedAt(rv.createdAt);
            each.setCustomer(c);
            each.setLikes(new ArrayList<>(rv.likes));
            each.setReports(new ArrayList<>(rv.reports));
            each.setPhotos(photos(rv.photos));
            list.add(each);
        }
        DRSReviews.Data data = new DRSReviews.Data();
        data.setTotalLength(all.size());
        data.setReviews(list);
        DRSReviews out = new DRSReviews();
        out.setData(data);
        return out;
    }

    private Object addReaction(Req r) {
        Store.ReviewRec rv = review(r.p(1));
        Reaction in = r.body(Reaction.class);
        String userId = r.user.user.getId();
        List<Likes> target;
        if ("1".equals(in.getType())) {
            target = rv.likes;
        } else if ("2".equals(in.getType())) {
            target = rv.reports;
        } else {
            throw new Fail(400, "type must be 1 (like) or 2 (flag)");
        }
        Likes reaction = null;
        for (Likes l : target) {
            if (l.getUserId().equals(userId)) {
                reaction = l;
            }
        }
        if (reaction == null) {
            reaction = new Likes(userId, store.nextId("rr"));
            target.add(reaction);
        }
        ReactionOut.Data data = new ReactionOut.Data();
        data.setId(reaction.getReviewReactionId());
        data.setUserId(userId);
        data.setTotalReports(rv.reports.size());
        ReactionOut out = new ReactionOut();
        out.setData(data);
        return out;
    }

    private Object removeReaction(Req r) {
        for (Store.ReviewRec rv : store.reviews) {
            for (List<Likes> list : List.of(rv.likes, rv.reports)) {
                for (Iterator<Likes> it = list.iterator(); it.hasNext(); ) {
                    Likes l = it.next();
                    if (l.getReviewReactionId().equals(r.p(1)) && l.getUserId().equals(r.user.user.getId())) {
                        it.remove();
                        ReactionOut.Data data = new ReactionOut.Data();
                        data.setId(l.getReviewReactionId());
                        data.setUserId(l.getUserId());
                        data.setTotalReports(rv.reports.size());
                        ReactionOut out = new ReactionOut();
                        out.setData(data);
                        return out;
                    }
                }
            }
        }
        throw new Fail(404, "No reaction " + r.p(1) + " of yours");
    }

    private Object favouriteDealers(Req r) {
        List<String> ids = new ArrayList<>(r.user.favouriteDealers.values());
        ArrayList<FavoriteDealer.Data.FavouriteDealer> list = new ArrayList<>();
        for (String id : page(ids, r.qInt("limit", 0), r.qInt("page", 1))) {
            list.add(dealerAs(store.dealer(id), FavoriteDealer.Data.FavouriteDealer.class, r.user));
        }
        FavoriteDealer.Data data = new FavoriteDealer.Data();
        data.setTotalLength(ids.size());
        data.setFavouriteDealers(list);
        FavoriteDealer out = new FavoriteDealer();
        out.setData(data);
        return out;
    }

    private Object addFavourite(Req r) {
        dealerOr404(r.p(1));
        if (!r.user.favouriteDealers.containsValue(r.p(1))) {
            r.user.favouriteDealers.put(store.nextId("fav"), r.p(1));
        }
        AddFavResponse out = new AddFavResponse();
        out.setMessage("Dealer added to favourites");
        return out;
    }

    private Object removeFavourite(Req r) {
        // the app passes dealer ids here; a favourite record id works too
        boolean removed = r.user.favouriteDealers.remove(r.p(1)) != null
                || r.user.favouriteDealers.values().removeIf(dealerId -> dealerId.equals(r.p(1)));
        if (!removed) {
            throw new Fail(404, "No favourite " + r.p(1));
        }
        RemoveFav out = new RemoveFav();
        out.setMessage("Dealer removed from favourites");
        return out;
    }

    private Store.ConvRec conversation(Req r) {
        for (Store.ConvRec c : store.conversations) {
            if (c.id.equals(r.p(1)) && c.uid.equals(r.user.user.getUid())) {
                return c;
            }
        }
        throw new Fail(404, "No conversation " + r.p(1));
    }

    private Object startConversation(Req r) {
        dealerOr404(r.p(1));
        Store.ConvRec conv = null;
        for (Store.ConvRec c : store.conversations) {
            if (c.dealerId.equals(r.p(1)) && c.uid.equals(r.user.user.getUid())) {
                conv = c;
            }
        }
        if (conv == null) {
            conv = new Store.ConvRec();
            conv.id = store.nextId("c");
            conv.dealerId = r.p(1);
            conv.uid = r.user.user.getUid();
            conv.updatedAt = Store.now();
            store.conversations.add(conv);
        }
        StartConversationModel.Data data = new StartConversationModel.Data();
        data.setId(conv.id);
        StartConversationModel out = new StartConversationModel();
        out.setStatusCode(0);
        out.setData(data);
        return out;
    }

    private Object conversations(Req r) {
        List<Store.ConvRec> mine = new ArrayList<>();
        for (Store.ConvRec c : store.conversations) {
            if (c.uid.equals(r.user.user.getUid())) {
                mine.add(c);
            }
        }
        mine.sort(Comparator.comparing((Store.ConvRec c) -> c.updatedAt).reversed());
        ArrayList<ChatHistoryModel.Data.Conversation> list = new ArrayList<>();
        for (Store.ConvRec c : page(mine, r.qInt("limit", 0), r.qInt("page", 1))) {
            JsonObject seedDealer = store.dealer(c.dealerId);
            ChatHistoryModel.Data.Conversation.Dealer dealer = new ChatHistoryModel.Data.Conversation.Dealer();
            dealer.setCompanyNameEnglish(seedDealer.get("companyNameEnglish").getAsString());
            dealer.setCompanyNameArabic(seedDealer.get("companyNameArabic").getAsString());
            dealer.setProfilePhoto(seedDealer.getAsJsonArray("photos").get(0).getAsJsonObject().get("url").getAsString());
            com.elroro.tra.api.model.output.Login.User u = r.user.user;
            ChatHistoryModel.Data.Conversation.Customer customer = new ChatHistoryModel.Data.Conversation.Customer();
            customer.setFirstNameEn(u.getFirstNameEn());
            customer.setFirstNameAr(u.getFirstNameAr());
            customer.setLastNameEn(u.getLastNameEn());
            customer.setLastNameAr(u.getLastNameAr());
            ArrayList<ChatHistoryModel.Data.Conversation.LastMessage> last = new ArrayList<>();
            if (!c.messages.isEmpty()) {
                ChatHistoryModel.Data.Conversation.LastMessage m = new ChatHistoryModel.Data.Conversation.LastMessage();
                m.setBody(c.messages.get(c.messages.size() - 1).getBody());
                last.add(m);
            }
            ChatHistoryModel.Data.Conversation conv = new ChatHistoryModel.Data.Conversation();
            conv.setId(c.id);
            conv.setHasMessages(!c.messages.isEmpty());
            conv.setLastMessage(last);
            conv.setUpdatedAt(c.updatedAt);
            conv.setDealer(dealer);
            conv.setCustomer(customer);
            list.add(conv);
        }
        ChatHistoryModel.Data data = new ChatHistoryModel.Data();
        data.setConversations(list);
        ChatHistoryModel out = new ChatHistoryModel();
        out.setData(data);
        return out;
    }

    private Object messages(Req r) {
        Store.ConvRec c = conversation(r);
        List<ChatMessageModel.Data.Message> newestFirst = new ArrayList<>(c.messages);
        Collections.reverse(newestFirst);
        ChatMessageModel.Data data = new ChatMessageModel.Data();
        data.setMessages(new ArrayList<>(page(newestFirst, r.qInt("limit", 0), r.qInt("page", 1))));
        ChatMessageModel out = new ChatMessageModel();
        out.setStatusCode(0);
        out.setData(data);
        return out;
    }

    private Object addMessage(Req r) {
        Map<String, String> in = gson.fromJson(r.json(), new TypeToken<Map<String, String>>() { }.getType());
        return addMessage(conversation(r), r.user.user.getId(), in.get("body"));
    }

    private ChatMessageModel.Data.Message addMessage(Store.ConvRec c, String senderId, String body) {
        if (empty(body)) {
            throw new Fail(400, "body is required");
        }
        ChatMessageModel.Data.Message m = new ChatMessageModel.Data.Message();
        m.setBody(body);
        m.setSenderId(senderId);
        m.setCreatedAt(Store.now());
        m.setUpdatedAt(m.getCreatedAt());
        c.messages.add(m);
        c.updatedAt = m.getCreatedAt();
        return m;
    }
}
