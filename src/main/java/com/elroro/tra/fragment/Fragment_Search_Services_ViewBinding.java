/*
 * Wires Fragment_Search_Services's view fields and its clear-search click to the inflated layout,
 * and unbind undoes that wiring.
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

public class Fragment_Search_Services_ViewBinding extends BaseFragment_ViewBinding {
    private Fragment_Search_Services target;

    /**
     * Kept so unbind can detach the click listener from the clear-search view.
     */
    private View view7f0a00b6;

    @UiThread
    public Fragment_Search_Services_ViewBinding(final Fragment_Search_Services target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is absent from source or the view has another
        // type, so the layout must contain all of these views.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.pb_qlink = Utils.findRequiredViewAsType(source, R.id.pb_qlink, "field 'pb_qlink'", ProgressBar.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.tvSearchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'tvSearchCount'", TextView.class);
        View view;
        // One lookup serves both the ivClearSearch field and the clearSearch click.
        view = Utils.findRequiredView(source, R.id.clear_search, "field 'ivClearSearch' and method 'clearSearch'");
        target.ivClearSearch = Utils.castView(view, R.id.clear_search, "field 'ivClearSearch'", ImageView.class);
        view7f0a00b6 = view;
        // The debouncing listener ignores a repeat click that arrives before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSearch(p0);
            }
        });

    }

    @Override
    public void unbind() {
        final Fragment_Search_Services target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.pb_qlink = null;
        target.edtSearch = null;
        target.tvSearchCount = null;
        target.ivClearSearch = null;

        view7f0a00b6.setOnClickListener(null);
        view7f0a00b6 = null;

        // The parent's bindings are released after this class's own.
        super.unbind();
    }
}
