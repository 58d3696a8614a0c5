/*
 * Binds SuggestionActivity's views from a root view and routes clicks on the back and close
 * buttons to the activity's onClick, each through a debounced listener. Required lookups throw
 * when an id is missing from the layout. unbind nulls each field it set, detaches both listeners,
 * then calls the base unbind; a second call throws.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;

public class SuggestionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SuggestionActivity target;
    /**
     * Both views are stored so unbind can detach their listeners; the close button has no field in
     * the activity, so this is its only reference.
     */
    private View viewBackButton;
    private View viewCloseButton;

    public SuggestionActivity_ViewBinding(SuggestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.textView, "field 'tvDescription'", TextView.class);
        target.icon_button = Utils.findRequiredViewAsType(source, R.id.icon_button, "field 'icon_button'", ImageView.class);
        // The description names both the field and the method, so a missing back_button reports
        // both uses.
        View view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onClick'");
        target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageView.class);
        viewBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the listener is needed here, so the view is looked up without a cast to a field
        // type.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
        viewCloseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SuggestionActivity target = this.target;
        // this.target is cleared right after this check, which makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvServices = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.icon_button = null;
        target.backButton = null;

        // Listeners are removed through the saved views, since the activity holds no field for the
        // close button.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
        viewCloseButton.setOnClickListener(null);
        viewCloseButton = null;

        super.unbind();
    }
}
