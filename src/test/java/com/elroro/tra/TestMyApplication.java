package com.elroro.tra;

import android.content.pm.ProviderInfo;

import com.squareup.picasso.PicassoProvider;

/**
 * The app's Application for the tests (robolectric.properties names it). On a device the
 * libraries' content providers start before Application.onCreate; Robolectric creates providers
 * only when asked, so the one Picasso.get() takes its context from is started here.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        new PicassoProvider().attachInfo(this, new ProviderInfo());
        super.onCreate();
    }
}
