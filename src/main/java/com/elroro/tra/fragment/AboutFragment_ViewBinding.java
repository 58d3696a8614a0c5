/*
 * Connects AboutFragment to its inflated view. The constructor looks up toolbar_label and each
 * clickable id, keeps every clickable view in its own field, and attaches a
 * DebouncingOnClickListener to it. Each listener forwards to onViewClicked, except icon_search,
 * which goes to navigateSearch. unbind undoes all of this: it clears the fragment's reference and
 * label, removes every listener, nulls the stored views, and then hands over to
 * BaseFragment_ViewBinding. The constructor must run before unbind, and unbind can succeed only
 * once.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class AboutFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the binding as already
     * cleared.
     */
    private AboutFragment target;

    /**
     * Each of these View fields holds one clickable view found in the constructor, and exists only
     * so unbind can detach that view's listener. Which id each field holds is shown by the
     * assignment that follows its lookup.
     */
    private View view7f0a0063;

    private View view7f0a00ba;

    private View view7f0a046e;

    private View view7f0a0354;

    private View view7f0a035a;

    private View view7f0a035d;

    private View view7f0a0368;

    private View view7f0a0358;

    private View view7f0a0366;

    private View view7f0a0365;

    private View view7f0a0362;

    private View view7f0a036c;

    private View view7f0a0361;

    private View view7f0a0357;

    private View view7f0a0476;

    private View view7f0a035b;

    private View view7f0a036b;

    private View view7f0a0199;

    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        // The base binding handles its own views from the same source before the
        // AboutFragment-specific lookups below.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if toolbar_label is missing or is
        // not a TextView. The quoted text names the field in that error message.
        target.toolbarLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'toolbarLabel'", TextView.class);
        // This single local variable is reused for every lookup. Its value is copied into a
        // dedicated field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        view7f0a0063 = view;
        // A DebouncingOnClickListener ignores further clicks until its re-enable has been posted
        // on the main thread. A fast double tap therefore triggers onViewClicked once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through so that onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onViewClicked'");
        view7f0a00ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toolbar view gets a forwarding listener like the rows, but onViewClicked has no case
        // for its id, so the tap has no effect.
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
        view7f0a046e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_about_tra, "method 'onViewClicked'");
        view7f0a0354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_customer_happiness_charter, "method 'onViewClicked'");
        view7f0a035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_disclaimer, "method 'onViewClicked'");
        view7f0a035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_privacy_policy_, "method 'onViewClicked'");
        view7f0a0368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_copy_right, "method 'onViewClicked'");
        view7f0a0358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_participation_policy, "method 'onViewClicked'");
        view7f0a0366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_opendata_, "method 'onViewClicked'");
        view7f0a0365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_glossary, "method 'onViewClicked'");
        view7f0a0362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_useful_links, "method 'onViewClicked'");
        view7f0a036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_faq_, "method 'onViewClicked'");
        view7f0a0361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_contact_us, "method 'onViewClicked'");
        view7f0a0357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toplevel view is wired the same way and also falls through to the default branch of
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.toplevel, "method 'onViewClicked'");
        view7f0a0476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_customer_mannual, "method 'onViewClicked'");
        view7f0a035b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_terms_condition_, "method 'onViewClicked'");
        view7f0a036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the other listeners, the icon_search listener ignores the tapped view and calls
        // navigateSearch with no arguments.
        view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
        view7f0a0199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateSearch();
            }
        });
    }

    @Override
    public void unbind() {
        AboutFragment target = this.target;
        // A second call to unbind lands here and throws, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The local copy keeps the fragment reachable for the clearing below, while the null field
        // already marks the binding as cleared.
        this.target = null;

        // After this, any fragment code that touches toolbarLabel gets a NullPointerException.
        target.toolbarLabel = null;

        // Each listener is removed before its field is dropped. Otherwise the view would keep the
        // anonymous listener, which reaches the fragment through the captured target.
        view7f0a0063.setOnClickListener(null);
        view7f0a0063 = null;
        view7f0a00ba.setOnClickListener(null);
        view7f0a00ba = null;
        view7f0a046e.setOnClickListener(null);
        view7f0a046e = null;
        view7f0a0354.setOnClickListener(null);
        view7f0a0354 = null;
        view7f0a035a.setOnClickListener(null);
        view7f0a035a = null;
        view7f0a035d.setOnClickListener(null);
        view7f0a035d = null;
        view7f0a0368.setOnClickListener(null);
        view7f0a0368 = null;
        view7f0a0358.setOnClickListener(null);
        view7f0a0358 = null;
        view7f0a0366.setOnClickListener(null);
        view7f0a0366 = null;
        view7f0a0365.setOnClickListener(null);
        view7f0a0365 = null;
        view7f0a0362.setOnClickListener(null);
        view7f0a0362 = null;
        view7f0a036c.setOnClickListener(null);
        view7f0a036c = null;
        view7f0a0361.setOnClickListener(null);
        view7f0a0361 = null;
        view7f0a0357.setOnClickListener(null);
        view7f0a0357 = null;
        view7f0a0476.setOnClickListener(null);
        view7f0a0476 = null;
        view7f0a035b.setOnClickListener(null);
        view7f0a035b = null;
        view7f0a036b.setOnClickListener(null);
        view7f0a036b = null;
        view7f0a0199.setOnClickListener(null);
        view7f0a0199 = null;

        // The base unbind runs last, after this class has released everything it set up.
        super.unbind();
    }
}
