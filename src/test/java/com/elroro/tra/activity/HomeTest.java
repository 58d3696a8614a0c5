/*
 * Checks under Robolectric that the app's launcher entry opens Home and that, once the main looper
 * has run, the content container holds the slider home fragment. The local test backend is started
 * once for the class before Home is built.
 */
package com.elroro.tra.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.fragment.HomeFragment_slider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    @Test
    public void launcherStartsHomeWithTheHomeSections() {
        // The launcher intent is resolved from the package manager and handed to Home, so Home
        // receives the same intent it would get on a normal launch.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Home home = Robolectric.buildActivity(Home.class, launcher).setup().get();
        // Idling runs the fragment transaction Home posted; before that, findFragmentById may
        // still return null.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content);
        // The fragment's string form is the failure message, so a wrong screen is named in the
        // report.
        assertTrue(String.valueOf(shown), shown instanceof HomeFragment_slider);
    }
}
