/*
 * Robolectric tests for the queue-ticket flow, the news, press-release and themes lists, and the
 * issue-report screen, all against TestBackend. A fresh Home is built before each test, which then
 * waits until the home slider is in R.id.content; shown() and view() read whatever screen is
 * current at that moment. Server-side effects are checked through TestBackend.admin, which returns
 * counts and stored records as JSON, so each flow is confirmed both on screen and on the server.
 * Queue checks set the device position first with DealerRatingSystemTest.standAt, because
 * checkQueueSystem decides from that position.
 */
package com.elroro.tra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.QueueSystem_TicketActivity;
import com.elroro.tra.activity.ReportActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * Queue tickets, news, press releases, themes of the year and the app-issue report, from Home
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueNewsReportTest {

    /**
     * Rebuilt before every test. The provider test also replaces it partway through with a second
     * Home.
     */
    private Home home;

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        // Every test starts from the home slider, so the later fragment checks compare against a
        // known screen.
        TestBackend.idleUntil(() -> shown() instanceof HomeFragment_slider);
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private View view(int id) {
        return shown().getView().findViewById(id);
    }

    private int ticketsOnServer() {
        // Reads data.count from the admin endpoint. Comparing the values before and after
        // submitting shows that exactly one ticket was created.
        return TestBackend.admin("api/Queues/totalCount").getAsJsonObject("data").get("count").getAsInt();
    }

    @Test
    public void queueTicketNearTheDubaiBranchComesFromTheServer() {
        // Standing close to a branch lets checkQueueSystem open the queue screen instead of
        // refusing.
        DealerRatingSystemTest.standAt(25.28712, 55.35095);
        int before = ticketsOnServer();
        ((BaseFragment) shown()).checkQueueSystem();
        TestBackend.idleUntil(() -> shown() instanceof QueueSystem);
        while (shadowOf(home).getNextStartedActivity() != null) ;

        view(R.id.tv_submit_suggestion).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // still receives it.
        TestBackend.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(QueueSystem_TicketActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(before + 1, ticketsOnServer());
        // Builds the ticket screen from the captured intent, so it gets the same extras Home sent.
        QueueSystem_TicketActivity ticket = Robolectric.buildActivity(QueueSystem_TicketActivity.class, started).setup().get();
        String number = ((TextView) ticket.findViewById(R.id.tv_mytoken_number)).getText().toString();
        // The assertion message is the number itself, which shows what was returned if it is not
        // digits only.
        assertTrue(number, number.matches("\\d+"));
        assertEquals(home.getString(R.string.queue_details_location),
                ((TextView) ticket.findViewById(R.id.tv_mytoken_place)).getText().toString());
    }

    @Test
    public void queueProviderIsChosenByTheUserAndFarAwayIsRefused() {
        // A different position, still close enough for the queue screen to open.
        DealerRatingSystemTest.standAt(24.48509, 54.37930);
        ((BaseFragment) shown()).checkQueueSystem();
        TestBackend.idleUntil(() -> shown() instanceof QueueSystem);
        while (shadowOf(home).getNextStartedActivity() != null) ;

        // the dispute reason first lists the providers; picking du shows du's services
        view(R.id.tv_dispute_consumer_with_license).performClick();
        assertEquals(View.VISIBLE, view(R.id.ll_service_providers).getVisibility());
        // Picking a provider hides the provider list and fills the dispute row with that
        // provider's text.
        view(R.id.docomo).performClick();
        assertEquals(View.GONE, view(R.id.ll_service_providers).getVisibility());
        assertEquals(home.getString(R.string.du_dispute), ((TextView) view(R.id.tv_service_provider_dispute)).getText().toString());
        view(R.id.tv_service_provider_dispute).performClick();
        // Only checks that tapping the dispute row starts some activity.
        TestBackend.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        // a kilometre from both branches
        home = Robolectric.buildActivity(Home.class).setup().get();
        TestBackend.idleUntil(() -> shown() instanceof HomeFragment_slider);
        DealerRatingSystemTest.standAt(25.2960, 55.3510);
        // Clears earlier toasts so that the wait below only ends on one raised by this check.
        ShadowToast.reset();
        ((BaseFragment) shown()).checkQueueSystem();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(home.getString(R.string.queue_system_not_allowed), ShadowToast.getTextOfLatestToast());
        // The refusal leaves the user on home instead of opening the queue screen.
        assertFalse(shown() instanceof QueueSystem);
    }

    @Test
    public void newsListOpensTheNewsItem() {
        // Opened directly through Home. The wait also needs the adapter, because it is set only
        // once the server reply arrives.
        home.openFragment(new Fragment_All_News(), true);
        TestBackend.idleUntil(() -> shown() instanceof Fragment_All_News
                && ((RecyclerView) view(R.id.list_news)).getAdapter() != null);
        RecyclerView list = (RecyclerView) view(R.id.list_news);
        // measure(0, 0) passes UNSPECIFIED specs. The fixed 1000 by 4000 layout then attaches the
        // rows as children, so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals(3, list.getAdapter().getItemCount());
        // Child 1 is the second row, whose details screen shows the title asserted next.
        list.getChildAt(1).performClick();
        TestBackend.idleUntil(() -> shown() instanceof Fragment_NewsDetails);
        assertEquals("Coverage map updated", ((TextView) view(R.id.NewsTitle)).getText().toString());
        // Going back reloads the list, and it still has 3 rows, so reloading does not duplicate
        // items.
        assertEquals(3, listedAgainOnReturn(Fragment_All_News.class));
    }

    /** Goes back to the list screen and counts its rows once it has loaded again. */
    private int listedAgainOnReturn(Class<? extends Fragment> type) {
        // popBackStackImmediate pops synchronously. The wait then needs the list fragment and its
        // adapter, and one more idle lets late updates land before counting.
        home.getSupportFragmentManager().popBackStackImmediate();
        TestBackend.idleUntil(() -> type.isInstance(shown()) && ((RecyclerView) view(R.id.list_news)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) view(R.id.list_news)).getAdapter().getItemCount();
    }

    @Test
    public void pressReleasesComeWithTheInfoHubHeaderAndOpen() {
        home.openFragment(new Fragment_All_PressRelease(), true);
        TestBackend.idleUntil(() -> shown() instanceof Fragment_All_PressRelease
                && ((RecyclerView) view(R.id.list_news)).getAdapter() != null);
        RecyclerView list = (RecyclerView) view(R.id.list_news);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(0).performClick();
        TestBackend.idleUntil(() -> shown() instanceof Fragment_PressReleaseDetails);
        assertEquals("Consumer week", ((TextView) view(R.id.NewsTitle)).getText().toString());
        // The date as the details screen formats it.
        assertEquals("18/03/2024", ((TextView) view(R.id.NewsDate)).getText().toString());
    }

    @Test
    public void themesOfTheYearListOpensTheTheme() {
        home.openFragment(new Fragment_All_UAEThemeOfYear(), true);
        TestBackend.idleUntil(() -> shown() instanceof Fragment_All_UAEThemeOfYear
                && ((RecyclerView) view(R.id.list_news)).getAdapter() != null);
        RecyclerView list = (RecyclerView) view(R.id.list_news);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Five themes come back from the server, and the same count is expected again after
        // returning from a theme.
        assertEquals(5, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        TestBackend.idleUntil(() -> shown() instanceof Fragment_UAEThemeOfYearDetails);
        assertEquals("Year of Giving", ((TextView) view(R.id.title)).getText().toString());
        assertEquals(5, listedAgainOnReturn(Fragment_All_UAEThemeOfYear.class));
    }

    @Test
    public void appIssueReportIsCheckedThenStored() {
        // Built on its own, without going through Home.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        View submit = report.findViewById(R.id.btn_submit);
        // Once submit is enabled, the issue-type spinner already has "App crash" selected.
        TestBackend.idleUntil(submit::isEnabled);
        Spinner types = report.findViewById(R.id.sp_issue_type);
        assertEquals("App crash", types.getSelectedItem().toString());

        // The count before submitting, so the tests below can tell whether a report was stored.
        int before = TestBackend.admin("admin/issue-reports").getAsJsonArray("reports").size();
        EditText email = report.findViewById(R.id.edt_email);
        EditText phone = report.findViewById(R.id.edt_phone);
        EditText message = report.findViewById(R.id.edt_message);
        // An invalid e-mail and an empty message: submit sets errors on both fields, and the
        // server count stays the same.
        email.setText("not-an-email");
        phone.setText("971501234567");
        submit.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(email.getError());
        assertNotNull(message.getError());
        assertEquals(before, TestBackend.admin("admin/issue-reports").getAsJsonArray("reports").size());

        // Valid values for both fields, so the same submit now goes through.
        email.setText("reporter@example.com");
        message.setText("The map does not load");
        submit.performClick();
        // the form gives way to the thank-you page
        TestBackend.idleUntil(() -> report.findViewById(R.id.edt_message) == null);
        JsonArray reports = TestBackend.admin("admin/issue-reports").getAsJsonArray("reports");
        assertEquals(before + 1, reports.size());
        // The newest report is last in the array, and it must carry the e-mail, the selected type
        // and the message.
        JsonObject stored = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals("reporter@example.com", stored.get("email").getAsString());
        assertEquals("App crash", stored.get("issueType").getAsString());
        assertEquals("The map does not load", stored.get("message").getAsString());
        // Advancing the clock three seconds runs the delayed close after the thank-you page.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(report.isFinishing());
    }
}
