/*
 * Ties a MultiViewTypeAdapter.HomeLocationNavigation row to its views and releases them in unbind.
 * The row's twelve fields are a call button, an email button, a location button, three matching
 * text views, a CardView container, the tvLocatorNavi label, a bottom layout, the drag layout, the
 * drag icon and the root. Every lookup is required, so the layout must contain each id with the
 * stated class. unbind nulls all twelve fields after dropping target, and may run only once.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class MultiViewTypeAdapter$HomeLocationNavigation_ViewBinding implements Unbinder {
    private MultiViewTypeAdapter.HomeLocationNavigation target;

    /**
     * If any lookup fails, the constructor throws. The fields filled before the failure keep their
     * views, and no binding object is returned to release them.
     */
    public MultiViewTypeAdapter$HomeLocationNavigation_ViewBinding(MultiViewTypeAdapter.HomeLocationNavigation homeLocationNavigation, View view) {
        this.target = homeLocationNavigation;
        // The three action areas, ll_call, ll_email and ll_location, are bound as LinearLayout,
        // not as buttons, despite the field names.
        homeLocationNavigation.mCallButton = Utils.findRequiredViewAsType(view, R.id.ll_call, "field 'mCallButton'", LinearLayout.class);
        homeLocationNavigation.mEmailButton = Utils.findRequiredViewAsType(view, R.id.ll_email, "field 'mEmailButton'", LinearLayout.class);
        homeLocationNavigation.mLocationButton = Utils.findRequiredViewAsType(view, R.id.ll_location, "field 'mLocationButton'", LinearLayout.class);
        homeLocationNavigation.mRootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
        homeLocationNavigation.mCallTextView = Utils.findRequiredViewAsType(view, R.id.tvCall, "field 'mCallTextView'", TextView.class);
        homeLocationNavigation.mEmailTextView = Utils.findRequiredViewAsType(view, R.id.tvEmail, "field 'mEmailTextView'", TextView.class);
        homeLocationNavigation.mLocationTextView = Utils.findRequiredViewAsType(view, R.id.tvLocation, "field 'mLocationTextView'", TextView.class);
        // ll_location_nav must be a CardView even though its id reads like a LinearLayout id. A
        // different class under this id makes the lookup throw.
        homeLocationNavigation.llLocationNav = Utils.findRequiredViewAsType(view, R.id.ll_location_nav, "field 'llLocationNav'", CardView.class);
        // The id tvLocatorNavi is stored in tvLocatorNavv. Both spellings are kept as they stand,
        // and the quoted name is used only in the failure message.
        homeLocationNavigation.tvLocatorNavv = Utils.findRequiredViewAsType(view, R.id.tvLocatorNavi, "field 'tvLocatorNavv'", TextView.class);
        homeLocationNavigation.llBottomLayout = Utils.findRequiredViewAsType(view, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
        homeLocationNavigation.mDragableLayout = Utils.findRequiredViewAsType(view, R.id.layout_dragable, "field 'mDragableLayout'", LinearLayout.class);
        homeLocationNavigation.iv_drag = Utils.findRequiredViewAsType(view, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultiViewTypeAdapter.HomeLocationNavigation homeLocationNavigation = this.target;
        // A null target means the bindings were already cleared by an earlier unbind.
        if (homeLocationNavigation == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that the release check for any later call is
        // already in place.
        this.target = null;
        homeLocationNavigation.mCallButton = null;
        homeLocationNavigation.mEmailButton = null;
        homeLocationNavigation.mLocationButton = null;
        homeLocationNavigation.mRootLayout = null;
        homeLocationNavigation.mCallTextView = null;
        homeLocationNavigation.mEmailTextView = null;
        homeLocationNavigation.mLocationTextView = null;
        homeLocationNavigation.llLocationNav = null;
        homeLocationNavigation.tvLocatorNavv = null;
        homeLocationNavigation.llBottomLayout = null;
        homeLocationNavigation.mDragableLayout = null;
        homeLocationNavigation.iv_drag = null;
    }
}
