/*
 * Stand-in for the app's servers, written for this project: the in-memory state of
 * BackendServer (users, tokens, OTPs, cases, dealers' reviews, chats, files, tickets) and the
 * seed data read from seed.json on the class path.
 */
package backend;

import com.elroro.tra.api.model.input.review.Likes;
import com.elroro.tra.api.model.output.Login.User;
import com.elroro.tra.api.model.output.Settings.ResponseModelSettings;
import com.elroro.tra.api.model.output.dealerratingsystem.ChatMessageModel;
import com.elroro.tra.api.model.output.sms_unblock.BlockedNumbersList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** How long an OTP stays valid, and how soon a guest may ask for a new one. */
    static final long OTP_TTL_MS = 5 * 60 * 1000;
    static final long OTP_RESEND_MS = 30 * 1000;

    final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private int sequence = 1000;

    static class UserRec {
        User user;
        String pwd;
        ResponseModelSettings settings;
        final Set<String> favouriteServices = new LinkedHashSet<>();
        /** favourite record id -> dealer id */
        final Map<String, String> favouriteDealers = new LinkedHashMap<>();
    }

    static class Otp {
        String code;
        long issuedAt;

        boolean valid(String given) {
            return code.equals(given) && System.currentTimeMillis() - issuedAt < OTP_TTL_MS;
        }
    }

    static class CaseRec {
        String number;
        String type;
        String ownerUid;
        String mobile;
        String createdOn;
        boolean pending = true;
        boolean drafted;
        JsonObject input;
    }

    static class BlockRec {
        String ownerUid;
        BlockedNumbersList entry;
    }

    static class ReviewRec {
        String id;
        String dealerId;
        String uid;
        String comment;
        JsonObject rating;
        List<String> photos = new ArrayList<>();
        String createdAt;
        boolean approved;
        final List<Likes> likes = new ArrayList<>();
        final List<Likes> reports = new ArrayList<>();
    }

    static class ConvRec {
        String id;
        String dealerId;
        String uid;
        String updatedAt;
        /** oldest first */
        final List<ChatMessageModel.Data.Message> messages = new ArrayList<>();
    }

    static class FileRec {
        String name;
        String contentType;
        byte[] bytes;
    }

    static class TicketRec {
        int branchId;
        String number;
        String serviceId;
        String uid;
    }

    final Map<String, UserRec> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** user uid -> OTP of sendOTP */
    final Map<String, Otp> userOtps = new HashMap<>();
    /** mobile -> OTP of /api/otps/send */
    final Map<String, Otp> mobileOtps = new HashMap<>();
    /** sign-in page OTP -> user uid */
    final Map<String, String> ssoOtps = new HashMap<>();
    /** UAE Pass sign-in: authId -> {state, code}; tokenId -> user uid */
    final Map<String, String[]> uaePassPending = new HashMap<>();
    final Map<String, String> uaePassTokens = new HashMap<>();
    final List<CaseRec> cases = new ArrayList<>();
    final List<BlockRec> blocked = new ArrayList<>();
    final List<JsonObject> coverageReports = new ArrayList<>();
    final List<JsonObject> issueReports = new ArrayList<>();
    final Map<String, FileRec> files = new HashMap<>();
    final List<TicketRec> tickets = new ArrayList<>();
    final Map<Integer, Integer> lastTicket = new HashMap<>();
    final List<ReviewRec> reviews = new ArrayList<>();
    final List<ConvRec> conversations = new ArrayList<>();

    Store() {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    synchronized String nextId(String prefix) {
        return prefix + (++sequence);
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String randomToken() {
        StringBuilder sb = new StringBuilder();
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < 32; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    static String now() {
        return ISO.format(Instant.now());
    }

    Otp newOtp() {
        Otp otp = new Otp();
        otp.code = randomDigits(6);
        otp.issuedAt = System.currentTimeMillis();
        return otp;
    }

    /** The user whose uid, email or mobile is the given login name. */
    UserRec findUser(String name) {
        if (name == null) {
            return null;
        }
        for (UserRec u : users.values()) {
            if (name.equalsIgnoreCase(u.user.getUid()) || name.equalsIgnoreCase(u.user.getEmail())
                    || name.equals(u.user.getMobile())) {
                return u;
            }
        }
        return null;
    }

    UserRec userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    UserRec addUser(String email, String mobile, String firstEn, String lastEn, String firstAr, String lastAr, String eid, String image) {
        String n = nextId("");
        User user = new User();
        user.setId("u" + n);
        user.setUid(email.toLowerCase());
        user.setGuid("guid-" + n);
        user.setEmail(email);
        user.setMobile(mobile);
        user.setFirstNameEn(firstEn);
        user.setLastNameEn(lastEn);
        user.setFirstNameAr(firstAr);
        user.setLastNameAr(lastAr);
        user.setEid(eid);
        user.setImage(image);
        user.setCompleted("true");
        user.setCustomerId("CUS-" + n);
        UserRec rec = new UserRec();
        rec.user = user;
        rec.settings = new ResponseModelSettings();
        rec.settings.setId("s" + n);
        rec.settings.setLanguage("en");
        rec.settings.setColorImpaired(false);
        rec.settings.setFontSize("normal");
        rec.settings.setAppTutorialScreen(true);
        rec.settings.setScreenLockNotification(false);
        rec.settings.setCreatedAt(now());
        rec.settings.setUpdatedAt(now());
        users.put(user.getUid(), rec);
        return rec;
    }

    JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key);
    }

    JsonObject dealer(String id) {
        for (JsonElement e : seedArray("dealers")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject equipment(String id) {
        for (JsonElement e : seedArray("equipments")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lookup item (or sub item) with the given id in the named list, or null. */
    JsonObject lookupItem(String name, String id) {
        JsonArray list = seed.getAsJsonObject("lookups").getAsJsonArray(name);
        if (list == null || id == null) {
            return null;
        }
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
            for (String sub : new String[]{"subServiceCategories", "disputeSubServiceCategories"}) {
                if (item.has(sub)) {
                    for (JsonElement s : item.getAsJsonArray(sub)) {
                        if (s.getAsJsonObject().get("id").getAsString().equals(id)) {
                            return s.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
