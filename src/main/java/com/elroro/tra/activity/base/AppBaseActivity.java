package com.elroro.tra.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elroro.tra.utils.LocaleManager;

/**
 * The plain base of the screens that don't run through BaseActivity (sign-in options): applies
 * the stored language before the content is set.
 */
public class AppBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocaleManager.INSTANCE.setLocale(this);
        super.onCreate(savedInstanceState);
    }
}
