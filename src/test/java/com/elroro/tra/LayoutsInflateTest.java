/*
 * Checks that a layout and an adapter row inflate and bind without errors under Robolectric. The
 * activity is built through its full lifecycle, then a RecyclerView is laid out by hand at a fixed
 * size so the adapter creates and binds its one row.
 */
package com.elroro.tra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.activity.LoginOptionsActivity;
import com.elroro.tra.adapter.RenewLicenceAdapter;
import com.elroro.tra.api.model.ModelRenewLicense;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * An activity layout and an adapter row, inflated by the code that uses them: LoginOptionsActivity
 * finds its views by id and casts them, and RenewLicenceAdapter's holder finds its row's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void activityLayoutAndAdapterRowInflate() {
        LoginOptionsActivity screen = Robolectric.buildActivity(LoginOptionsActivity.class).setup().get();
        // This id comes from biz.enon.tra.uae.R rather than the app's own R; a missing view would
        // make findViewById return null and the test fail.
        assertEquals(View.VISIBLE, screen.findViewById(biz.enon.tra.uae.R.id.button_login).getVisibility());

        // The list needs a layout manager before it is laid out, or it creates no rows.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new RenewLicenceAdapter(Collections.singletonList(
                new ModelRenewLicense("CERT-7", "01/01/2026", "01/01/2027", "Active", true))));
        // A RecyclerView creates and binds rows only during layout, so it is measured exactly at
        // 1080 by 1920 and laid out first; without this, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Runs any work the adapter or layout posted to the main looper before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        // The row shows the first constructor argument as the certificate number and the fourth as
        // the status; the dates and the flag are not checked here.
        assertEquals("CERT-7", ((TextView) row.findViewById(R.id.tv_cert_num)).getText().toString());
        assertEquals("Active", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }
}
