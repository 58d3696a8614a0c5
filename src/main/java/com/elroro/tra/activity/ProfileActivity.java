/*
 * Displays the profile layout and opens the business signup screen when the business button is
 * tapped.
 */
package com.elroro.tra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;

public class ProfileActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_profile;
    }

    /**
     * Bound only to the business button, so the id check passes for every click routed here.
     */
    @OnClick(R.id.business_button)
    public void ButtonGroup(View v) {
        if (v.getId() == R.id.business_button) {
            startActivity(new Intent(this, BusinessSignup.class));
        }
    }
}
