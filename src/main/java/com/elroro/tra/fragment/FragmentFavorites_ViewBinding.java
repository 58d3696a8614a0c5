/*
 * Connects a FragmentFavorites instance to its inflated layout: the constructor looks up the list
 * and toolbar label views by id and stores them in the fragment's fields, and unbind sets them
 * back to null. Both directions chain to the base binding, which runs first in the constructor and
 * last in unbind.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elroro.tra.R;

/**
 * The type Fragment favorites view binding.
 */
public class FragmentFavorites_ViewBinding extends BaseFragment_ViewBinding {
    private FragmentFavorites target;

    /**
     * Instantiates a new Fragment favorites view binding.
     *
     * @param target the target
     * @param source the source
     */
    @UiThread
    public FragmentFavorites_ViewBinding(FragmentFavorites target, View source) {
        super(target, source);

        this.target = target;

        // A view that is missing, or that has the wrong type, fails here when binding happens
        // rather than later on first use.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'label'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentFavorites target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.label = null;

        super.unbind();
    }
}
