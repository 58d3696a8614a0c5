/*
 * Exercises the signed-in session against the local test backend through Home's profile tab. Users
 * are made either by the backend's sign-in helper or, in signInWithPassword(), by signing up over
 * the API, setting a password with the emailed code read from the backend's admin endpoint and
 * storing the resulting login. Tests write tokens and settings into the app's shared preferences,
 * open the profile, act on it and wait for the backend call to finish before checking preferences
 * and the server's copy of the user. The static home field holds the Home built by the latest
 * openProfile() call, which nextStarted() and the sign-out checks read.
 */
package com.elroro.tra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.InputLogin;
import com.elroro.tra.api.model.input.otp.InputSendOTP;
import com.elroro.tra.api.model.input.register.InputRegisterModel;
import com.elroro.tra.fragment.Fragment_Profile_New;
import com.elroro.tra.utils.Helpers;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/**
 * The signed-in session: the profile screen (Home's profile tab), the token refresh on a 401,
 * and sign-out by the profile's button and by a refused session.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * The same value is given to resetPassword, to login and to saveUserCredentials.
     */
    private static final String PASSWORD = "Str0ng!Pass";

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    private static Api api() {
        // Each call builds a new Api proxy on the authentication server's Retrofit instance; the
        // calls below run synchronously through execute().
        return RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void putPref(String key, String value) {
        // commit() writes synchronously, so a screen built right afterwards reads the new value.
        Helpers.getSharedPreferencesInstance(app()).edit().putString(key, value).commit();
    }

    private static String pref(String key) {
        // A missing key reads as an empty string, which the sign-out checks use to see that the
        // token was removed.
        return Helpers.getSharedPreferencesInstance(app()).getString(key, "");
    }

    /** Signs up a user, sets a password through the emailed code and stores its password login. */
    private static void signInWithPassword() throws Exception {
        // nanoTime makes each address unique, so repeated sign-ups against the same backend do not
        // collide.
        String email = "session." + System.nanoTime() + "@example.ae";
        InputRegisterModel user = new InputRegisterModel();
        user.setEmail(email);
        // The number is 97156 followed by nanoTime modulo 10,000,000 with no padding; a remainder
        // of 1234 gives 971561234, so shorter remainders give shorter numbers.
        user.setMobile("97156" + (System.nanoTime() % 10000000));
        user.setFirstnameEnglish("Huda");
        user.setLastnameEnglish("Nasser");
        api().individualSignUp(user).execute();
        InputSendOTP send = new InputSendOTP();
        send.setEmail(email);
        // The uid returned by sendOTP is what resetPassword needs; the code itself is read from
        // the backend's admin endpoint by email.
        String uid = api().sendOTP(send).execute().body().getUid();
        String otp = TestBackend.admin("admin/otp?email=" + email).get("otp").getAsString();
        api().resetPassword(uid, PASSWORD, otp).execute();
        InputLogin login = new InputLogin();
        login.setUid(email);
        login.setPwd(PASSWORD);
        // Stores the login response together with the plain password that produced it.
        Helpers.saveUserCredentials(app(), api().login(login).execute().body(), PASSWORD);
    }

    private static JsonObject serverUser() throws Exception {
        // The raw body is parsed as JSON, so the assertions see the server's own field names such
        // as firstNameEn.
        return JsonParser.parseString(api().getUser().execute().body().string()).getAsJsonObject();
    }

    /**
     * Replaced by every openProfile() call, so it always refers to the current test's Home.
     */
    private static Home home;

    private static View openProfile() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        // The tab click switches the content container to the profile fragment once the looper has
        // run.
        home.findViewById(R.id.tab_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof Fragment_Profile_New);
        return shown.getView();
    }

    /** Clicks and lets the main looper run (ButterKnife takes one click per frame). */
    private static void click(View screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the screen started that is not a permission request. */
    private static ShadowActivity.IntentForResult nextStarted(String action) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(home).getNextStartedActivityForResult()) != null) {
            // Matches either an action or a component class name, so one helper finds both
            // implicit picks and explicit screens; && binds tighter than ||, so the component is
            // read only when it is not null.
            if (action.equals(next.intent.getAction())
                    || next.intent.getComponent() != null && action.equals(next.intent.getComponent().getClassName())) {
                return next;
            }
        }
        // Every recorded start has been consumed by the loop by now, even though none matched.
        throw new AssertionError("nothing started for " + action);
    }

    private static void editFirstNameAndSave(View profile, String name) {
        // Edit mode is entered first so the name fields can be changed before the save.
        click(profile, R.id.btn_edit_profile);
        ((EditText) profile.findViewById(R.id.edt_fname_eng)).setText(name);
        ((EditText) profile.findViewById(R.id.edt_lname_eng)).setText("Ali");
        click(profile, R.id.btn_saved);
    }

    @Test
    public void profileShowsTheStoredUserAndSavesChanges() throws Exception {
        // Signs in through the backend helper with a unique address, leaving the stored profile
        // values that the fields are compared with below.
        TestBackend.signIn(app(), "profile." + System.nanoTime() + "@example.ae");
        View profile = openProfile();
        EditText firstName = profile.findViewById(R.id.edt_fname_eng);
        EditText email = profile.findViewById(R.id.edt_email);
        assertEquals(pref(Config.SP.FIRST_NAME_ENG), firstName.getText().toString());
        assertEquals(pref(Config.SP.EMAIL_ID), email.getText().toString());

        // A photo picked from the device is uploaded at once and sent with the save.
        click(profile, R.id.btn_edit_profile);
        click(profile, R.id.iv_change_profilepic);
        File photo = File.createTempFile("photo", ".png");
        // The Base64 text is decoded into the temp file, which the picker result below then points
        // at as a file Uri.
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        // The result is delivered against the GET_CONTENT request the screen started, found among
        // any permission requests by nextStarted().
        shadowOf(home).receiveResult(nextStarted(Intent.ACTION_GET_CONTENT).intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload shows a dialog; once the latest dialog exists and is no longer showing, the
        // upload is taken as finished.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        click(profile, R.id.btn_edit_profile);

        String stored = email.getText().toString();
        // With the email emptied, the save is refused and the email field shows the missing-email
        // error instead.
        email.setText("");
        editFirstNameAndSave(profile, "Rashid");
        assertEquals(home.getString(R.string.validation_no_email), email.getError().toString());
        email.setText(stored);
        // The same edited names are saved again, now with the email restored.
        click(profile, R.id.btn_saved);
        // The save button turns invisible when the save completes, which is the signal that the
        // backend call has returned.
        TestBackend.idleUntil(() -> profile.findViewById(R.id.btn_saved).getVisibility() == View.INVISIBLE);
        assertEquals("Rashid", pref(Config.SP.FIRST_NAME_ENG));
        JsonObject user = serverUser();
        assertEquals("Rashid", user.get("firstNameEn").getAsString());
        // After the photo upload the server keeps an image address, and the same address is stored
        // in preferences under the key as written.
        assertTrue(user.get("image").getAsString(), user.get("image").getAsString().startsWith("http"));
        assertEquals(user.get("image").getAsString(), pref("djd192hn12nasdddssip"));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRepeated() throws Exception {
        signInWithPassword();
        // Overwriting the stored token makes the next call fail with a 401; a new token and the
        // saved name on the server then show the token was refreshed and the call repeated.
        putPref(Config.SP.ACCESSTOKEN_ID, "expired");
        View profile = openProfile();
        editFirstNameAndSave(profile, "Maitha");
        TestBackend.idleUntil(() -> profile.findViewById(R.id.btn_saved).getVisibility() == View.INVISIBLE);
        assertNotEquals("expired", pref(Config.SP.ACCESSTOKEN_ID));
        assertEquals("Maitha", serverUser().get("firstNameEn").getAsString());
    }

    /**
     * Checks that Home is restarted with CLEAR_TASK, the old Home finishes, the token is gone and
     * the user is signed out, while the language and remembered username survive.
     */
    private static void assertSignedOutKeepingSettings(Intent restart) {
        assertEquals(Home.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        assertFalse(home.isUserLoggedIn());
        assertEquals("", pref(Config.SP.ACCESSTOKEN_ID));
        assertEquals("ar", pref(Config.SP.SETTINGS_LANGUAGE));
        assertEquals("kept.user", pref(Config.SP.REMEMBER_ME_USERNAME));
    }

    /**
     * Written before sign-out so assertSignedOutKeepingSettings can see that these two values are
     * left in place.
     */
    private static void keepSettings() {
        putPref(Config.SP.SETTINGS_LANGUAGE, "ar");
        putPref(Config.SP.REMEMBER_ME_USERNAME, "kept.user");
    }

    @Test
    public void refusedRefreshSignsTheUserOut() {
        // Signed in through the SSO page, so no password is kept to sign in again with.
        TestBackend.signIn(app(), "refused." + System.nanoTime() + "@example.ae");
        keepSettings();
        // With an expired token and no stored password, the refresh is refused and the app signs
        // out instead of repeating the call.
        putPref(Config.SP.ACCESSTOKEN_ID, "expired");
        View profile = openProfile();
        editFirstNameAndSave(profile, "Saif");
        // Waits until the sign-out finishes Home, which happens only after the refused refresh
        // comes back.
        TestBackend.idleUntil(home::isFinishing);
        assertSignedOutKeepingSettings(nextStarted(Home.class.getName()).intent);
    }

    @Test
    public void signOutFromTheProfileEndsTheUAEPassSession() {
        TestBackend.signIn(app(), "logout." + System.nanoTime() + "@example.ae");
        keepSettings();
        View profile = openProfile();
        click(profile, R.id.logout1);
        // The logout button opens a dialog whose WebView loads the sign-in service's logout page.
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = dialog.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("logout"));
        // UAE Pass's logout page comes back to the app's logout address.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tra.uaepass://logout");
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is dismissed once the logout address is handled.
        assertFalse(dialog.isShowing());
        assertSignedOutKeepingSettings(nextStarted(Home.class.getName()).intent);
    }
}
