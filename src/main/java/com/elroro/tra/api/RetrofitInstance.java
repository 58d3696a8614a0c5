package com.elroro.tra.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.elroro.tra.Config;
import com.elroro.tra.MyApplication;
import com.elroro.tra.utils.InternetConnectionListener;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients of the app's servers. Every server is reached under one base URL,
 * the system property "tra.server.url" (the local run and the tests point it at the backend
 * stand-in). Each request carries the device headers, the language and the stored access token;
 * a 401 asks the screen in front (an {@link InternetConnectionListener}) for a refreshed token
 * and retries once, and a failed connection tells it that the internet is unavailable.
 */
public class RetrofitInstance {

    private static final String DEFAULT_URL = "https://services.tra.gov.ae/";

    private static Context ctx;
    private static InternetConnectionListener listener;
    private static final ThreadLocal<Boolean> refreshing = new ThreadLocal<>();

    public static void setCtx(Context context) {
        // Once per Application (a test run makes a new one per test in the same class loader).
        if (ctx != context && context instanceof Application) {
            listener = null;
            ((Application) context).registerActivityLifecycleCallbacks(new ListenerTracker());
        }
        ctx = context;
    }

    public static String getBaseUrl() {
        return getBaseUrl(DEFAULT_URL);
    }

    /**
     * The setting's URL when it is set, else the given host (the sign-in services' own clients).
     */
    public static String getBaseUrl(String defaultUrl) {
        String url = System.getProperty("tra.server.url", defaultUrl);
        return url.endsWith("/") ? url : url + "/";
    }

    public static Retrofit getInstance_AuthenticationServer() {
        return build(true);
    }

    public static Retrofit getInstance_AuthenticationServer(boolean refreshOnUnauthorized) {
        return build(refreshOnUnauthorized);
    }

    /**
     * The profile call handles a 401 itself (sign-out), so no refresh is tried for it.
     */
    public static Retrofit getInstance_AuthenticationServerForProfile() {
        return build(false);
    }

    public static Retrofit getInstance_CRMServer() {
        return build(true);
    }

    public static Retrofit getInstance_CRMServerLB4() {
        return build(true);
    }

    public static Retrofit getInstance_DRSServer() {
        return build(true);
    }

    public static Retrofit getInstance_NewsServer() {
        return build(true);
    }

    public static Retrofit getInstance_ServiceServer() {
        return build(true);
    }

    public static Retrofit getInstance_AttachmentServer() {
        return build(true);
    }

    public static Retrofit getInstance_CMS_Server(boolean refreshOnUnauthorized) {
        return build(refreshOnUnauthorized);
    }

    public static Retrofit getInstance_ElroRo() {
        return build(true);
    }

    public static Retrofit getOTPService() {
        return build(true);
    }

    private static Retrofit build(boolean refreshOnUnauthorized) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeadersInterceptor(refreshOnUnauthorized))
                .addInterceptor(logging)
                .build();
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
    }

    private static Request withHeaders(Request request, String token) {
        return request.newBuilder()
                .header("devicetype", "android")
                .header("lang", MyApplication.getCurrentLanguage())
                .header("deviceid", MyApplication.getImei())
                .header("Authorization", token)
                .build();
    }

    private static class HeadersInterceptor implements Interceptor {

        private final boolean refreshOnUnauthorized;

        HeadersInterceptor(boolean refreshOnUnauthorized) {
            this.refreshOnUnauthorized = refreshOnUnauthorized;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response;
            try {
                response = chain.proceed(withHeaders(request, MyApplication.getCurrentAccessToken()));
            } catch (IOException e) {
                InternetConnectionListener current = listener;
                if (current != null) {
                    new Handler(Looper.getMainLooper()).post(current::onInternetUnavailable);
                }
                throw e;
            }
            InternetConnectionListener current = listener;
            // A guest has no login to renew: the 401 goes to the screen as it is.
            if (response.code() != 401 || !refreshOnUnauthorized || current == null
                    || Boolean.TRUE.equals(refreshing.get())
                    || !MyApplication.getSharedPreferencesInstance().getBoolean(Config.SP.IS_LOGGED_IN, false)) {
                return response;
            }
            // The refresh logs in again through this client; the flag keeps that call from
            // refreshing in turn.
            refreshing.set(true);
            String token;
            try {
                token = current.getRefreshedToken();
            } catch (RuntimeException e) {
                // A refresh that fails in any other way leaves the 401 to the caller too.
                token = null;
            } finally {
                refreshing.remove();
            }
            if (token == null) {
                return response;
            }
            response.close();
            return chain.proceed(withHeaders(request, token));
        }
    }

    /**
     * Keeps the resumed activity that listens for connection events (BaseActivity) as the listener.
     */
    private static class ListenerTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            if (activity instanceof InternetConnectionListener) {
                listener = (InternetConnectionListener) activity;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (listener == activity) {
                listener = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
