/*
 * Hosts the search screen: on creation it opens a Fragment_Search through the base activity's
 * openFragment, it supplies activity_app_search as its layout, and back simply finishes it.
 */
package com.elroro.tra.activity;

import android.os.Bundle;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.fragment.Fragment_Search;

public class AppSearchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFragment(new Fragment_Search());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_app_search;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
