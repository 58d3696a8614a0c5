package com.elroro.tra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberen.happinessmeter.SurveyActivity;
import com.cyberen.happinessmeter.model.HMConfiguration;
import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.utils.spinner.AwesomeSpinner;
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
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The customer cases: complaint, inquiry, suggestion and dispute, started from their service
 * cards, sent to the backend stand-in, then listed under My requests.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerCasesTest {

    private Home home;

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    private void signedInHome(String uid) {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(app, uid);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Opens a service card as the quick links do and presses its start button. */
    private <T extends Fragment> T startService(Fragment card, Class<T> type) {
        home.openFragment(card);
        TestBackend.idleUntil(() -> shown() == card && card.getView() != null);
        card.getView().findViewById(R.id.btn_start_service).performClick();
        TestBackend.idleUntil(() -> type.isInstance(shown()) && shown().getView() != null);
        return type.cast(shown());
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits for a lookup to fill the spinner, then picks the item at position. */
    private static void choose(View root, int id, int position) {
        AwesomeSpinner spinner = root.findViewById(id);
        TestBackend.idleUntil(() -> spinner.getSpinner().getAdapter() != null && spinner.getSpinner().getAdapter().getCount() > position + 1);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The happiness survey started after a submission, with the request number it was given. */
    private String surveyRequestNumber() {
        TestBackend.idleUntil(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            while (next != null && !SurveyActivity.class.getName().equals(next.getComponent().getClassName())) {
                shadowOf(home).getNextStartedActivity();
                next = shadowOf(home).peekNextStartedActivity();
            }
            return next != null;
        });
        HMConfiguration config = shadowOf(home).getNextStartedActivity().getParcelableExtra("EXTRA_CONFIGURATION");
        return config.getTransactionId();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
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
        signedInHome("suggester");
        SuggestionFragment form = startService(MyApplication.suggestionFragment(), SuggestionFragment.class);
        View root = form.getView();
        type(root, R.id.edt_subject, "Night mode");
        type(root, R.id.edt_suggestion, "Please add a dark theme");
        root.findViewById(R.id.button_next).performClick();
        choose(root, R.id.sp_type, 1);
        choose(root, R.id.sp_channel, 0);
        File doc = smallFile("idea.txt", 300);
        pick(root, R.id.document, doc);
        root.findViewById(R.id.button_submit).performClick();

        String number = surveyRequestNumber();
        JsonObject stored = TestBackend.admin("admin/case?requestNumber=" + number);
        assertEquals("suggester", stored.get("owner").getAsString());
        JsonObject input = stored.getAsJsonObject("input");
        assertEquals("Night mode", input.get("Subject").getAsString());
        assertEquals("Please add a dark theme", input.get("Details").getAsString());
        assertEquals("st2", input.get("SuggestionType").getAsString());
        assertEquals("ch1", input.get("ServiceChannelCategory").getAsString());
        JsonObject attachment = input.getAsJsonArray("Attachments").get(0).getAsJsonObject();
        assertEquals("idea.txt", attachment.get("FileName").getAsString());
        assertEquals(300, Base64.getDecoder().decode(attachment.get("Content").getAsString()).length);

        // My requests: the info hub tab, "view all", then the row opens the case's details
        home.findViewById(R.id.tab_info_hub).performClick();
        TestBackend.idleUntil(() -> shown() instanceof InfoHubFragment && shown().getView() != null);
        shown().getView().findViewById(R.id.tvViewAll_myRequests).performClick();
        TestBackend.idleUntil(() -> shown() instanceof MyRequestFragment && shown().getView() != null
                && texts(shown().getView()).contains(number));
        RecyclerView list = shown().getView().findViewById(R.id.rv_info_hub);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        TestBackend.idleUntil(() -> shown() instanceof CaseDetailsFragment && shown().getView() != null
                && texts(shown().getView()).contains("Please add a dark theme"));
        String details = texts(shown().getView());
        assertTrue(details, details.contains(number) && details.contains("Night mode") && details.contains("Mobile app"));
    }
}
