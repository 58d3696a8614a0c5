/*
 * Drives the SMS spam report and the sender-unblock screens end to end under Robolectric. Each
 * test launches Home, opens a screen by tapping its home tile, and fills fields through the static
 * helpers below. It then waits with TestBackend.idleUntil for the network reply before checking
 * both the screen and what the server stored. WebAndDeviceServicesTest imports these helpers too,
 * so changing them affects both classes. Signing in with TestBackend.signIn decides which screen
 * the SMS tile opens; the guest test never signs in and expects the anonymous screen.
 */
package com.elroro.tra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.sms_spam.InputReportSMSSpam;
import com.elroro.tra.api.model.output.sms_unblock.BlockedNumbersList;
import com.elroro.tra.fragment.sms_spam.AnonymousBlockSMSFragment;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * Reporting SMS spam (signed in and as a guest) and unblocking a sender, from the home row of
 * value-added services against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsServicesTest {

    /**
     * Starts the test backend once, before the first test of this class, rather than before each
     * test.
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    /**
     * Launches Home through the package's launch intent and runs it through setup, which creates,
     * starts and resumes it. It then drains the main looper so work posted during startup, such as
     * the first fragment transaction, has run before the caller looks for views.
     */
    static Home startHome() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Home home = Robolectric.buildActivity(Home.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Scrolls the home list until the tile is laid out, taps it and returns the screen it opens.
     */
    static Fragment tapHomeTile(Home home, int tileId) {
        // Assumes the fragment in R.id.content is the home slider; if another screen is on top,
        // the cast throws ClassCastException.
        HomeFragment_slider slider = (HomeFragment_slider) home.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView rv = slider.mHomeRecyclerView;
        View tile = null;
        // RecyclerView only creates views for rows that are on screen. So each position is
        // scrolled to, and a full measure and layout at 1080x1920 is forced before looking for the
        // tile id. The loop stops at the first position where the id is found, or after the last
        // adapter item.
        for (int i = 0; tile == null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            tile = rv.findViewById(tileId);
        }
        assertNotNull("no home tile " + tileId, tile);
        // After the click, the looper is idled so the transaction started by the tile is
        // committed, and the fragment now in R.id.content is the screen that opened.
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Looks the id up inside the fragment's own view and then runs pending main-thread work, so
     * toasts and view changes made by the click are visible to the next assertion. Asynchronous
     * server replies are waited for separately with TestBackend.idleUntil in the tests.
     */
    static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only sets the text, without idling the looper; the value is read when the next click runs.
     * The cast throws if the id is not an EditText.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Text of the latest toast Robolectric recorded in this test, which may still be one raised by
     * an earlier step.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * False both when the id is absent from the fragment's view and when the view or any ancestor
     * is hidden, since isShown checks the whole parent chain.
     */
    static boolean shown(Fragment f, int id) {
        View v = f.getView().findViewById(id);
        return v != null && v.isShown();
    }

    /**
     * Calls the CRM server directly through the app's own Retrofit setup, so the check reads what
     * the server stored rather than what the screen shows. execute() runs synchronously on the
     * test thread.
     */
    static List<BlockedNumbersList> blockedOnServer() throws Exception {
        return RetrofitInstance.getInstance_CRMServer().create(Api.class).getBlockedNumbers().execute().body();
    }

    @Test
    public void signedInUserReportsSpamAndTheSenderIsBlocked() throws Exception {
        TestBackend.signIn(RuntimeEnvironment.getApplication(), "sms-reporter");
        Home home = startHome();
        // Because the user signed in first, the block_sms tile opens ReportSmsFragment rather than
        // the anonymous screen.
        Fragment f = tapHomeTile(home, R.id.block_sms);
        assertTrue(String.valueOf(f), f instanceof ReportSmsFragment);

        click(f, R.id.button_next);
        View root = f.getView();
        click(f, R.id.button_submit);
        // Submitting the empty form must fail on the sender id first.
        assertEquals(home.getString(R.string.error_enter_sender_id), toast());

        type(root, R.id.sender_id, "PROMO-AD");
        click(f, R.id.button_submit);
        // With a sender id but no date, the next failing check is the date-time field, so the
        // checks run sender first, then date.
        assertEquals(home.getString(R.string.error_select_date_time), toast());

        // today's date allows any earlier time of the day, and no later one
        click(f, R.id.datetime);
        // Calls onDateSet directly with today's date instead of using the date picker. The
        // BaseFragment handler then opens the time picker under the tag read below, with its range
        // set by the chosen day.
        Calendar now = Calendar.getInstance();
        ((BaseFragment) f).onDateSet(null, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) f.getParentFragmentManager().findFragmentByTag("Timepickerdialog");
        assertFalse(time.isOutOfRange(new Timepoint(0, 0, 0)));
        assertTrue(time.isOutOfRange(new Timepoint(23, 59, 59)));
        time.dismiss();

        ((TextView) root.findViewById(R.id.datetime)).setText("12/3/2026 10:15");
        type(root, R.id.comments, "Daily adverts");
        click(f, R.id.button_submit);
        // The reference-number view may not exist until the success layout appears, hence the null
        // check before isShown.
        TestBackend.idleUntil(() -> root.findViewById(R.id.tvReferenceNumber) != null
                && root.findViewById(R.id.tvReferenceNumber).isShown());
        assertTrue(((TextView) root.findViewById(R.id.tvReferenceNumber)).getText().toString().contains("CAS-"));

        // The flags are OR-ed over the whole list, so the test passes if any entry for PROMO-AD is
        // marked blocked, whatever other entries or duplicates hold.
        boolean found = false;
        for (BlockedNumbersList b : blockedOnServer()) {
            found |= "PROMO-AD".equals(b.getSenderId()) && b.getIsBlock();
        }
        assertTrue("sender not blocked on the server", found);

        // a report left before its answer arrives drops the answer
        assertTrue(home.getSupportFragmentManager().popBackStackImmediate());
        // A fresh screen comes from popping the finished report and tapping the tile again.
        Fragment again = tapHomeTile(home, R.id.block_sms);
        click(again, R.id.button_next);
        type(again.getView(), R.id.sender_id, "PROMO-AD2");
        ((TextView) again.getView().findViewById(R.id.datetime)).setText("12/3/2026 10:15");
        // The click is not followed by an idle, and the screen is popped at once, so the reply
        // arrives after the fragment is gone. The wait ends once the latest dialog has been
        // closed.
        again.getView().findViewById(R.id.button_submit).performClick();
        assertTrue(home.getSupportFragmentManager().popBackStackImmediate());
        TestBackend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void guestReportsSpamAfterTheMobileOtp() {
        Home home = startHome();
        Fragment f = tapHomeTile(home, R.id.block_sms);
        // With no sign-in, the same tile opens AnonymousBlockSMSFragment.
        assertTrue(String.valueOf(f), f instanceof AnonymousBlockSMSFragment);
        View root = f.getView();

        click(f, R.id.button_next);
        // Mobile-step checks: an empty field gives error_enter_number, and a ten-digit number
        // starting with 0 gives validation_invalid_phone. The twelve-digit number starting with
        // 971 passes and moves on to the OTP request.
        assertEquals(home.getString(R.string.error_enter_number), toast());
        type(root, R.id.edt_mobile, "0501234567");
        click(f, R.id.button_next);
        assertEquals(home.getString(R.string.validation_invalid_phone), toast());

        String mobile = "971501112233";
        type(root, R.id.edt_mobile, mobile);
        click(f, R.id.button_next);
        // Waits until the OTP entry view is shown after the send request.
        TestBackend.idleUntil(() -> shown(f, R.id.otp_view));

        // Picks a code that differs from the real one: if the server's OTP is 000000 the test
        // sends 111111, otherwise 000000. This way the error_otp path is always exercised.
        type(root, R.id.edt_otp, "000000".equals(otp(mobile)) ? "111111" : "000000");
        click(f, R.id.button_next);
        TestBackend.idleUntil(() -> home.getString(R.string.error_otp).equals(toast()));

        // Enters the real code read through otp(); once it is accepted, the view with id etisalat
        // is shown.
        type(root, R.id.edt_otp, otp(mobile));
        click(f, R.id.button_next);
        TestBackend.idleUntil(() -> shown(f, R.id.etisalat));

        // Next leaves that step for the report form, which is submitted here without comments.
        click(f, R.id.button_next);
        type(root, R.id.sender_id, "WIN-CASH");
        ((TextView) root.findViewById(R.id.datetime)).setText("11/3/2026 9:00");
        click(f, R.id.button_submit);
        TestBackend.idleUntil(() -> root.findViewById(R.id.tvReferenceNumber) != null
                && root.findViewById(R.id.tvReferenceNumber).isShown());
        assertTrue(((TextView) root.findViewById(R.id.tvReferenceNumber)).getText().toString().contains("CAS-"));
    }

    /**
     * Reads the OTP the test backend issued for this number from its admin endpoint. If the reply
     * has no otp field, get returns null and the call throws.
     */
    private static String otp(String mobile) {
        return TestBackend.admin("admin/otp?mobile=" + mobile).get("otp").getAsString();
    }

    @Test
    public void unblockingASenderTellsTheServerAndTextsTheShortCode() throws Exception {
        TestBackend.signIn(RuntimeEnvironment.getApplication(), "sms-unblocker");
        // Seeds the blocked list by reporting SHOP-NOW through the API as the signed-in user, so
        // the unblock screen opens with the single row asserted below.
        InputReportSMSSpam spam = new InputReportSMSSpam();
        spam.setSender("SHOP-NOW");
        spam.setDetails("adverts");
        RetrofitInstance.getInstance_CRMServer().create(Api.class).sms_spam(spam).execute();
        // The unblock action is expected to send a text through SmsManager, which is checked
        // below, so SEND_SMS is granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);

        Home home = startHome();
        Fragment f = tapHomeTile(home, R.id.unblock_sms);
        assertTrue(String.valueOf(f), f instanceof UnblockSmsFragment);
        RecyclerView list = f.getView().findViewById(R.id.rv_unblock_list);
        // The list fills asynchronously. It is then measured and laid out because a RecyclerView
        // has no child views until layout, and child 0 is read next.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("SHOP-NOW", ((TextView) row.findViewById(R.id.tv_mobile)).getText().toString());

        // Once the server answers, the row is removed, leaving the empty-state view. A text made
        // of UNBLOCK followed by the sender id goes to the short code the test expects.
        row.findViewById(R.id.btn_unblock).performClick();
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(shown(f, R.id.tv_no_numbers_to_unblock));
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("7726", sms.getDestinationAddress());
        assertEquals("UNBLOCK SHOP-NOW", sms.getText());
        // Reads the server list again: the seeded entry is still there but no longer blocked.
        // get(0) relies on it being the first entry.
        assertFalse(blockedOnServer().get(0).getIsBlock());
    }
}
