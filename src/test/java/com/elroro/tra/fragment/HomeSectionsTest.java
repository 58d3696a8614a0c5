/*
 * Robolectric tests that start Home against the running TestBackend and drive the home screen
 * through clicks, touch events and direct calls on the drag-and-swipe callback. Each test builds
 * Home with startHome and reads the screen in R.id.content through shown(). Server-filled text is
 * awaited with TestBackend.idleUntil, and because the visibility checks need sized views, the
 * helpers lay the decor view out at 1080 by 20000 before searching the view tree for exact text.
 * The results are then checked in three places: on screen, in the HomeModel saved in shared
 * preferences under "HomeScreens" through stored(), and on the server through a direct Retrofit
 * call in favourites().
 */
package com.elroro.tra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.favorites.RespFavorites;
import com.elroro.tra.api.model.output.home.HomeModel;
import com.elroro.tra.utils.helper.SimpleItemTouchHelperCallback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's sections, editing them, and picking quick-link favourites, from Home against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsTest {

    /**
     * Server ids that picked() and favourites() compare against. They must be the ids TestBackend
     * returns for the entries labelled "Verify IMEI" and "Block SMS".
     */
    private static final String VERIFY_IMEI = "5d03ba3ec711a500290fc4e2";
    private static final String BLOCK_SMS = "5d03bc8ec711a500290fc4ec";

    /**
     * Replaced by every startHome call, and shown, stored and layout all read from whichever
     * instance is current.
     */
    private Home home;

    /**
     * Starts the shared server once for the class. Home data, favourites and the service cards all
     * come from it.
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    @Test
    public void guestHomeShowsTheDefaultSectionsFilledFromTheServer() {
        startHome();
        // Both texts come from server responses, so seeing them proves the sections were filled
        // after loading and not just laid out empty.
        TestBackend.idleUntil(() -> shows("New mobile services launched") && shows("Year of Giving"));

        HomeFragment_slider slider = (HomeFragment_slider) shown();
        List<Integer> types = new ArrayList<>();
        // Collects the section types in adapter order so the whole layout can be compared as a
        // single string.
        for (HomeModel.Data d : slider.adapter.dataArrayList) {
            types.add(d.getType());
        }
        // no my-request counts for a guest; 5 and 9 stay out of the default layout
        assertEquals("[1, 2, 3, 4, 6, 7, 8, 10, 11]", types.toString());
        // These headings come from string resources, so they show that the suggestion, complaint
        // and location sections were bound.
        assertTrue(shows(string(R.string.suggestion_heading)));
        assertTrue(shows(string(R.string.service_complain_about_service_provider1)));
        assertTrue(shows(string(R.string.abu_dhabi)));

        // location navigator: dial, navigation and e-mail intents
        View nav = slider.mHomeRecyclerView.findViewById(R.id.ll_location_nav);
        nav.findViewById(R.id.ll_call).performClick();
        assertEquals("tel:800%2000", shadowOf(home).getNextStartedActivity().getDataString());
        // a finger's tap passes the branch swipe detector to the click as well
        slider.mHomeRecyclerView.scrollToPosition(slider.adapter.dataArrayList.size() - 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedActivity removes one queued intent per call, so this empty loop drains
        // them all and the assertion below sees only the tap's intent.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the rows asked for while they settled
        }
        // Looked up again after the scroll so that the touch events go to the row attached now.
        View call = slider.mHomeRecyclerView.findViewById(R.id.ll_location_nav).findViewById(R.id.ll_call);
        long down = SystemClock.uptimeMillis();
        // Both events share one downTime. With a 50 ms gap and no movement between (5, 5) and (5,
        // 5), the pair is read as a tap rather than a swipe.
        call.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        call.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // View runs the click for an ACTION_UP through a posted message, so the main looper must
        // be idled before the started intent exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:800%2000", shadowOf(home).getNextStartedActivity().getDataString());
        nav.findViewById(R.id.ll_location).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("google.navigation:q=Abu"));
        nav.findViewById(R.id.ll_email).performClick();
        // E-mail goes through a chooser, so the mailto intent the test checks is the one nested in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals("mailto:info%40contact.example",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // a guest's quick link opens its screen: the enquiries service card
        click(string(R.string.enquiries_heading));
        // The message shows the fragment actually on screen if the cast check fails.
        assertTrue(String.valueOf(shown()), shown() instanceof ServiceCardFragment);
        TestBackend.idleUntil(() -> shows("Ask the Authority"));
    }

    @Test
    public void signedInHomeCountsRequestsAndPicksFavourites() throws Exception {
        // Signing in before the activity is built makes Home load the signed-in layout from the
        // start.
        TestBackend.signIn(RuntimeEnvironment.getApplication(), "home.user");
        startHome();
        HomeFragment_slider slider = (HomeFragment_slider) shown();
        // Type 0 heads the signed-in list; the guest test's expected layout has no type 0 at all.
        assertEquals(0, slider.adapter.dataArrayList.get(0).getType());

        // the pending tile opens My requests on its tab
        slider.mHomeRecyclerView.findViewById(R.id.fl_pending).performClick();
        TestBackend.idleUntil(() -> shown() instanceof MyRequestFragment);
        // The pending tile passes tabNo 1, so My requests opens on its second tab.
        assertEquals(1, shown().getArguments().getInt("tabNo"));
        home.getSupportFragmentManager().popBackStack();
        TestBackend.idleUntil(() -> shown() instanceof HomeFragment_slider);

        // "+" on quick links: the whole catalogue, nothing picked yet
        ((HomeFragment_slider) shown()).mHomeRecyclerView.findViewById(R.id.ivAdd_QuickLinks).performClick();
        TestBackend.idleUntil(() -> shown() instanceof Fragment_SearchQuickLinks && shows("Verify IMEI"));
        // Each tap toggles the favourite on the server, and the screen reloads its list. Each wait
        // therefore checks the reloaded flags, not just the tap.
        click("Verify IMEI");
        TestBackend.idleUntil(() -> picked(VERIFY_IMEI) && shows("Block SMS"));
        click("Block SMS");
        TestBackend.idleUntil(() -> picked(BLOCK_SMS) && shows("Block SMS"));
        // A second tap on the same service removes it again, leaving Verify IMEI as the only
        // favourite.
        click("Block SMS");
        TestBackend.idleUntil(() -> picked(VERIFY_IMEI) && !picked(BLOCK_SMS) && shows("Block SMS"));
        // Read straight from the server, so this confirms the toggles were stored and not only
        // shown.
        assertEquals("[" + VERIFY_IMEI + "]", favourites().toString());

        // the last favourite is kept
        click("Verify IMEI");
        // Removing the only favourite is refused with the minimum-of-one toast, and the server
        // list is left unchanged.
        assertEquals(string(R.string.quick_links_error_min_1), ShadowToast.getTextOfLatestToast());
        assertEquals("[" + VERIFY_IMEI + "]", favourites().toString());

        // back home the favourite is a quick link that opens its screen through the id mapping
        shown().getView().findViewById(R.id.button_next).performClick();
        // Waits for the row inside qlink_list specifically, since "Verify IMEI" can also show
        // elsewhere on the home screen.
        TestBackend.idleUntil(() -> shown() instanceof HomeFragment_slider && shows("Verify IMEI")
                && find(shown().getView().findViewById(R.id.qlink_list), "Verify IMEI") != null);
        // The click is scoped to qlink_list so that the quick link is tapped and not another view
        // with the same text.
        click(shown().getView().findViewById(R.id.qlink_list), "Verify IMEI");
        assertTrue(String.valueOf(shown()), shown() instanceof VerifyIMEIFragment);
    }

    @Test
    public void editedHomeIsSavedAndShownOnReturn() {
        startHome();
        HomeFragment_slider slider = (HomeFragment_slider) shown();
        // The edit button belongs to the activity's window, not the fragment's view, so it is
        // reached through the root view.
        slider.mHomeRecyclerView.getRootView().findViewById(R.id.btn_home_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // customization_screen is the dialog option that opens the full edit list.
        dialog.findViewById(R.id.customization_screen).performClick();
        TestBackend.idleUntil(() -> shown() instanceof HomeEditFragment);

        // hide latest news; the last section left can't be hidden
        click(string(R.string.home_label_latest_news));
        // stored() rereads the preferences after every tap, which shows each toggle is saved at
        // once rather than on leaving the screen.
        assertFalse(stored().get(2).isChecked());
        // Hides seven more sections by their stored labels. getTxt holds a string resource id, so
        // it is resolved before clicking. Afterwards contact us is the only section still checked.
        for (int type : new int[]{1, 2, 4, 6, 7, 8, 10}) {
            click(string(stored().get(index(type)).getTxt()));
        }
        // Hiding the last checked section is refused with the same minimum-of-one toast, and its
        // checked flag stays on.
        click(string(R.string.contact_us));
        assertEquals(string(R.string.quick_links_error_min_1), ShadowToast.getTextOfLatestToast());
        assertTrue(stored().get(index(11)).isChecked());
        // Turning quick links and latest news back on leaves three checked sections.
        click(string(R.string.home_label_quick_links));
        click(string(R.string.home_label_latest_news));
        shown().getView().findViewById(R.id.button_next).performClick();
        TestBackend.idleUntil(() -> shown() instanceof HomeFragment_slider);
        slider = (HomeFragment_slider) shown();
        idleUntilRowsShow();
        // 3 rows: latest news, quick links and contact us, the sections left checked in the edit
        // list.
        assertEquals(3, slider.adapter.dataArrayList.size());
        assertTrue(shows(string(R.string.home_label_latest_news)));
        // Social media was hidden above and stays off the home list.
        assertFalse(shows(string(R.string.home_label_social_media)));

        // in edit mode a swiped section is hidden and a dragged one keeps its new place
        slider.mHomeRecyclerView.getRootView().findViewById(R.id.btn_home_edit).performClick();
        // home_edit is the dialog option that puts the home list itself into edit mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.home_edit).performClick();
        // The callback is built on the same adapter the screen uses, so calling onMove and
        // onSwiped directly acts on the rows shown, with no real drag gesture.
        SimpleItemTouchHelperCallback touch = new SimpleItemTouchHelperCallback(slider.adapter);
        RecyclerView rv = slider.mHomeRecyclerView;
        // Moving row 0 onto row 1 swaps the first two sections. The stored first type becomes 3 at
        // once, so the new order is persisted without pressing save.
        touch.onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(1));
        assertEquals(3, stored().get(0).getType());
        // Swiping the new first row unchecks it in preferences and removes it from the adapter,
        // which goes from 3 rows to 2.
        touch.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.START);
        assertFalse(stored().get(0).isChecked());
        assertEquals(2, slider.adapter.dataArrayList.size());
    }

    // ---------------------------------------------------------------- helpers

    private void startHome() {
        // setup() runs create, start and resume, so Home has placed its first fragment before the
        // rows are laid out.
        home = Robolectric.buildActivity(Home.class).setup().get();
        idleUntilRowsShow();
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private List<HomeModel.Data> stored() {
        // Uses the same preferences key the app writes and deserialises it into HomeModel.
        return ((HomeModel) home.getObjectFromSharedPref("HomeScreens", HomeModel.class)).getData();
    }

    private int index(int type) {
        List<HomeModel.Data> data = stored();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == type) {
                return i;
            }
        }
        // -1 means no stored section has that type.
        return -1;
    }

    /**
     * Resolved from the application's resources, so labels come out in the default app language.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Whether the favourites screen, after its reload, shows the service as picked. */
    private boolean picked(String id) {
        // qlinkList is the fragment's current list, replaced on each reload. An id that is not in
        // the list counts as not picked.
        for (RespFavorites f : ((Fragment_SearchQuickLinks) shown()).qlinkList) {
            if (f.getId().equals(id)) {
                return f.getIsFavorite();
            }
        }
        return false;
    }

    /** The user's favourite service ids as the server has them. */
    private static List<String> favourites() {
        List<String> ids = new ArrayList<>();
        try {
            // A synchronous call on the test thread. Any failure, including an empty body, becomes
            // an IllegalStateException so the test fails at this point.
            for (RespFavorites f : RetrofitInstance.getInstance_AuthenticationServer(true).create(Api.class)
                    .getFavorites().execute().body()) {
                if (f.getIsFavorite()) {
                    ids.add(f.getId());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /** Lays the window out tall enough for every home section, as a long scroll would. */
    private void layout() {
        View root = home.getWindow().getDecorView();
        // EXACTLY specs force 1080 by 20000 pixels, so the RecyclerView binds every section at
        // once instead of only those that fit a phone screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    private void idleUntilRowsShow() {
        // The predicate lays the window out and always returns true. How much idling happens is up
        // to idleUntil, and a layout pass runs each time it checks.
        TestBackend.idleUntil(() -> {
            layout();
            return true;
        });
    }

    private boolean shows(String text) {
        // Lays out first so rows added since the last pass are attached before the search.
        layout();
        return find(shown().getView(), text) != null;
    }

    private static TextView find(View view, String text) {
        // A view that is not VISIBLE cuts off its whole subtree, so text inside a GONE or
        // INVISIBLE parent counts as not shown.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals needs the whole text to match exactly and with the same case. The search
        // is depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the text shown, then lets the app answer. */
    private void click(String text) {
        layout();
        click(shown().getView(), text);
    }

    private void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("not shown: " + text, view);
        // Label TextViews usually have no listener of their own, so the click climbs to the
        // enclosing row or card that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idles and lays out after the click so the next lookup sees the screen the click opened.
        idleUntilRowsShow();
    }
}
