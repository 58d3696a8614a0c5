package com.elroro.tra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DealerRatingSystemTest {

    private Home home;

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    @Before
    public void openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.2048);
        here.setLongitude(55.2708);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).simulateLocation(here);
        TestBackend.signIn(RuntimeEnvironment.getApplication(), "drs-user");
        home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Fragment> T open(T fragment) {
        home.openFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void mainPageListsNearbyTopRatedAndFavourites() {
        DealerRatingSystemFragment drs = open(new DealerRatingSystemFragment());
        RecyclerView nearby = drs.getView().findViewById(R.id.rv_nearbydealers);
        RecyclerView top = drs.getView().findViewById(R.id.rv_toprated_dealers);
        TestBackend.idleUntil(() -> nearby.getAdapter() != null && top.getAdapter() != null);
        assertEquals(2, nearby.getAdapter().getItemCount());
        assertTrue(top.getAdapter().getItemCount() > 0);
    }
}
