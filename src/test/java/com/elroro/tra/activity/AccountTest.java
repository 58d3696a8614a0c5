/*
 * Drives three account screens against TestBackend's server: individual sign-up, forgot password
 * and the business sign-up wizard. Each test builds its screen with Robolectric, types into
 * fields, clicks and idles the main looper; when a step waits on a server reply,
 * TestBackend.idleUntil polls until the screen changes. Field errors are read back as strings and
 * compared with the app's own resources, and the admin endpoint supplies the one-time codes.
 * Emails and mobile numbers include System.nanoTime so that repeated runs against the same server
 * use new values.
 */
package com.elroro.tra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.InputLogin;
import com.elroro.tra.api.model.input.otp.InputSendOTP;
import com.elroro.tra.api.model.input.register.InputRegisterModel;
import com.elroro.tra.utils.CustomDialogTransparent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Individual sign-up, forgot password and the business sign-up wizard, each started by its intent
 * (the manifest offers them; nothing in the app opens them).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() {
        // start() also sets the tra.server.url property, so it has to run before any screen is
        // built.
        TestBackend.start();
    }

    private static Api api() {
        // Calls the authentication server directly, outside any screen, to set up or check state
        // that the screens do not show.
        return RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
    }

    private static String error(Activity screen, int id) {
        // Returns the inline error set on the field, or null when there is none, so assertNull can
        // check that an error was cleared.
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        // performClick runs the click handler right away; the idle then runs what the handler
        // posted to the main looper, such as dialogs or toasts. Replies from the server arrive
        // later and need idleUntil.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void individualSignUpCreatesTheUserThenOffersSignIn() throws Exception {
        UserSignup signup = Robolectric.buildActivity(UserSignup.class).setup().get();
        // An empty submit flags all five fields at once, so the validation checks every field
        // rather than stopping at the first failure.
        click(signup, R.id.button_submit);
        assertEquals(signup.getString(R.string.validation_no_firstname), error(signup, R.id.edt_fname));
        assertEquals(signup.getString(R.string.validation_no_lastname), error(signup, R.id.edt_lname));
        assertEquals(signup.getString(R.string.error_correct_eid), error(signup, R.id.edt_EmirateID));
        assertEquals(signup.getString(R.string.validation_no_email), error(signup, R.id.edt_email));
        assertEquals(signup.getString(R.string.validation_no_phone), error(signup, R.id.edt_mobile));

        // nanoTime makes the email differ from one run to the next, so the sign-up does not
        // collide with a user an earlier run created.
        String email = "signup." + System.nanoTime() + "@example.ae";
        type(signup, R.id.edt_fname, "Sara");
        type(signup, R.id.edt_lname, "Hamad");
        type(signup, R.id.edt_EmirateID, "784-1991-7654321-2");
        type(signup, R.id.edt_email, "sara.example.ae");
        // The number is 97150 followed by nanoTime modulo 10,000,000; for example, 123456789012
        // gives 6789012 and thus 971506789012. The remainder has no leading zeros, so the number
        // can be shorter.
        type(signup, R.id.edt_mobile, "97150" + (System.nanoTime() % 10000000));
        click(signup, R.id.button_submit);
        // Only the email is malformed now, so it gets the invalid-email error and the first-name
        // error from the empty submit is gone.
        assertEquals(signup.getString(R.string.validation_invalid_email), error(signup, R.id.edt_email));
        assertNull(error(signup, R.id.edt_fname));

        type(signup, R.id.edt_email, email);
        click(signup, R.id.button_submit);
        // The submit button going GONE is how the test knows the server accepted the registration
        // and the success page is showing.
        TestBackend.idleUntil(() -> signup.findViewById(R.id.button_submit).getVisibility() == View.GONE);
        // Checks that the server accepts an OTP request for the email that was just registered.
        assertTrue(api().sendOTP(sendOtp(email)).execute().isSuccessful());
        // The success page stays three seconds, then the sign-in options take over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity returns the first intent the screen started, which should be the
        // sign-in options.
        assertEquals(LoginOptionsActivity.class.getName(),
                shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signup.isFinishing());
    }

    /** Types the mailed code into the code dialog, or a code that differs in every digit. */
    private static void enterCode(String email, boolean right) {
        // The dialog appears only after the server answers the code request, so the test polls
        // until it is showing.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomDialogTransparent
                && ShadowDialog.getLatestDialog().isShowing());
        CustomDialogTransparent dialog = (CustomDialogTransparent) ShadowDialog.getLatestDialog();
        // Reads from the admin endpoint the code the server issued for this email.
        String otp = TestBackend.admin("admin/otp?email=" + email).get("otp").getAsString();
        EditText[] boxes = {dialog.et1, dialog.et2, dialog.et3, dialog.et4, dialog.et5, dialog.et6};
        for (int i = 0; i < 6; i++) {
            // A wrong code adds one to each digit modulo 10, so 093 becomes 104; every digit
            // differs. This relies on the code being six decimal digits.
            boxes[i].setText(String.valueOf(right ? otp.charAt(i) : (char) ('0' + (otp.charAt(i) - '0' + 1) % 10)));
        }
        dialog.findViewById(R.id.dialog_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Right and wrong codes both close the dialog; a wrong code is refused only when the reset
        // is submitted.
        assertFalse(dialog.isShowing());
    }

    private static InputSendOTP sendOtp(String email) {
        InputSendOTP in = new InputSendOTP();
        in.setEmail(email);
        return in;
    }

    @Test
    public void forgotPasswordSetsANewPasswordThroughTheEmailedCode() throws Exception {
        String email = "forgot." + System.nanoTime() + "@example.ae";
        InputRegisterModel user = new InputRegisterModel();
        user.setEmail(email);
        user.setMobile("97155" + (System.nanoTime() % 10000000));
        user.setFirstnameEnglish("Omar");
        user.setLastnameEnglish("Saeed");
        // The user is created through the API first, so the forgot-password flow has an account to
        // find.
        assertTrue(api().individualSignUp(user).execute().isSuccessful());

        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        // "omar@" has no domain, so it fails the email format check before any request is sent.
        type(forgot, R.id.edt_email, "omar@");
        click(forgot, R.id.button_next);
        assertEquals(forgot.getString(R.string.validation_invalid_email), error(forgot, R.id.edt_email));
        type(forgot, R.id.edt_email, email);
        click(forgot, R.id.button_next);
        // A wrong code is refused at the reset with the server's reason; back, a new code
        enterCode(email, false);
        type(forgot, R.id.edt_password, "Str0ng!Pass");
        type(forgot, R.id.edt_confirmpass, "Str0ng!Pass");
        click(forgot, R.id.button_submit);
        // The toast carries the server's message for the wrong code.
        TestBackend.idleUntil(() -> "Invalid or expired OTP".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the refusal so the user can try again.
        assertFalse(forgot.isFinishing());
        // Back returns to the email step, and Next requests a new code; enterCode then reads that
        // newer code from the admin endpoint.
        click(forgot, R.id.back_button);
        click(forgot, R.id.button_next);
        enterCode(email, true);
        // With the right code accepted, the password page with its submit button is showing.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.button_submit).getVisibility());

        // The new password must be strong and typed twice alike.
        type(forgot, R.id.edt_password, "weak");
        click(forgot, R.id.button_submit);
        // "weak" fails the strength rule, so the error is on the password field.
        assertEquals(forgot.getString(R.string.error_pwd), error(forgot, R.id.edt_password));
        type(forgot, R.id.edt_password, "Str0ng!Pass");
        // The confirmation lacks the last character, so the mismatch error is on the confirmation
        // field.
        type(forgot, R.id.edt_confirmpass, "Str0ng!Pas");
        click(forgot, R.id.button_submit);
        assertEquals(forgot.getString(R.string.error_pwd_not_match), error(forgot, R.id.edt_confirmpass));
        type(forgot, R.id.edt_confirmpass, "Str0ng!Pass");
        click(forgot, R.id.button_submit);
        // The screen finishing after the reply is the sign that the reset succeeded.
        TestBackend.idleUntil(forgot::isFinishing);
        assertEquals(LoginOptionsActivity.class.getName(),
                shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        InputLogin login = new InputLogin();
        login.setUid(email);
        login.setPwd("Str0ng!Pass");
        // Logging in through the API with the new password proves the server stored it.
        assertTrue(api().login(login).execute().isSuccessful());
    }

    @Test
    public void businessWizardChecksEachStepThenShowsTheFinalPage() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The wizard is built from the intent that the business button started, so any extras the
        // profile screen adds reach it.
        click(profile, R.id.business_button);
        BusinessSignup wizard = Robolectric.buildActivity(BusinessSignup.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();

        // "AB" is two characters, under the three-character minimum.
        type(wizard, R.id.edt_company_name, "AB");
        click(wizard, R.id.button_next);
        assertEquals(wizard.getString(R.string.validation_companyname_less_than_3), error(wizard, R.id.edt_company_name));
        type(wizard, R.id.edt_company_name, "Gulf Trading");
        click(wizard, R.id.button_next);
        // With a valid name, the first Next moves on to the licence step; this second one finds
        // the licence empty.
        click(wizard, R.id.button_next);
        assertEquals(wizard.getString(R.string.validation_no_tradelicense), error(wizard, R.id.edt_license));
        type(wizard, R.id.edt_license, "TL-55021");
        // After the licence is typed, three Next clicks end on the contact step with email and
        // address empty, so both are flagged.
        click(wizard, R.id.button_next);
        click(wizard, R.id.button_next);
        click(wizard, R.id.button_next);
        assertEquals(wizard.getString(R.string.validation_no_email), error(wizard, R.id.edt_email));
        assertEquals(wizard.getString(R.string.validation_no_address), error(wizard, R.id.edt_address));
        type(wizard, R.id.edt_email, "office@gulftrading.ae");
        type(wizard, R.id.edt_address, "Dubai");
        click(wizard, R.id.button_next);
        // Once the contact step passes, the last page shows the Save button.
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.button_save).getVisibility());
        click(wizard, R.id.button_save);
        // The test checks right after Save without waiting for the server, so the switch to the
        // success text happens on the click itself.
        assertEquals(View.GONE, wizard.findViewById(R.id.button_save).getVisibility());
        assertTrue(shadowOf(wizard.getWindow().getDecorView()).innerText()
                .contains(wizard.getString(R.string.signup_label_reg_successful)));
    }
}
