/*
 * Binds a Fragment_All_Services_New_Expandable to its layout by setting rv, tvLabel and iv_Search
 * and sending taps on icon_button to onSearchClick. unbind undoes this. The base binding is set up
 * first and torn down last.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_All_Services_New_Expandable_ViewBinding extends BaseFragment_ViewBinding {
    private Fragment_All_Services_New_Expandable target;

    private View view2131230935;

    public Fragment_All_Services_New_Expandable_ViewBinding(final Fragment_All_Services_New_Expandable target, View source) {
        super(target, source);

        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'tvLabel'", TextView.class);
        View view;
        // icon_button is both a field and a click source, so it is looked up once as a plain View
        // and then cast. A missing or wrongly typed view throws, and the quoted text appears in
        // the message.
        view = Utils.findRequiredView(source, R.id.icon_button, "field 'iv_Search' and method 'onSearchClick'");
        target.iv_Search = Utils.castView(view, R.id.icon_button, "field 'iv_Search'", ImageView.class);
        view2131230935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        Fragment_All_Services_New_Expandable target = this.target;
        // this.target is cleared before anything else, so a second unbind call throws here and
        // never reaches the nulled view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.tvLabel = null;
        target.iv_Search = null;

        view2131230935.setOnClickListener(null);
        view2131230935 = null;

        super.unbind();
    }
}
