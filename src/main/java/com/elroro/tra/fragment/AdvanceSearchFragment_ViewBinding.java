/*
 * Binds AdvanceSearchFragment's title, search field and filter panel. Taps on filter and ic_mic
 * are routed through debounced listeners to the single method ButtonGroup, which tells them apart
 * by view id. unbind clears the fragment fields, detaches both listeners, nulls the stored views
 * and then calls the base unbind; calling it a second time throws.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class AdvanceSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
    private AdvanceSearchFragment target;

    /**
     * These two fields hold the filter and ic_mic views so that unbind can detach their listeners
     * later.
     */
    private View view7f0a0153;

    private View view7f0a0190;

    public AdvanceSearchFragment_ViewBinding(final AdvanceSearchFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException if its id is absent from the layout or has the
        // wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'title'", TextView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.layout_filter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layout_filter'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.filter, "method 'ButtonGroup'");
        view7f0a0153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is forwarded so that ButtonGroup can switch on its id and, for
                // filter, cast it to TextView.
                target.ButtonGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_mic, "method 'ButtonGroup'");
        view7f0a0190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ButtonGroup(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdvanceSearchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes any later unbind call fail at the check above.
        this.target = null;

        target.title = null;
        target.edtSearch = null;
        target.layout_filter = null;

        view7f0a0153.setOnClickListener(null);
        view7f0a0153 = null;
        view7f0a0190.setOnClickListener(null);
        view7f0a0190 = null;

        super.unbind();
    }
}
