package com.elroro.tra;

import android.content.Context;

import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.InputLogin;
import com.elroro.tra.api.model.output.Login.RespLogin;
import com.elroro.tra.utils.Helpers;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.os.Looper;

import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;
import java.net.URL;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once for the test JVM and points the app's base-URL setting at it.
 * Retrofit picks its Android platform (callbacks on the main looper, as on a device) only on a
 * VM that names itself Dalvik, so the tests name theirs so.
 */
public final class TestBackend {

    private static BackendServer server;

    public static synchronized BackendServer start() {
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("tra.server.url", server.url());
        }
        return server;
    }

    /**
     * A GET of the stand-in's back-office calls (/admin/...), as JSON.
     */
    public static JsonObject admin(String pathAndQuery) {
        try (InputStreamReader in = new InputStreamReader(new URL(start().url() + pathAndQuery).openStream())) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs the user in the way the SSO page's redirect does: the one-time code it would hand
     * back goes to /api/sso/loginWithOTP, and the answer is stored as the app stores a login.
     */
    public static RespLogin signIn(Context context, String uid) {
        String otp = admin("admin/sso-otp?uid=" + uid).get("otp").getAsString();
        try {
            RespLogin login = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class)
                    .loginWithOtp(new InputLogin.OtpLogin(otp)).execute().body();
            Helpers.saveUserCredentials(context, login, "");
            return login;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (the app's calls answer on other threads
     * and post back to it), for at most ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
