/*
 * Robolectric tests for the settings screen reached through Home's settings tab. Each test starts
 * from a fresh Home controller in openSettings. A setting change makes the app recreate Home, and
 * restartedOnSettings waits until controller.get() returns a new instance that again shows
 * SettingsFragment. Only then are the saved preference and the applied configuration, theme or
 * layout direction asserted. After each test, resetProcessState puts back the default locale and
 * AppCompat's default night mode, since both outlive any single activity.
 */
package com.elroro.tra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.TestBackend;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.OnBoardingActivity;
import com.elroro.tra.activity.PDFviewActivity;
import com.elroro.tra.activity.ReportActivity;
import com.elroro.tra.activity.SettingWebViewActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/**
 * The settings screen, opened from Home's settings tab: each display change is saved, the screen
 * restarts with it applied and comes back on settings; and the pages it links to.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The controller is kept rather than the activity, because recreation swaps the instance it
     * holds; home() always returns the current one.
     */
    private ActivityController<Home> controller;

    @BeforeClass
    public static void startServer() {
        TestBackend.start();
    }

    @Before
    public void openSettings() {
        controller = Robolectric.buildActivity(Home.class).setup();
        TestBackend.idleUntil(() -> shown() instanceof HomeFragment_slider);
        // The settings tab sits on the activity, outside the home fragment.
        home().findViewById(R.id.tab_settings).performClick();
        TestBackend.idleUntil(() -> shown() instanceof SettingsFragment);
    }

    @After
    public void resetProcessState() {
        // Both values are process-wide, so a test that switched to Arabic or night mode would
        // otherwise leak that setting into the next test.
        Locale.setDefault(Locale.ENGLISH);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private Home home() {
        return controller.get();
    }

    private Fragment shown() {
        return home().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private View view(int id) {
        return shown().getView().findViewById(id);
    }

    private Dialog openDialog(int row) {
        view(row).performClick();
        // The dialog is shown through the main looper, so idling is needed before getLatestDialog
        // can return it.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the restart the change asked for and waits for the settings screen on the new Home. */
    private void restartedOnSettings(Home before) {
        // All three conditions are needed: a new Home instance, settings back on top, and its view
        // already created so that view() can work.
        TestBackend.idleUntil(() -> home() != before && shown() instanceof SettingsFragment && shown().getView() != null);
    }

    @Test
    public void arabicRestartsRightToLeftOnSettings() {
        Home before = home();
        // Choosing Arabic in the language dialog saves "ar" and restarts Home with that language
        // applied.
        openDialog(R.id.rel_Lang).findViewById(R.id.chk_Ar).performClick();
        restartedOnSettings(before);

        assertNotSame(before, home());
        assertEquals("ar", home().getSharedPreferencesInstance().getString(Config.SP.SETTINGS_LANGUAGE, ""));
        assertEquals(View.LAYOUT_DIRECTION_RTL, home().getWindow().getDecorView().getLayoutDirection());
        assertEquals("ar", home().getResources().getConfiguration().locale.getLanguage());
        // The language row shows the chosen language's own name.
        assertEquals("العربية", ((TextView) view(R.id.tv_lang)).getText().toString());
    }

    @Test
    public void fontSizeColourContrastAndNightAreSavedAndApplied() {
        // font face
        Home before = home();
        Dialog fonts = openDialog(R.id.rel_change_font);
        // font2 is saved as the path of its font file.
        fonts.findViewById(R.id.font2).performClick();
        restartedOnSettings(before);
        assertEquals("Lato/Lato-Regular.ttf", home().getSharedPreferencesInstance().getString(Config.SP.FONT_NAME, ""));

        // font size: one step right from medium is large
        before = home();
        SeekBar seek = openDialog(R.id.rel_Font).findViewById(R.id.seekBar);
        // One DPAD_RIGHT key press moves the seek bar one step, from medium to large, which gives
        // a fontScale of 1.2.
        seek.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        restartedOnSettings(before);
        assertEquals(1.2f, home().getResources().getConfiguration().fontScale, 0.001f);

        // colour theme
        before = home();
        // The green option applies GreenTheme after the restart.
        openDialog(R.id.rel_change_color).findViewById(R.id.ll_green).performClick();
        restartedOnSettings(before);
        assertEquals(R.style.GreenTheme, home().getAppTheme());

        // night mode, switched by a tap
        before = home();
        SwitchCompat night = (SwitchCompat) view(R.id.sw_nighmode);
        // Marks the switch as pressed, as a finger would, before the click.
        night.setPressed(true);
        night.performClick();
        restartedOnSettings(before);
        assertTrue(home().isNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                home().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(((SwitchCompat) view(R.id.sw_nighmode)).isChecked());

        // high contrast from the colour dialog's own row
        before = home();
        // The colour dialog's high-contrast row applies the highContrast theme and turns on the
        // high-contrast switch.
        openDialog(R.id.rel_change_color).findViewById(R.id.ll_highContrast).performClick();
        restartedOnSettings(before);
        assertTrue(home().isHighContrastOn());
        assertEquals(R.style.highContrast, home().getAppTheme());
        assertTrue(((SwitchCompat) view(R.id.sw_high_contrast)).isChecked());
        // With high contrast on, the night-mode switch is disabled.
        assertTrue(!view(R.id.sw_nighmode).isEnabled());
    }

    @Test
    public void linksOpenTheirPages() {
        // Three parallel arrays: row i must start pages[i] with a "title" extra equal to
        // titles[i]. A null entry means no title extra, since getStringExtra returns null when it
        // is absent.
        int[] rows = {R.id.rel_About, R.id.rel_customer_happiness, R.id.rel_privacy_policy, R.id.rel_faq, R.id.rel_report_issue};
        Class<?>[] pages = {OnBoardingActivity.class, PDFviewActivity.class, SettingWebViewActivity.class, SettingWebViewActivity.class, ReportActivity.class};
        String[] titles = {null, "happiness", "privacy", "faq", null};
        while (shadowOf(home()).getNextStartedActivity() != null) ;
        for (int i = 0; i < rows.length; i++) {
            view(rows[i]).performClick();
            // Idles so any start posted by the click has run before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(home()).getNextStartedActivity();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
            assertEquals(titles[i], started.getStringExtra("title"));
        }
        // the customer-happiness charter opens in the PDF viewer with the title it needs
        view(R.id.rel_customer_happiness).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Building the PDF viewer from the intent the row started checks that the viewer accepts
        // the extras it was given and does not finish at once.
        PDFviewActivity pdf = Robolectric.buildActivity(PDFviewActivity.class, shadowOf(home()).getNextStartedActivity()).setup().get();
        assertTrue(!pdf.isFinishing());
    }
}
