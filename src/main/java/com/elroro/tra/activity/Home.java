package com.elroro.tra.activity;

import android.os.Bundle;
import android.view.View;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.fragment.Fragment_All_Services_New_Expandable;
import com.elroro.tra.fragment.Fragment_Profile_New;
import com.elroro.tra.fragment.HomeFragment_slider;
import com.elroro.tra.fragment.InfoHubFragment;
import com.elroro.tra.fragment.SettingsFragment;

/**
 * The launcher: hosts every screen in its content container, under the bottom bar's tabs.
 * A language, font, colour or night-mode change restarts it with "loadfrag" set, and it then
 * brings back the settings screen the change was made from.
 */
public class Home extends BaseActivity {

    public View bottom_bar;
    public View home_floating_btn;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottom_bar = findViewById(R.id.bottom_bar);
        home_floating_btn = findViewById(R.id.home_floating_btn);
        findViewById(R.id.tab_home).setOnClickListener(v -> openFragmentNoStack(new HomeFragment_slider()));
        findViewById(R.id.tab_services).setOnClickListener(v -> openFragment(new Fragment_All_Services_New_Expandable(), true));
        findViewById(R.id.tab_info_hub).setOnClickListener(v -> openFragment(new InfoHubFragment(), true));
        findViewById(R.id.tab_profile).setOnClickListener(v -> openFragment(new Fragment_Profile_New(), true));
        findViewById(R.id.tab_settings).setOnClickListener(v -> openFragment(new SettingsFragment(), true));

        boolean loadSettings = getSharedPreferencesInstance().getBoolean("loadfrag", false);
        storeToSharedPreference("loadfrag", false, KEY_TYPE_BOOLEAN);
        // A fresh settings screen rather than the restored one, whose views would come back in
        // their state from before the change.
        if (loadSettings) {
            openFragment(new SettingsFragment(), true);
        } else if (savedInstanceState == null) {
            openFragmentNoStack(new HomeFragment_slider());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A language chosen on another screen (sign-in options) applies here once.
        if (MyApplication.IS_LANGUAGE_CHANGED) {
            MyApplication.IS_LANGUAGE_CHANGED = false;
            recreate();
        }
    }

    /**
     * Marks the home tab as the selected one of the bottom bar.
     */
    public void selectHome() {
        for (int tab : new int[]{R.id.tab_home, R.id.tab_services, R.id.tab_info_hub, R.id.tab_profile, R.id.tab_settings}) {
            findViewById(tab).setSelected(tab == R.id.tab_home);
        }
    }
}
