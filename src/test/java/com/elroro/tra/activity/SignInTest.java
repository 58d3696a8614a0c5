package com.elroro.tra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.fragment.ComplaintFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in from the login options screen that the complaint screen sends a signed-out user to
 * (request 9172), by UAE Pass and by the SSO page. The services' pages are not loaded: the test
 * plays the redirects the pages would make.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Home home;
    private ShadowActivity.IntentForResult detour;

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    @Before
    public void openComplaintSignedOut() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        home.openFragment(new ComplaintFragment());
        detour = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginOptionsActivity.class.getName(), detour.intent.getComponent().getClassName());
        assertEquals(9172, detour.requestCode);
    }

    private <T extends Activity> T startFromHome(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        shadowOf(controller.get()).setCallingActivity(new ComponentName(home, Home.class));
        return controller.setup().get();
    }

    /** Hands the screen's result to Home as the system does, and checks the complaint screen opens signed in. */
    private void assertComplaintReopened(Activity signIn, String firstName) {
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        shadowOf(home).receiveResult(detour.intent, Activity.RESULT_OK, shadowOf(signIn).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isUserLoggedIn());
        assertEquals(firstName, firstName(home));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ComplaintFragment);
    }

    private static String firstName(com.elroro.tra.activity.base.BaseActivity screen) {
        return screen.getSharedPreferencesInstance().getString(com.elroro.tra.Config.SP.FIRST_NAME_ENG, "");
    }

    /**
     * Opens UAE Pass from the sign-in options. The sign-in service's first answer sends the page to
     * UAE Pass, which comes back with a code; the page is returned once it holds that code.
     */
    private static WebView uaePassPageWithCode(LoginOptionsActivity options) {
        options.findViewById(R.id.uaepass).performClick();
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        TestBackend.idleUntil(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("tra.uaepass://auth?code="));
        return page;
    }

    @Test
    public void uaePassSignInReopensTheComplaintScreen() {
        LoginOptionsActivity options = startFromHome(LoginOptionsActivity.class, detour.intent);
        WebView page = uaePassPageWithCode(options);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, shadowOf(page).getLastLoadedUrl());
        // The code is traded for the session, then the SSO page lands on the e-services site.
        TestBackend.idleUntil(() -> shadowOf(page).getLastLoadedUrl().startsWith("https://sso.services.tra.gov.ae/idpssoinit"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://eservices.tra.gov.ae/");
        TestBackend.idleUntil(options::isFinishing);
        assertFalse(dialog.isShowing());
        assertComplaintReopened(options, "Mariam");
    }

    @Test
    public void uaePassCodeTheServerRefusesClosesTheDialogWithAMessage() {
        LoginOptionsActivity options = startFromHome(LoginOptionsActivity.class, detour.intent);
        WebView page = uaePassPageWithCode(options);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String refused = shadowOf(page).getLastLoadedUrl().replace("code=", "code=unknown");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, refused);
        TestBackend.idleUntil(() -> !dialog.isShowing());
        assertEquals(options.getString(R.string.authentication_process_canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(options.isFinishing());
        assertFalse(home.isUserLoggedIn());
    }

    @Test
    public void ssoPageSignInReopensTheComplaintScreen() {
        LoginOptionsActivity options = startFromHome(LoginOptionsActivity.class, detour.intent);
        options.findViewById(R.id.button_login).performClick();
        Intent started = shadowOf(options).getNextStartedActivity();
        assertTrue(options.isFinishing());
        // FORWARD_RESULT makes the SSO screen answer the screen that asked for the sign-in.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        LoginActivity login = startFromHome(LoginActivity.class, started);
        WebView page = login.findViewById(R.id.webview_login);

        // A code the server does not know is refused: the loading dialog goes, nobody is signed in.
        shadowOf(page).getWebViewClient().onPageFinished(page, "traext://com.tra.tra-ext?otp=000000");
        TestBackend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(login.isUserLoggedIn());

        String uid = "sso.user@example.ae";
        String otp = TestBackend.admin("admin/sso-otp?uid=" + uid).get("otp").getAsString();
        shadowOf(page).getWebViewClient().onPageFinished(page, "traext://com.tra.tra-ext?otp=" + otp);
        TestBackend.idleUntil(login::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals("", firstName(login));
        assertComplaintReopened(login, firstName(login));
    }

    @Test
    public void languageToggleSwitchesTheScreensLanguage() {
        tapToggleOfferingArabic();
        assertEquals("ar", home.getCurrentLanguage());

        // English chosen again in Settings: the toggle offers Arabic and a tap gives it
        home.changeLang("en");
        tapToggleOfferingArabic();
        assertEquals("ar", home.getCurrentLanguage());
    }

    /** Opens the sign-in screen, checks its toggle offers Arabic, and taps it. */
    private void tapToggleOfferingArabic() {
        LoginOptionsActivity options = startFromHome(LoginOptionsActivity.class, detour.intent);
        Button lang = options.findViewById(R.id.lang_click);
        assertEquals(options.getString(R.string.arabic_code), lang.getText().toString());
        lang.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
