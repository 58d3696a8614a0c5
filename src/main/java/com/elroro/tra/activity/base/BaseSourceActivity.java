/*
 * Base for activities that keep a source path taken from the EXTRA_SOURCE intent extra and that
 * finish when the close icon is tapped. The path is read in onCreate after the views are bound,
 * and read again in onNewIntent.
 */
package com.elroro.tra.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.elroro.tra.R;

public abstract class BaseSourceActivity extends BaseActivity {

    public static final String EXTRA_SOURCE = "EXTRA_SOURCE";
    protected String sourcePath = "";
    @BindView(R.id.close_icon)
    AppCompatImageView closeIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        sourcePath = getIntent().getStringExtra(EXTRA_SOURCE);
    }

    @Optional
    @OnClick(R.id.close_icon)
    public void onCloseBtnClicked(View v) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sourcePath = getIntent().getStringExtra(EXTRA_SOURCE);
    }
}
