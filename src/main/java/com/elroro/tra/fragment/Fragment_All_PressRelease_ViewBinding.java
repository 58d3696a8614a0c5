/*
 * Binds Fragment_All_PressRelease to its layout. The toolbar label and list fields are filled by
 * id, and the search icon gets a debounced click listener that calls navigateSearch. The icon view
 * is kept so that unbind can remove that listener after clearing the fragment's fields, and the
 * base binding is unbound last.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

/**
 * The type Fragment all pressrelease view binding.
 */
public class Fragment_All_PressRelease_ViewBinding extends BaseFragment_ViewBinding {
    private Fragment_All_PressRelease target;

    private View iconSearchView;

    /**
     * Instantiates a new Fragment all pressrelease view binding.
     *
     * @param target the target
     * @param source the source
     */
    @UiThread
    public Fragment_All_PressRelease_ViewBinding(Fragment_All_PressRelease target, View source) {
        // The base binding runs first, so its views are bound before this class adds its own.
        super(target, source);

        this.target = target;

        target.label_toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label_toolbar'", TextView.class);
        target.list_news = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'list_news'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
        iconSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateSearch();
            }
        });
    }

    @Override
    public void unbind() {
        Fragment_All_PressRelease target = this.target;
        // Guards against a second unbind, which would otherwise call a method on an icon view that
        // has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.label_toolbar = null;
        target.list_news = null;

        iconSearchView.setOnClickListener(null);
        iconSearchView = null;

        super.unbind();
    }
}
