/*
 * Connects Fragment_UAEThemeOfYearDetails's image, date, details, title and toolbar label fields
 * to the inflated layout and routes taps on the search icon to navigateSearch; unbind reverses all
 * of it.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_UAEThemeOfYearDetails_ViewBinding extends BaseFragment_ViewBinding {
    private Fragment_UAEThemeOfYearDetails target;

    /**
     * The search-icon view, kept only so unbind can remove its listener; the fragment has no field
     * for it.
     */
    private View view7f0a0199;

    @UiThread
    public Fragment_UAEThemeOfYearDetails_ViewBinding(final Fragment_UAEThemeOfYearDetails target,
            View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'tvDate'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.details, "field 'tvDetails'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.label_toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label_toolbar'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
        view7f0a0199 = view;
        // Debounced, so a quick second tap that arrives before the first is handled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateSearch();
            }
        });

    }

    @Override
    public void unbind() {
        final Fragment_UAEThemeOfYearDetails target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tvDate = null;
        target.tvDetails = null;
        target.tvTitle = null;
        target.label_toolbar = null;

        // Removing the listener stops later taps from reaching a fragment whose view fields are
        // now null.
        view7f0a0199.setOnClickListener(null);
        view7f0a0199 = null;

        super.unbind();
    }
}
