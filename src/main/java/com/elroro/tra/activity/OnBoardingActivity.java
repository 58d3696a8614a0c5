/*
 * Shows a swipeable sequence of onboarding images with a skip button that closes the screen; the
 * button's layout direction follows the app language.
 */
package com.elroro.tra.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.activity.ui.main.SectionsPagerAdapter;

import java.util.ArrayList;

public class OnBoardingActivity extends BaseActivity {

    @BindView(R.id.btnSkip)
    Button mSkipButton;

    /**
     * Image names handed to the pager adapter, in the order added in onCreate.
     */
    ArrayList<String> imagesList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SectionsPagerAdapter sectionsPagerAdapter;
        ViewPager viewPager = findViewById(R.id.view_pager);
        imagesList.add("onboarding2");
        imagesList.add("onboarding3");
        imagesList.add("onboarding5");
        imagesList.add("onboarding6");
        imagesList.add("onboarding7");
        imagesList.add("onboarding8");
        imagesList.add("onboarding11");
        sectionsPagerAdapter = new SectionsPagerAdapter(this, imagesList, getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        // Right-to-left for Arabic, otherwise left-to-right; only the skip button's direction is
        // set here.
        if(isArabic()){
            mSkipButton.setLayoutDirection(ViewCompat.LAYOUT_DIRECTION_RTL);
        }else{
            mSkipButton.setLayoutDirection(ViewCompat.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_on_boarding;
    }

    /**
     * Finishes without setting a result.
     */
    @OnClick(R.id.btnSkip)
    public void onSkipClick(View view) {
        finish();
    }
}
