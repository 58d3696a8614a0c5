/*
 * Drives the complaint, suggestion, inquiry and dispute forms inside Home as a user would, with
 * clicks, typed text, spinner picks and files answered through the shadow activity, against the
 * backend started once for the class. After each submission, the request number is read from the
 * happiness survey that the app starts. The test backend's admin endpoints then return the case as
 * stored, and its fields and attachments are checked. Helpers idle the main looper after each
 * action, and idleUntil waits on network answers, so each step sees the state the previous one
 * left. Two tests start signed out to check the redirects to the login options screen.
 */
package com.elroro.tra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberen.happinessmeter.SurveyActivity;
import com.cyberen.happinessmeter.model.HMConfiguration;
import com.elroro.tra.Config;
import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.LoginOptionsActivity;
import com.elroro.tra.utils.spinner.AwesomeSpinner;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Base64;

/**
 * The customer cases: complaint, inquiry, suggestion and dispute, started from their service
 * cards, sent to the backend stand-in, then listed under My requests.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerCasesTest {

    /**
     * Set by signedInHome or by the signed-out tests before anything else reads it; every helper
     * that starts or answers an activity goes through this instance.
     */
    private Home home;

    /**
     * The server is started once per class, so cases stored by one test stay on the backend for
     * the others; each test reads back only the request number it got.
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }



    /** Signs in a user registered with a mobile number, and starts the app. */
    private void signedInHome(String uid) {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the uid on the backend with a mobile number before signing in, so the
        // signed-in profile carries that number.
        TestBackend.admin("admin/sso-otp?uid=" + uid + "&mobile=971501110000");
        TestBackend.signIn(app, uid);
        // Granting read access lets the forms attach the picked files; the suggestion test later
        // denies it again to check the case goes without them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(Home.class).setup().get();
        // Drains work that Home posted during setup so the first openFragment sees a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Opens a service card as the quick links do and presses its start button. */
    private <T extends Fragment> T startService(Fragment card, Class<T> type) {
        home.openFragment(card);
        // openFragment may not show the card at once, so this waits until it is the fragment in
        // R.id.content and its view exists before the start button is looked up.
        TestBackend.idleUntil(() -> shown() == card && card.getView() != null);
        click(card.getView(), R.id.btn_start_service);
        // The start button replaces the card with the form, so the wait is on the form's type, not
        // on the card.
        TestBackend.idleUntil(() -> type.isInstance(shown()) && shown().getView() != null);
        return type.cast(shown());
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after each click lets posted UI work, such as a step change or a toast, happen
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits for a lookup to fill the spinner, then picks the item at position. */
    private static void choose(View root, int id, int position) {
        // The spinner is filled by a server lookup, so the adapter can be null or short when the
        // form first shows.
        AwesomeSpinner spinner = root.findViewById(id);
        // The adapter must hold at least position + 2 entries, for example three for position 1;
        // in the suggestion test position 1 of sp_type arrives at the server as st2 and position 0
        // of sp_channel as ch1.
        TestBackend.idleUntil(() -> spinner.getSpinner().getAdapter() != null && spinner.getSpinner().getAdapter().getCount() > position + 1);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a file of exactly size bytes into the app's cache directory; its content cycles a to
     * z, so 300 bytes give eleven full alphabets and then a to n.
     */
    private static File smallFile(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                bytes[i] = (byte) ('a' + i % 26);
            }
            out.write(bytes);
        }
        return file;
    }

    /** Clicks a picker entry and answers the intent it starts with the file, as the system picker would. */
    private void pick(View root, int id, File file) {
        root.findViewById(id).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The form started its picker through Home, so the result is handed to Home with a file
        // Uri, as a document or gallery picker would return it.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the camera entry and writes the photo where the camera was asked to put it. */
    private void takePhoto(View root, int size) throws Exception {
        // The scan entry starts the camera for a result with an EXTRA_OUTPUT Uri; the photo must
        // be written at that path because the result intent carries no data.
        click(root, R.id.scan);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            // A block of size zero bytes; the complaint test decodes the first attachment and
            // expects exactly these 1200 bytes.
            out.write(new byte[size]);
        }
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The happiness survey started after a submission, with the request number it was given. */
    private String surveyRequestNumber() {
        // Other activities may be started before the survey. Any started intent whose component is
        // null or not SurveyActivity is taken off the queue, and the wait ends only when a survey
        // intent is next.
        TestBackend.idleUntil(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            while (next != null && (next.getComponent() == null
                    || !SurveyActivity.class.getName().equals(next.getComponent().getClassName()))) {
                shadowOf(home).getNextStartedActivity();
                next = shadowOf(home).peekNextStartedActivity();
            }
            return next != null;
        });
        // The survey's HMConfiguration transaction id is used as the request number; the admin
        // lookups and the My requests list are checked against it.
        HMConfiguration config = shadowOf(home).getNextStartedActivity().getParcelableExtra("EXTRA_CONFIGURATION");
        return config.getTransactionId();
    }

    /** Lays out the shown request list and taps its first row. */
    private void tapFirstRequest() {
        RecyclerView list = shown().getView().findViewById(R.id.rv_info_hub);
        // The explicit measure and layout make the list create its row views, so child 0 exists to
        // be tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Hidden subtrees contribute nothing, so text on gone or invisible steps of a form never
        // matches a contains check.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each visible TextView, EditText and Button included, adds its text and a newline,
            // collected depth first across the whole tree.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void suggestionGetsTheServersNumberAndMyRequestsListsAndShowsIt() throws Exception {
        // Checks the stored case, then the My requests list and the details screen, including a
        // details answer that arrives after its screen was left.
        signedInHome("suggester");
        SuggestionFragment form = startService(MyApplication.suggestionFragment(), SuggestionFragment.class);
        View root = form.getView();
        type(root, R.id.edt_subject, "Night mode");
        type(root, R.id.edt_suggestion, "Please add a dark theme");
        click(root, R.id.button_next);
        choose(root, R.id.sp_type, 1);
        choose(root, R.id.sp_channel, 0);
        pick(root, R.id.document, smallFile("idea.txt", 300));
        // without the storage permission the case goes without its attachment
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(root, R.id.button_submit);

        String number = surveyRequestNumber();
        JsonObject stored = TestBackend.admin("admin/case?requestNumber=" + number);
        assertEquals("suggester", stored.get("owner").getAsString());
        JsonObject input = stored.getAsJsonObject("input");
        assertEquals("Night mode", input.get("Subject").getAsString());
        assertEquals("Please add a dark theme", input.get("Details").getAsString());
        assertEquals("st2", input.get("SuggestionType").getAsString());
        assertEquals("ch1", input.get("ServiceChannelCategory").getAsString());
        assertFalse(input.has("Attachments"));

        // My requests: the info hub tab, "view all", then the row opens the case's details
        click(home.getWindow().getDecorView(), R.id.tab_info_hub);
        // The info hub tab may need a network answer before it shows, so the wait covers both the
        // fragment type and its view.
        TestBackend.idleUntil(() -> shown() instanceof InfoHubFragment && shown().getView() != null);
        click(shown().getView(), R.id.tvViewAll_myRequests);
        // The list's rows come from the server; the wait ends only when the new request number
        // appears somewhere in the visible text.
        TestBackend.idleUntil(() -> shown() instanceof MyRequestFragment && shown().getView() != null
                && texts(shown().getView()).contains(number));
        // leaving before the case's details arrive drops their late answer
        tapFirstRequest();
        // Runs the tap's transaction now, so the details screen is shown and popped before its
        // server answer can arrive.
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(String.valueOf(shown()), shown() instanceof CaseDetailsFragment);
        assertTrue(home.getSupportFragmentManager().popBackStackImmediate());
        // Coming back rebuilds the list, so it is waited for again before the second tap.
        TestBackend.idleUntil(() -> shown() instanceof MyRequestFragment && shown().getView() != null
                && texts(shown().getView()).contains(number));
        tapFirstRequest();
        // The details are waited for by the case's text, which only the server answer fills in.
        TestBackend.idleUntil(() -> shown() instanceof CaseDetailsFragment && shown().getView() != null
                && texts(shown().getView()).contains("Please add a dark theme"));
        String details = texts(shown().getView());
        // The details show the number, the subject and the text for the channel picked as position
        // 0 of sp_channel.
        assertTrue(details, details.contains(number) && details.contains("Night mode") && details.contains("Mobile app"));
    }

    @Test
    public void complaintCarriesTypeDepartmentPhotoAndDocument() throws Exception {
        signedInHome("complainer");
        ComplaintFragment form = startService(MyApplication.complaintFragment(), ComplaintFragment.class);
        View root = form.getView();
        type(root, R.id.edt_subject, "Rude answer");
        type(root, R.id.edt_details, "The desk clerk shouted at me");
        click(root, R.id.button_next);
        // Position 2 of sp_complaint_type reaches the server as ct3 and position 1 of
        // sp_departments as ed2, per the assertions below.
        choose(root, R.id.sp_complaint_type, 2);
        choose(root, R.id.sp_departments, 1);
        // The photo is taken before the two documents; attachments keep this order, so the photo
        // is index 0 and the receipt and warranty are indexes 1 and 2.
        takePhoto(root, 1200);
        pick(root, R.id.document, smallFile("receipt.pdf", 500));
        pick(root, R.id.document, smallFile("warranty.pdf", 300));
        click(root, R.id.button_submit);

        String number = surveyRequestNumber();
        JsonObject stored = TestBackend.admin("admin/case?requestNumber=" + number);
        assertEquals("getTRAComplain", stored.get("type").getAsString());
        JsonObject input = stored.getAsJsonObject("input");
        assertEquals("Rude answer", input.get("Subject").getAsString());
        assertEquals("The desk clerk shouted at me", input.get("Details").getAsString());
        assertEquals("ct3", input.get("ComplaintType").getAsString());
        assertEquals("ed2", input.get("EmployeeDepartment").getAsString());
        JsonArray attachments = input.getAsJsonArray("Attachments");
        assertEquals(3, attachments.size());
        assertEquals(1200, Base64.getDecoder().decode(attachments.get(0).getAsJsonObject().get("Content").getAsString()).length);
        assertEquals("receipt.pdf", attachments.get(1).getAsJsonObject().get("FileName").getAsString());
        assertEquals("warranty.pdf", attachments.get(2).getAsJsonObject().get("FileName").getAsString());
    }

    @Test
    public void complaintRefusesAnEmptySubjectAndAnOversizePicture() throws Exception {
        signedInHome("careful");
        ComplaintFragment form = startService(MyApplication.complaintFragment(), ComplaintFragment.class);
        View root = form.getView();
        // Details are filled but the subject is left empty, so the first next press is refused
        // with the required-subject toast and the subject field stays on screen.
        type(root, R.id.edt_details, "No subject given");
        click(root, R.id.button_next);
        assertEquals(form.getString(R.string.required_subject), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, root.findViewById(R.id.edt_subject).getVisibility());

        type(root, R.id.edt_subject, "Now with subject");
        click(root, R.id.button_next);
        // One byte more than Config.FILE_SIZE_TWO_MB, the smallest size that must be refused.
        pick(root, R.id.gallery, smallFile("huge.jpg", (int) Config.FILE_SIZE_TWO_MB + 1));
        assertEquals(form.getString(R.string.file_size_too_large), ShadowToast.getTextOfLatestToast());
        // A refused file leaves the attachment label empty, so nothing was attached.
        assertEquals("", ((TextView) root.findViewById(R.id.tv_attachment)).getText().toString());
    }

    @Test
    public void complaintSendsASignedOutUserToLoginFirst() {
        // No signedInHome here, so Home starts with no user signed in.
        home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment card = MyApplication.complaintFragment();
        home.openFragment(card);
        TestBackend.idleUntil(() -> card.getView() != null);
        click(card.getView(), R.id.btn_start_service);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginOptionsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The start button sends the user to sign in instead of opening the form, so the fragment
        // shown is anything but ComplaintFragment.
        assertTrue(String.valueOf(shown()), !(shown() instanceof ComplaintFragment));
    }

    @Test
    public void guestDisputeVerifiesTheMobileThenGetsTheServersNumber() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Signed out, the dispute card opens the guest form, which asks for the mobile number and
        // its OTP first.
        DisputeServiceProviderFragmentGuest form = startService(MyApplication.disputeFragment(), DisputeServiceProviderFragmentGuest.class);
        View root = form.getView();
        type(root, R.id.edt_mobile, "971501234567");
        click(root, R.id.button_next);
        TestBackend.idleUntil(() -> root.findViewById(R.id.otp_view).getVisibility() == View.VISIBLE);
        // The OTP the backend issued for this mobile, read through the admin endpoint.
        String otp = TestBackend.admin("admin/otp?mobile=971501234567").get("otp").getAsString();

        click(root, R.id.button_next);
        // Pressing next with no OTP typed gives the enter_top toast without a server call.
        assertEquals(form.getString(R.string.enter_top), ShadowToast.getTextOfLatestToast());
        // Always a six-digit code unlike the real one: if the real OTP is 000000 the test types
        // 111111, otherwise 000000.
        type(root, R.id.edt_otp, otp.equals("000000") ? "111111" : "000000");
        click(root, R.id.button_next);
        // A wrong code is refused by the server, so the wait is on the error_otp toast, and the
        // OTP step stays visible.
        TestBackend.idleUntil(() -> form.getString(R.string.error_otp).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.otp_view).getVisibility());

        type(root, R.id.edt_otp, otp);
        click(root, R.id.button_next);
        // Only the right OTP moves the form to the name step.
        TestBackend.idleUntil(() -> root.findViewById(R.id.edt_name).isShown());
        type(root, R.id.edt_name, "Guest Caller");
        type(root, R.id.edt_subject, "Double billing");
        click(root, R.id.button_next);
        choose(root, R.id.sp_complaint_about, 0);
        choose(root, R.id.sp_report_for, 1);
        click(root, R.id.button_next);
        ((RadioGroup) root.findViewById(R.id.switch_complaint_provider)).check(R.id.rbtn_no);
        click(root, R.id.button_next);
        // Advances the main looper clock by 200 ms so delayed work posted by this step runs before
        // the spinner is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        choose(root, R.id.sp_complaint_type, 1);
        type(root, R.id.account_num, "97141234567");
        type(root, R.id.edt_details, "Charged twice in May");
        click(root, R.id.button_submit);

        String number = surveyRequestNumber();
        JsonObject stored = TestBackend.admin("admin/case?requestNumber=" + number);
        // A guest dispute is stored with type getServiceProvider and the verified mobile number as
        // mobileNumber.
        assertEquals("getServiceProvider", stored.get("type").getAsString());
        JsonObject input = stored.getAsJsonObject("input");
        assertEquals("971501234567", input.get("mobileNumber").getAsString());
        assertEquals("Guest Caller", input.get("firstName").getAsString());
        assertEquals("Double billing", input.get("CaseSubject").getAsString());
        assertEquals("Charged twice in May", input.get("Details").getAsString());
        assertEquals("97141234567", input.get("AccountNumber").getAsString());
        assertEquals("ds1", input.get("DisputeServiceCategory").getAsString());
        assertEquals("dss2", input.get("DisputeSubServiceCategory").getAsString());
        assertEquals("ao2", input.get("DisputeApplicantOrigin").getAsString());
    }

    @Test
    public void inquiryCarriesCategoryServicePictureAndDocument() throws Exception {
        signedInHome("asker");
        InquiriesFragment form = startService(MyApplication.inquiriesFragment(), InquiriesFragment.class);
        View root = form.getView();
        type(root, R.id.edt_subject, "IMEI check");
        type(root, R.id.edt_suggestion, "How long does a check take?");
        click(root, R.id.button_next);
        choose(root, R.id.sp_type, 0);
        choose(root, R.id.sp_category, 0);
        choose(root, R.id.sp_subcategoryservice, 0);
        click(root, R.id.button_next);
        // Two gallery picks and one document; the stored Attachments keep the pick order, gallery
        // first.
        pick(root, R.id.gallery, smallFile("phone.png", 700));
        pick(root, R.id.gallery, smallFile("box.png", 200));
        pick(root, R.id.document, smallFile("invoice.pdf", 400));
        click(root, R.id.button_submit);

        String number = surveyRequestNumber();
        JsonObject input = TestBackend.admin("admin/case?requestNumber=" + number).getAsJsonObject("input");
        assertEquals("IMEI check", input.get("Subject").getAsString());
        assertEquals("How long does a check take?", input.get("Details").getAsString());
        assertEquals("it1", input.get("InquiryType").getAsString());
        assertEquals("sc1", input.get("ServiceCategory").getAsString());
        assertEquals("ss1", input.get("Service").getAsString());
        JsonArray attachments = input.getAsJsonArray("Attachments");
        assertEquals("phone.png", attachments.get(0).getAsJsonObject().get("FileName").getAsString());
        assertEquals("box.png", attachments.get(1).getAsJsonObject().get("FileName").getAsString());
        assertEquals("invoice.pdf", attachments.get(2).getAsJsonObject().get("FileName").getAsString());
    }

    @Test
    public void signedInDisputeCarriesChoicesPictureAndIdCopy() throws Exception {
        signedInHome("disputer");
        DisputeServiceProviderFragment form = startService(MyApplication.disputeFragment(), DisputeServiceProviderFragment.class);
        View root = form.getView();
        type(root, R.id.edt_subject, "Dropped calls");
        click(root, R.id.button_next);
        choose(root, R.id.sp_complaint_about, 0);
        choose(root, R.id.sp_report_for, 0);
        click(root, R.id.button_next);
        ((RadioGroup) root.findViewById(R.id.switch_complaint_provider)).check(R.id.rbtn_no);
        click(root, R.id.button_next);
        choose(root, R.id.sp_complaint_type, 0);
        type(root, R.id.account_num, "97141234567");
        type(root, R.id.edt_details, "Calls drop every evening");
        click(root, R.id.button_next);
        pick(root, R.id.gallery, smallFile("signal.png", 600));
        pick(root, R.id.document, smallFile("bill.pdf", 300));
        // The ID copy has its own picker and is stored in a separate IDCopy array, not among the
        // Attachments.
        pick(root, R.id.fl_attachment_idcopy, smallFile("id.png", 800));
        click(root, R.id.button_submit);

        String number = surveyRequestNumber();
        JsonObject stored = TestBackend.admin("admin/case?requestNumber=" + number);
        assertEquals("disputer", stored.get("owner").getAsString());
        JsonObject input = stored.getAsJsonObject("input");
        assertEquals("Dropped calls", input.get("Subject").getAsString());
        assertEquals("Calls drop every evening", input.get("Details").getAsString());
        assertEquals("ds1", input.get("DisputeServiceCategory").getAsString());
        assertEquals("dss1", input.get("DisputeSubServiceCategory").getAsString());
        assertEquals("ao1", input.get("ReportFor").getAsString());
        assertEquals("signal.png", input.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("FileName").getAsString());
        assertEquals("bill.pdf", input.getAsJsonArray("Attachments").get(1).getAsJsonObject().get("FileName").getAsString());
        assertEquals("id.png", input.getAsJsonArray("IDCopy").get(0).getAsJsonObject().get("FileName").getAsString());
    }

    @Test
    public void myRequestsAskAGuestToSignIn() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(home.getWindow().getDecorView(), R.id.tab_info_hub);
        // The no-data text is filled after the tab is shown, so the wait ends only when it is
        // non-empty.
        TestBackend.idleUntil(() -> shown() instanceof InfoHubFragment && shown().getView() != null
                && ((TextView) shown().getView().findViewById(R.id.info_hub_no_data)).getText().length() > 0);
        TextView prompt = shown().getView().findViewById(R.id.info_hub_no_data);
        assertEquals(home.getString(R.string.info_user_not_logged_in), prompt.getText().toString());
        // Tapping the prompt starts the login options screen.
        prompt.performClick();
        assertEquals(LoginOptionsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
