package com.elroro.tra.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.services.CaseDetailsParserModel;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.fragment.sms_spam.AnonymousBlockSMSFragment;
import com.elroro.tra.fragment.sms_spam.BlockSMSFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Each fragment of com.elroro.tra.fragment (and sms_spam) is put in Home's content as the app does
 * (openFragment), created the way its callers create it, and the looper run until its calls have
 * answered: a view its binding or findViewById wants that its layout lacks or types otherwise
 * throws, and the fragment is named in the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentsInHomeTest {

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before the single test signs in and builds Home.
        TestBackend.start();
    }

    private static Map<String, Supplier<Fragment>> fragments() {
        // LinkedHashMap keeps insertion order, so fragments open, and failures are reported, in
        // the order listed.
        Map<String, Supplier<Fragment>> all = new LinkedHashMap<>();
        all.put("AboutFragment", AboutFragment::new);
        all.put("AdvanceSearchFragment", AdvanceSearchFragment::new);
        all.put("BlockWebsiteFragment", BlockWebsiteFragment::new);
        all.put("CaseDetailsFragment", () -> {
            // As MyRequestFragment / InfoHubFragment open a case.
            CaseDetailsParserModel caseDetails = new CaseDetailsParserModel();
            caseDetails.setRequestId("0");
            caseDetails.setRequestType("getSuggestion");
            caseDetails.setType("Suggestion");
            // The model travels as the fragment's data under the key "CaseDetailsParserModel"; the
            // request id, type and kind set above are what the fragment receives.
            return BaseFragment.setDataToFragment(new CaseDetailsFragment(), "CaseDetailsParserModel", caseDetails, 3);
        });
        all.put("Certificate_License", Certificate_License::new);
        all.put("ChatHistoryFragment", ChatHistoryFragment::new);
        all.put("CommunityReviewsFragment", CommunityReviewsFragment::new);
        all.put("ComplaintFragment", ComplaintFragment::new);
        all.put("CoverageLevelFragment", CoverageLevelFragment::new);
        all.put("CustomsClearanceFragment", CustomsClearanceFragment::new);
        all.put("DRSAdvanceSearchFragment", DRSAdvanceSearchFragment::new);
        all.put("DRSDealerMap", DRSDealerMap::new);
        all.put("DRSFavouritesAllFragment", DRSFavouritesAllFragment::new);
        all.put("DRSNearbyAllFragment", DRSNearbyAllFragment::new);
        all.put("DRSSearchFragment", DRSSearchFragment::new);
        all.put("DRSTopRatedAllFragment", DRSTopRatedAllFragment::new);
        // As the dealer lists open a dealer; its pager creates the Overview, Updates, Reviews and
        // Photos tabs.
        all.put("DealerDetailFragment", () -> BaseFragment.setDataToFragment(new DealerDetailFragment(), "id", "d1", 1));
        all.put("DealerRatingSystemFragment", DealerRatingSystemFragment::new);
        all.put("DisputeServiceProviderFragment", DisputeServiceProviderFragment::new);
        all.put("DisputeServiceProviderFragmentGuest", DisputeServiceProviderFragmentGuest::new);
        all.put("DomainCheckFragment", DomainCheckFragment::new);
        all.put("EActivityFragment", EActivityFragment::new);
        all.put("ForeignFragment", ForeignFragment::new);
        all.put("FragmentFavorites", FragmentFavorites::new);
        // FragmentProfile is left out: its getFragmentLayout() returns 0, so it has no view to
        // create; BaseFragment.recreate() only detaches/attaches a new, never-added instance.
        all.put("Fragment_All_News", Fragment_All_News::new);
        all.put("Fragment_All_PressRelease", Fragment_All_PressRelease::new);
        all.put("Fragment_All_Services", Fragment_All_Services::new);
        all.put("Fragment_All_Services_New", Fragment_All_Services_New::new);
        all.put("Fragment_All_Services_New_Expandable", Fragment_All_Services_New_Expandable::new);
        all.put("Fragment_All_UAEThemeOfYear", Fragment_All_UAEThemeOfYear::new);
        all.put("Fragment_NewsDetails", Fragment_NewsDetails::new);
        all.put("Fragment_PressReleaseDetails", Fragment_PressReleaseDetails::new);
        all.put("Fragment_Profile_New", Fragment_Profile_New::new);
        all.put("Fragment_Search", Fragment_Search::new);
        all.put("Fragment_SearchQuickLinks", Fragment_SearchQuickLinks::new);
        all.put("Fragment_Search_Services", Fragment_Search_Services::new);
        all.put("Fragment_UAEThemeOfYearDetails", Fragment_UAEThemeOfYearDetails::new);
        all.put("HomeEditFragment", HomeEditFragment::new);
        all.put("HomeFragment_slider", HomeFragment_slider::new);
        all.put("InfoHubFragment", InfoHubFragment::new);
        all.put("InnovationsFragment", InnovationsFragment::new);
        all.put("InquiriesFragment", InquiriesFragment::new);
        all.put("LiveChatFragment", LiveChatFragment::new);
        all.put("MainServicesFragment", MainServicesFragment::new);
        all.put("MyRequestFragment", MyRequestFragment::new);
        all.put("OverviewFragment", OverviewFragment::new);
        all.put("PhotosFragment", PhotosFragment::new);
        all.put("QueueSystem", QueueSystem::new);
        all.put("QuickComplaintFragment", QuickComplaintFragment::new);
        all.put("RenewSimFragment", RenewSimFragment::new);
        all.put("ReportSmsFragment", ReportSmsFragment::new);
        all.put("ReviewsFragment", ReviewsFragment::new);
        all.put("SIM_POS", SIM_POS::new);
        // This key is filled by MyApplication::suggestionFragment rather than by a constructor.
        all.put("ServiceCardFragment", MyApplication::suggestionFragment);
        all.put("SettingsFragment", SettingsFragment::new);
        all.put("SimilarDevicesFragment", SimilarDevicesFragment::new);
        all.put("SuggestionFragment", SuggestionFragment::new);
        all.put("UnblockSmsFragment", UnblockSmsFragment::new);
        all.put("UnblockWebsiteFragment", UnblockWebsiteFragment::new);
        all.put("UpdatesFragment", UpdatesFragment::new);
        all.put("VerifyIMEIFragment", VerifyIMEIFragment::new);
        all.put("AnonymousBlockSMSFragment", AnonymousBlockSMSFragment::new);
        all.put("BlockSMSFragment", BlockSMSFragment::new);
        return all;
    }

    @Test
    public void everyFragmentOpensInHomeWithItsViews() {
        // One user is signed in for the whole run, and every fragment opens in the same Home on
        // top of the previous one.
        TestBackend.signIn(RuntimeEnvironment.getApplication(), "fragments@example.ae");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        settle();
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Supplier<Fragment>> entry : fragments().entrySet()) {
            // Throwable is caught, not just Exception, so errors such as a failed view cast or a
            // missing resource are recorded too. The loop then goes on to the next fragment.
            try {
                Fragment fragment = entry.getValue().get();
                home.openFragment(fragment);
                settle();
                Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content);
                // The fragment fails if another fragment is in the content container, or if it is
                // there but has no view.
                if (shown != fragment || fragment.getView() == null) {
                    failures.add(entry.getKey() + ": not shown in Home's content (shown: " + shown + ")");
                }
            } catch (Throwable t) {
                StringWriter trace = new StringWriter();
                t.printStackTrace(new PrintWriter(trace));
                // With (?s), "." also matches line breaks. The pattern keeps the first 12 lines of
                // the trace and drops the rest: a 40-line trace becomes its first 12 lines, while
                // a trace with fewer than 12 lines does not match and is kept whole.
                failures.add(entry.getKey() + ": " + trace.toString().replaceAll("(?s)((?:[^\n]*\n){12}).*", "$1"));
            }
        }
        // The message gives the count followed by one entry per failure, and the test passes only
        // when the list is empty.
        assertTrue(failures.size() + " fragment(s) failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Runs the main looper a while so the fragment's calls to the stand-in answer on it. */
    private static void settle() {
        // Five rounds of idle plus a 60 ms sleep give at least 300 ms for answers to be posted.
        // The final idle runs whatever arrived during the last sleep.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                // An interrupt is rethrown as an unchecked IllegalStateException with the original
                // as its cause. It is then recorded like any other failure of that fragment.
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
