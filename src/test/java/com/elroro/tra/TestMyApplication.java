package com.elroro.tra;

import android.content.pm.ProviderInfo;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;

import com.elroro.tra.utils.LocaleManager;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app's Application for the tests (robolectric.properties names it). On a device the
 * libraries' content providers start before Application.onCreate; Robolectric creates providers
 * only when asked, so the one Picasso.get() takes its context from is started here. Each test
 * gets a new Application in the same class loader, so the static state a new process starts
 * with is set back here too: the language preferences LocaleManager holds, AppCompat's night
 * mode and its list of live screens (a night-mode change recreates every screen in it), and
 * ButterKnife's click debouncer, which a test ending right after a click leaves switched off.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        new PicassoProvider().attachInfo(this, new ProviderInfo());
        LocaleManager.INSTANCE.setMSharedPreference(null);
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field nightMode = AppCompatDelegate.class.getDeclaredField("sDefaultNightMode");
            nightMode.setAccessible(true);
            nightMode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((ArraySet<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
