/*
 * Robolectric tests that sign a user in, open Home and drive the dealer screens against
 * TestBackend: the main lists, the three "view all" pages, name search, the dealer map with its
 * sheet, and the advanced search form. Before each test, openHome builds a new Home for a new
 * user, with the device's fix already set. The static helpers do the repeated steps. They open a
 * fragment and run the main looper, find the fragment currently in Home's content and lay the
 * window out so RecyclerViews bind rows. They also read a row's text or heart state and count a
 * list's items. Most waits go through TestBackend.idleUntil with a condition built from these
 * helpers.
 */
package com.elroro.tra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dealer lists, the map and favourites, opened in Home against the backend stand-in, with the
 * device placed in downtown Dubai.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerRatingSystemTest {

    /**
     * Reassigned by openHome before every test and read by each test body; static so the static
     * helpers and lambdas can share it.
     */
    static Home home;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, so the backend exists before any openHome call signs a user in.
        TestBackend.start();
    }

    @Before
    public void openHome() {
        // System.nanoTime gives each test its own uid, so no user, and none of that user's
        // favourites, carries over from an earlier test.
        home = openSignedInHome("drs-" + System.nanoTime());
    }

    /** Location granted with a fix in downtown Dubai, a fresh user signed in. */
    static Home openSignedInHome(String uid) {
        // The permissions and the fix are set before Home is built, so they are already in place
        // when Home and its first fragment start.
        standAt(25.2048, 55.2708);
        TestBackend.signIn(RuntimeEnvironment.getApplication(), uid);
        // setup() takes the activity through create, start and resume. The idle that follows runs
        // the work those steps posted to the main looper.
        Home h = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return h;
    }

    static void standAt(double latitude, double longitude) {
        // Both fine and coarse location are granted, so the fix is available to code that asks for
        // either permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix is stamped with the current time rather than left without a time.
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLocationEnabled(true);
        // Location is enabled first, then the fix is handed to the shadow LocationManager, which
        // makes it the provider's last known location and delivers it to listeners.
        shadowOf(lm).simulateLocation(here);
    }

    static boolean hearted(View row) {
        // Compares the resource id the heart's drawable was inflated from. The result is true only
        // for heart_icon_active, so any other heart image counts as unmarked.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_fav)).getDrawable()).getCreatedFromResId() == R.drawable.heart_icon_active;
    }

    /**
     * Returns the very instance it was given, typed as its own subclass. The looper idle lets the
     * transaction commit, so the fragment's getView() is set on return.
     */
    static <T extends Fragment> T open(Home h, T fragment) {
        h.openFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    static Fragment shown(Home h) {
        // Whatever fragment currently sits in Home's content container, i.e. the screen being
        // shown.
        return h.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Lays the screen out so that lists create their rows. */
    static void layout(Home h) {
        View root = h.getWindow().getDecorView();
        // Robolectric does not measure or lay out views by itself, and a RecyclerView creates no
        // view holders without a layout pass. The exact 1080 by 4000 size is tall enough to hold
        // several rows at once.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    static View row(Home h, RecyclerView list, int position) {
        layout(h);
        // This is null when the position has no bound holder. In that case the list is scrolled to
        // it and laid out again, and the assert then fails with "row N" if it is still missing.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            layout(h);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        // The count is -1 while the list has no adapter yet. That lets a wait such as count(favs)
        // == 0 tell an attached empty list apart from one not yet filled: -1 keeps the condition
        // false.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private RecyclerView list(Fragment f, int id) {
        // Valid only after the fragment's view exists, which open() ensures by idling the looper.
        return f.getView().findViewById(id);
    }

    @Test
    public void mainPageListsNearbyByDistanceTopRatedAndFavourites() {
        DealerRatingSystemFragment drs = open(home, new DealerRatingSystemFragment());
        RecyclerView nearby = list(drs, R.id.rv_nearbydealers);
        RecyclerView top = list(drs, R.id.rv_toprated_dealers);
        RecyclerView favs = list(drs, R.id.rv_favortie_dealers);
        // The favs == 0 part also waits for the favourites adapter to be set, since count()
        // returns -1 until then.
        TestBackend.idleUntil(() -> count(nearby) > 0 && count(top) > 0 && count(favs) == 0);
        // within 1 km of the point asked for, nearest first
        assertEquals(2, count(nearby));
        assertEquals("Creek Phones", text(row(home, nearby, 0), R.id.tv_name));
        assertEquals("Downtown Mobiles", text(row(home, nearby, 1), R.id.tv_name));
        // The four top-rated dealers match the four results the name search test sees before any
        // query.
        assertEquals(4, count(top));

        // the heart on a top-rated dealer marks it; the favourites row then shows it, and the
        // nearby dealers, other dealers, stay unmarked
        row(home, top, 0).findViewById(R.id.iv_fav).performClick();
        TestBackend.idleUntil(() -> count(favs) == 1);
        // Favourite and top-rated rows show the name in tv_title, while nearby rows use tv_name.
        // That is why the cross-list comparisons below read different ids.
        String favName = text(row(home, favs, 0), R.id.tv_title);
        assertEquals(text(row(home, top, 0), R.id.tv_title), favName);
        assertTrue(hearted(row(home, top, 0)));
        // Neither nearby dealer is the one just marked, so both hearts still show unmarked.
        assertFalse(hearted(row(home, nearby, 0)) || hearted(row(home, nearby, 1)));

        // the third top-rated dealer is the nearest one: its heart lights in both lists
        assertEquals(text(row(home, nearby, 0), R.id.tv_name), text(row(home, top, 2), R.id.tv_title));
        row(home, top, 2).findViewById(R.id.iv_fav).performClick();
        TestBackend.idleUntil(() -> count(favs) == 2);
        assertTrue(hearted(row(home, top, 2)) && hearted(row(home, nearby, 0)));
        assertFalse(hearted(row(home, nearby, 1)));

        // the heart on a favourite unmarks it again
        row(home, favs, 0).findViewById(R.id.iv_fav).performClick();
        // Clicking favourites row 0, the first dealer marked, takes the favourites count from 2
        // back to 1.
        TestBackend.idleUntil(() -> count(favs) == 1);
    }

    @Test
    public void viewAllListsOpenFromTheMainPage() {
        // in Abu Dhabi, both nearby lists give the dealer there
        standAt(24.4925, 54.3665);
        DealerRatingSystemFragment drs = open(home, new DealerRatingSystemFragment());
        TestBackend.idleUntil(() -> count(list(drs, R.id.rv_toprated_dealers)) > 0 && count(list(drs, R.id.rv_nearbydealers)) > 0);
        assertEquals(1, count(list(drs, R.id.rv_nearbydealers)));
        assertEquals("Capital Devices", text(row(home, list(drs, R.id.rv_nearbydealers), 0), R.id.tv_name));

        drs.getView().findViewById(R.id.tv_nearby_viewAll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment nearAll = shown(home);
        assertTrue(String.valueOf(nearAll), nearAll instanceof DRSNearbyAllFragment);
        TestBackend.idleUntil(() -> count(list(nearAll, R.id.lv_list)) == 1);
        assertEquals("Capital Devices", text(row(home, list(nearAll, R.id.lv_list), 0), R.id.tv_name));

        // Back returns to the main page. The wait below then lets its view be created again before
        // the next "view all" link is clicked.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DealerRatingSystemFragment back = (DealerRatingSystemFragment) shown(home);
        TestBackend.idleUntil(() -> back.getView() != null);
        back.getView().findViewById(R.id.tv_toprated_viewAll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment topAll = shown(home);
        assertTrue(String.valueOf(topAll), topAll instanceof DRSTopRatedAllFragment);
        TestBackend.idleUntil(() -> count(list(topAll, R.id.lv_list)) == 4);
        // the favourite heart there also feeds the favourites list
        row(home, list(topAll, R.id.lv_list), 1).findViewById(R.id.iv_fav).performClick();
        // The title is read after the click, from the same row of the top-rated page. It is
        // compared with the only favourites row at the end of the test.
        String favName = text(row(home, list(topAll, R.id.lv_list), 1), R.id.tv_title);

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DealerRatingSystemFragment again = (DealerRatingSystemFragment) shown(home);
        TestBackend.idleUntil(() -> again.getView() != null);
        again.getView().findViewById(R.id.tv_favourite_viewAll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment favAll = shown(home);
        assertTrue(String.valueOf(favAll), favAll instanceof DRSFavouritesAllFragment);
        // Exactly one favourite, the one marked on the top-rated page, since this test's user
        // starts fresh.
        TestBackend.idleUntil(() -> count(list(favAll, R.id.lv_list)) == 1);
        assertEquals(favName, text(row(home, list(favAll, R.id.lv_list), 0), R.id.tv_title));
    }

    @Test
    public void searchFiltersAllDealersByName() {
        DealerRatingSystemFragment drs = open(home, new DealerRatingSystemFragment());
        SearchView search = drs.getView().findViewById(R.id.searchView);
        // Expanding the search view happens before any query is typed. The first wait expects all
        // four dealers in the results.
        search.setIconified(false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView results = list(drs, R.id.rv_searched_dealers);
        TestBackend.idleUntil(() -> count(results) == 4);

        search.setQuery("creek", false);
        TestBackend.idleUntil(() -> count(results) == 1);
        assertEquals("Creek Phones", text(row(home, results, 0), R.id.tv_title));
        // tv_error_search stays hidden while a query has matches, and the empty query below makes
        // it visible.
        assertEquals(View.GONE, drs.getView().findViewById(R.id.tv_error_search).getVisibility());

        search.setQuery("no such dealer", false);
        TestBackend.idleUntil(() -> count(results) == 0);
        assertEquals(View.VISIBLE, drs.getView().findViewById(R.id.tv_error_search).getVisibility());

        // a found dealer's row opens the map on it alone; map text that matches no dealer leaves
        // that marker, and its info window still opens that dealer
        search.setQuery("creek", false);
        TestBackend.idleUntil(() -> count(results) == 1);
        // Clicking the whole row, not a child view, is what opens DRSDealerMap in Home's content.
        row(home, results, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DRSDealerMap map = (DRSDealerMap) shown(home);
        // allDealers holding four entries shows the map has received the full dealer list, not
        // just the one found.
        TestBackend.idleUntil(() -> map.allDealers.size() == 4);
        ((EditText) map.getView().findViewById(R.id.edt_map_search)).setText("no such dealer");
        List<GoogleMap> maps = new ArrayList<>();
        ((SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(maps::add);
        Marker creek = null;
        for (Marker m : maps.get(0).getMarkers()) {
            // The tag 0 picks out the Creek Phones marker. Comparing with
            // Integer.valueOf(0).equals also works on markers whose tag is null.
            if (Integer.valueOf(0).equals(m.getTag())) {
                creek = m;
            }
        }
        map.onInfoWindowClick(creek);
        shadowOf(Looper.getMainLooper()).idle();
        // The info-window click opens a dialog, and ShadowDialog.getLatestDialog returns the most
        // recently shown one.
        assertEquals("Creek Phones", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void mapShowsDealersAndItsBottomSheet() {
        // leaving the map before its dealers arrive drops their late answer
        home.openFragment(new DRSDealerMap());
        // executePendingTransactions commits the transaction at once. Popping then returns true
        // only because the map was put on the back stack, so it is gone before its dealers answer.
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().popBackStackImmediate());

        DRSDealerMap map = open(home, new DRSDealerMap());
        SupportMapFragment mapFragment = (SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.map);
        List<GoogleMap> maps = new ArrayList<>();
        mapFragment.getMapAsync(maps::add);
        GoogleMap googleMap = maps.get(0);
        // The map holds five markers, one more than the four dealers; the loop below narrows them
        // to integer-tagged ones.
        TestBackend.idleUntil(() -> googleMap.getMarkers().size() == 5);

        // a dealer marker: its info window shows the dealer; a tap on it opens the bottom sheet
        Marker dealer = null;
        for (Marker m : googleMap.getMarkers()) {
            // The map holds five markers but only four dealers, so a marker is taken as a dealer
            // only when its tag is an Integer and its snippet names Creek Phones.
            if (m.getTag() instanceof Integer && m.getSnippet().contains("Creek Phones")) {
                dealer = m;
            }
        }
        assertNotNull(dealer);
        // The adapter is built directly here to check what the info window would show for that
        // marker.
        View info = new com.elroro.tra.adapter.DRSInfoWindowAdapter(home).getInfoWindow(dealer);
        assertEquals("Creek Phones", text(info, R.id.tv_name));
        map.onInfoWindowClick(dealer);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Creek Phones", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());

        // locate-me centres on the device
        map.getView().findViewById(R.id.my_location_button).performClick();

        // chat from the sheet starts a conversation with that dealer
        sheet.findViewById(R.id.nav_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown(home)), shown(home) instanceof LiveChatFragment);
    }

    @Test
    public void advancedSearchFiltersByNameEmiratesBrandsAndDistance() {
        DRSAdvanceSearchFragment search = open(home, new DRSAdvanceSearchFragment());
        View v = search.getView();
        RecyclerView results = v.findViewById(R.id.rv_searched_dealers);
        EditText name = v.findViewById(R.id.edt_company_name);

        // a company name is required
        v.findViewById(R.id.iv_btn_showresult).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, v.findViewById(R.id.scroll_view).getVisibility());

        // within 100 km of the device, nearest first (Abu Dhabi is further)
        name.setText("e");
        v.findViewById(R.id.iv_btn_showresult).performClick();
        // "e" matches three dealers inside the default distance, so the Abu Dhabi dealer is left
        // out.
        TestBackend.idleUntil(() -> results.getVisibility() == View.VISIBLE && count(results) == 3);
        assertEquals("Creek Phones", text(row(home, results, 0), R.id.tv_title));

        // one emirate chosen in the grid
        search.onBackPressed();
        GridView emirates = v.findViewById(R.id.rv_emirates);
        layout(home);
        // The cell is built straight from the GridView's adapter at position 3, because a GridView
        // in Robolectric may have no children to click.
        View sharjah = emirates.getAdapter().getView(3, null, emirates);
        sharjah.findViewById(R.id.rl_background).performClick();
        v.findViewById(R.id.iv_btn_showresult).performClick();
        TestBackend.idleUntil(() -> results.getVisibility() == View.VISIBLE && count(results) == 1);
        assertEquals("Sharjah Telecom Shop", text(row(home, results, 0), R.id.tv_title));
        // A second click on the same cell deselects it, so the later brand and distance search is
        // not limited to that emirate.
        sharjah.findViewById(R.id.rl_background).performClick();

        // a brand added through its search field, and a shorter distance on the seek bar
        search.onBackPressed();
        ((SearchView) v.findViewById(R.id.tv_search_equipment_brand)).setQuery("MakerTwo", true);
        ((SeekBar) v.findViewById(R.id.seekbar_search_distance)).setProgress(1000);
        v.findViewById(R.id.iv_btn_showresult).performClick();
        TestBackend.idleUntil(() -> results.getVisibility() == View.VISIBLE && count(results) == 1);
        assertEquals("Downtown Mobiles", text(row(home, results, 0), R.id.tv_title));

        // leaving before the results arrive drops them
        search.onBackPressed();
        v.findViewById(R.id.iv_btn_showresult).performClick();
        // Popping while the search request is still pending checks that its late answer is
        // dropped.
        assertTrue(home.getSupportFragmentManager().popBackStackImmediate());
        long until = System.currentTimeMillis() + 500;
        // The test waits about 500 ms, so any late answer arrives after the fragment is gone. The
        // test passes as long as nothing throws meanwhile.
        TestBackend.idleUntil(() -> System.currentTimeMillis() > until);
    }
}
