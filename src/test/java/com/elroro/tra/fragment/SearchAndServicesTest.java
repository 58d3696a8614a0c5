/*
 * Robolectric tests for the search screens and the services catalogue. Each test builds its own
 * AppSearchActivity, Home or SuggestionActivity into the shared activity field. Helpers read the
 * fragment in R.id.content, type into its edtSearch field, and find or click TextViews by exact
 * text, optionally skipping earlier matches so that a later copy of a label can be chosen. idle()
 * waits through TestBackend.idleUntil with an empty-text predicate, which lays the window out at
 * 1080 by 20000 on each check and is otherwise always satisfied. Screens without a fragment of
 * their own are checked through the intent they start and its "link" extra.
 */
package com.elroro.tra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.AppSearchActivity;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.activity.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Search (the app search screen, the toolbar search, voice input, the services search) and the
 * services catalogue with its service cards, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndServicesTest {

    /**
     * Assigned at the start of each test. Every helper reads it, so it must be set before any
     * helper is called.
     */
    private FragmentActivity activity;

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    @Test
    public void appSearchFindsScreensAndSaysWhenNothingMatches() {
        activity = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        idle();
        assertTrue(shown() instanceof Fragment_Search);

        // A query with no match reports zero results.
        type("zzzz");
        assertEquals(string(R.string.results_found, 0), text(R.id.search_count));
        // Two letters also give zero, even though "about the" matches below, so a query this short
        // yields no results.
        type("ab");
        assertEquals(string(R.string.results_found, 0), text(R.id.search_count));

        // "About the Authority" is found under its own name and opens the About screen
        type("about the");
        assertEquals(string(R.string.results_found, 1), text(R.id.search_count));
        // Skip 1 passes over the first TextView with this label and clicks the second one.
        click(string(R.string.label_about_Tra), 1);
        assertTrue(String.valueOf(shown()), shown() instanceof AboutFragment);

        // Back closes the search activity
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarSearchTakesVoiceInputAndOpensWebPages() {
        activity = Robolectric.buildActivity(Home.class).setup().get();
        idle();
        // The search bar on the home fragment opens the search fragment inside Home itself.
        shown().getView().findViewById(R.id.search_bar).performClick();
        idle();
        assertTrue(shown() instanceof Fragment_Search);

        // a service with no screen of its own opens its page
        type(string(R.string.service_submit_sim_card));
        // A service with no screen of its own starts WebViewActivity. Its "link" extra ends with
        // the page file, which the assertion message prints.
        click(string(R.string.service_submit_sim_card), 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("link"), web.getStringExtra("link").endsWith("sim-card-pointe-of-sale-registration.aspx"));

        shown().getView().findViewById(R.id.advance_search).performClick();
        idle();
        assertTrue(shown() instanceof AdvanceSearchFragment);
        shown().getView().findViewById(R.id.ic_mic).performClick();
        // getNextStartedActivityForResult returns the intent, and receiveResult uses that same
        // intent to route the spoken result back to the activity.
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> said = new ArrayList<>();
        said.add("verify imei");
        // Returns RESULT_OK with a one-entry EXTRA_RESULTS list, and the fragment puts that text
        // into its search field.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, said));
        idle();
        assertEquals("verify imei", ((EditText) shown().getView().findViewById(R.id.edtSearch)).getText().toString());
    }

    @Test
    public void servicesCatalogueOpensScreensPagesAndCards() {
        activity = Robolectric.buildActivity(Home.class).setup().get();
        idle();
        // The services tab lives on the activity, not on the home fragment.
        activity.findViewById(R.id.tab_services).performClick();
        idle();
        assertTrue(shown() instanceof Fragment_All_Services_New_Expandable);

        // the services search: each wireless/equipment service opens its own page
        shown().getView().findViewById(R.id.icon_button).performClick();
        idle();
        assertTrue(shown() instanceof Fragment_Search_Services);
        // Each pageOf types the name, clicks the first match and reads the file name that starts
        // the web page, so each service is checked for its own distinct page.
        assertEquals("fixed-wireless-services-authorization.aspx", pageOf(string(R.string.service_ifsa_fixed)));
        assertEquals("private-mobile-wireless-services-authorization.aspx", pageOf(string(R.string.service_ifsa_mobile)));
        assertEquals("register-and-approve-telecom-equipments-with-testing.aspx", pageOf(string(R.string.service_submit_equip_with_testing)));
        assertEquals("register-and-approve-telecom-equipments-without-testing.aspx", pageOf(string(R.string.service_submit_equip_without_testing)));
        // a service with a screen opens it; back on the search, each service is listed once
        type(string(R.string.service_verify_imei));
        assertEquals(string(R.string.results_found, 1), text(R.id.search_count));
        click(string(R.string.service_verify_imei), 0);
        assertTrue(String.valueOf(shown()), shown() instanceof VerifyIMEIFragment);
        // Back on the search, the same query still gives 1 result, so returning does not list a
        // service twice.
        activity.getSupportFragmentManager().popBackStackImmediate();
        idle();
        type(string(R.string.service_verify_imei));
        assertEquals(string(R.string.results_found, 1), text(R.id.search_count));

        // category list -> help and support opens with its group expanded -> a service card
        // showing the steps and guide the server gives
        activity.getSupportFragmentManager().popBackStackImmediate();
        openFragment(new MainServicesFragment());
        // The help-and-support category opens the expandable catalogue, which contains the
        // suggestion service.
        click(string(R.string.helpandsupport), 0);
        assertTrue(shown() instanceof Fragment_All_Services_New_Expandable);
        click(string(R.string.service_suggestion), 0);
        assertTrue(String.valueOf(shown()), shown() instanceof ServiceCardFragment);
        // The card title comes from the server, so the test waits for it before checking the rest
        // of the card.
        TestBackend.idleUntil(() -> "Suggestion".equals(text(R.id.txtTitle)));
        assertEquals("Send a suggestion", text(R.id.textView));
        assertTrue(shows("Describe your idea"));
        assertTrue(shows("Be specific"));
    }

    @Test
    public void suggestionActivityShowsTheCardOfItsType() {
        // CARD_TYPE 1 selects which card the activity loads; here it is the Verify IMEI card, with
        // its text from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestionActivity.class)
                .putExtra(com.elroro.tra.utils.Constant.IntentKey.CARD_TYPE, 1);
        activity = Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> shows("Check a device's IMEI"));
        assertTrue(shows("Verify IMEI"));
        assertTrue(shows("Have your Emirates ID ready"));
    }

    // ---------------------------------------------------------------- helpers

    /** Types the text into the search field, then taps the first result; returns the page's file name. */
    private String pageOf(String service) {
        // getNextStartedActivity consumes the intent, so each pageOf call reads only the page its
        // own click opened.
        type(service);
        click(service, 0);
        String link = shadowOf(activity).getNextStartedActivity().getStringExtra("link");
        // Keeps the text after the last '/'. A link ending in
        // "/fixed-wireless-services-authorization.aspx" gives
        // "fixed-wireless-services-authorization.aspx". With no '/', the index is -1 + 1 = 0 and
        // the whole link is returned.
        return link.substring(link.lastIndexOf('/') + 1);
    }

    private void openFragment(Fragment fragment) {
        ((com.elroro.tra.activity.base.BaseActivity) activity).openFragment((BaseFragment) fragment);
        idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private void type(String text) {
        EditText field = shown().getView().findViewById(R.id.edtSearch);
        // setText fires the field's text watchers, and the idle lets the filtered results render
        // before counting them.
        field.setText(text);
        idle();
    }

    private String text(int id) {
        return ((TextView) shown().getView().findViewById(id)).getText().toString();
    }

    /**
     * The varargs fill formatted resources, such as results_found with its count.
     */
    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private void idle() {
        // With empty text, shows() still lays the window out but always returns true, so this is a
        // layout pass on each check.
        TestBackend.idleUntil(() -> shows(""));
    }

    /** Lays the window out tall enough for whole lists, then looks for the text. */
    private boolean shows(String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        // Empty text returns true without searching the tree.
        return text.isEmpty() || find(root, text) != null;
    }

    private static TextView find(View view, String text) {
        // A skip of 0 returns the first match.
        return find(view, text, new int[]{0});
    }

    /** The skip-th visible TextView showing exactly this text. */
    private static TextView find(View view, String text, int[] skip) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // EditText is excluded, so the typed query never counts as a match. skip is an int[] so
        // one counter is shared across the recursion, and it only drops on a matching view. With
        // skip 1, the first match turns 1 into 0 and is passed over, and the second sees 0 and is
        // returned.
        if (view instanceof TextView && !(view instanceof EditText)
                && text.contentEquals(((TextView) view).getText()) && skip[0]-- == 0) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, skip);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the skip-th match of the text. */
    private void click(String text, int skip) {
        // Idles first so the tree being searched reflects the latest layout.
        idle();
        View view = find(shown().getView(), text, new int[]{skip});
        assertNotNull("not shown: " + text, view);
        // Climbs from the label to the nearest ancestor with a click listener, usually the whole
        // result row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
