/*
 * Binds Fragment_Search's result list, progress bar, search field, count label, clear icon and
 * back button to the layout. It routes two clicks: the clear icon to clearSearch and the
 * advance_search view to ButtonGroup. unbind nulls those fields and removes both listeners.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_Search_ViewBinding extends BaseFragment_ViewBinding {
    private Fragment_Search target;

    private View view7f0a00b6;
    /**
     * Holds the advance_search view only so unbind can reach it; the fragment has no field for
     * that view.
     */
    private View view7f0a0051;

    @UiThread
    public Fragment_Search_ViewBinding(final Fragment_Search target, View source) {
        super(target, source);

        this.target = target;

        // Any of these lookups throws if its id is missing from source or the view has the wrong
        // type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.pb_qlink = Utils.findRequiredViewAsType(source, R.id.pb_qlink, "field 'pb_qlink'", ProgressBar.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.tvSearchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'tvSearchCount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.clear_search, "field 'ivClearSearch' and method 'clearSearch'");
        target.ivClearSearch = Utils.castView(view, R.id.clear_search, "field 'ivClearSearch'", ImageView.class);
        view7f0a00b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSearch(p0);
            }
        });
        // back_button is bound as a field only; this class attaches no listener to it.
        target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.advance_search, "method 'ButtonGroup'");
        view7f0a0051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // ButtonGroup receives the tapped view.
                target.ButtonGroup(p0);
            }
        });

    }

    @Override
    public void unbind() {
        final Fragment_Search target = this.target;
        // Calling unbind a second time throws instead of repeating the clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.pb_qlink = null;
        target.edtSearch = null;
        target.tvSearchCount = null;
        target.ivClearSearch = null;
        target.back_button = null;

        view7f0a00b6.setOnClickListener(null);
        view7f0a00b6 = null;
        // Both stored views lose their listeners before their references are dropped, so no click
        // reaches the fragment after unbind.
        view7f0a0051.setOnClickListener(null);
        view7f0a0051 = null;

        super.unbind();
    }
}
