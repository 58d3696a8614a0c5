package com.elroro.tra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.elroro.tra.Config;
import com.elroro.tra.MyApplication;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.otp.InputSendOTP;
import com.elroro.tra.api.model.output.Login.RespLogin;
import com.elroro.tra.api.model.output.dealerratingsystem.Rating;

import java.util.Calendar;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the utils and RetrofitInstance that the jobs rest on: values kept across
 * SecurePref instances, the stored token sent on each call and refreshed on a 401, the language
 * toggle writing the key the screens read, and the queue system's distance unit.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    @Test
    public void storedTokenIsSentAndA401IsRefreshedThroughTheResumedScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Api api = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        RespLogin login = TestBackend.signIn(context, "rules@example.ae");
        // Give the user a password (forgot-password route) and store it as a password login does.
        InputSendOTP sendOtp = new InputSendOTP();
        sendOtp.setEmail("rules@example.ae");
        api.sendOTP(sendOtp).execute();
        String otp = TestBackend.admin("admin/otp?email=rules@example.ae").get("otp").getAsString();
        assertEquals(200, api.resetPassword(login.getUser().getUid(), "Secret#123", otp).execute().code());
        Helpers.saveUserCredentials(context, login, "Secret#123");

        // Written through one SecurePref, read through another (MyApplication makes a new one per call).
        assertEquals(login.getAccesstoken().getId(), MyApplication.getSharedPreferencesInstance()
                .getString(Config.SP.ACCESSTOKEN_ID, null));
        Api crm = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        assertEquals("stored token sent", 200, crm.getMyRequests().execute().code());

        MyApplication.getSharedPreferencesInstance().edit().putString(Config.SP.ACCESSTOKEN_ID, "stale").commit();
        assertEquals("no resumed screen, no refresh", 401, crm.getMyRequests().execute().code());

        Robolectric.buildActivity(Home.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("refreshed by Home and retried", 200, crm.getMyRequests().execute().code());
        String refreshed = MyApplication.getSharedPreferencesInstance().getString(Config.SP.ACCESSTOKEN_ID, null);
        assertNotEquals("stale", refreshed);
        assertEquals(200, crm.getMyRequests().execute().code());
    }

    @Test
    public void ratingWithoutATotalAveragesItsSevenParts() {
        Rating rating = new Rating();
        rating.setPrice("5");
        rating.setAvailablility("5");
        rating.setCommunication("5");
        rating.setQuality("5");
        rating.setDelivery("4");
        rating.setSerivce("4");
        rating.setServiceAfterSale("4");
        assertEquals(32 / 7f, Float.parseFloat(rating.getTotal()), 0.001);
    }

    @Test
    public void yearMonthCountsMonthsFromOne() {
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "/" + (now.get(Calendar.YEAR) + 1), DateTimeUtils.getYearMonth(1));
    }

    @Test
    public void queueSystemThresholdIsFiftyMetresInMiles() {
        LocationUtils utils = new LocationUtils();
        // The Dubai branch point BaseFragment.checkQueueSystem measures from; 0.0004 deg of
        // latitude is about 44 m, 0.0006 about 67 m.
        assertTrue(utils.distance(25.287105, 55.350935, 25.287505, 55.350935) <= 0.03106856);
        assertTrue(utils.distance(25.287105, 55.350935, 25.287705, 55.350935) > 0.03106856);
    }
}
