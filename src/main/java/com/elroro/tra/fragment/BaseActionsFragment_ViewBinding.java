/*
 * Binds BaseActionsFragment's three action icons, casting each one to AppCompatImageView. Each
 * icon gets a debounced listener that forwards to onSpeakerIconClicked, onPdfClicked or
 * onVideoClicked. unbind clears the fragment fields, detaches the listeners and nulls the stored
 * views before calling the base unbind; calling it twice throws.
 */
package com.elroro.tra.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class BaseActionsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BaseActionsFragment target;

    private View view7f0a019a;

    private View view7f0a0198;

    private View view7f0a019b;

    public BaseActionsFragment_ViewBinding(final BaseActionsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Even though the click methods are marked @Optional, these lookups are required. Every
        // layout used by a subclass must therefore contain all three icons, or construction
        // throws.
        view = Utils.findRequiredView(source, R.id.icon_speaker, "field 'speakerIcon'");
        // castView reuses the view already found and throws if it is not an AppCompatImageView;
        // the quoted text names the field in that error.
        target.speakerIcon = Utils.castView(view, R.id.icon_speaker, "field 'speakerIcon'", AppCompatImageView.class);
        view7f0a019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The speaker tap is forwarded with the view, but onSpeakerIconClicked decides
                // what to do from playerState alone.
                target.onSpeakerIconClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_pdf, "field 'iconPdf'");
        target.iconPdf = Utils.castView(view, R.id.icon_pdf, "field 'iconPdf'", AppCompatImageView.class);
        view7f0a0198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPdfClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_video, "field 'iconVideo'");
        target.iconVideo = Utils.castView(view, R.id.icon_video, "field 'iconVideo'", AppCompatImageView.class);
        view7f0a019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseActionsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // The fragment's icon fields are nulled here, so code that touches them after unbind, such
        // as the reading callbacks, would get a NullPointerException.
        target.speakerIcon = null;
        target.iconPdf = null;
        target.iconVideo = null;

        view7f0a019a.setOnClickListener(null);
        view7f0a019a = null;
        view7f0a0198.setOnClickListener(null);
        view7f0a0198 = null;
        view7f0a019b.setOnClickListener(null);
        view7f0a019b = null;

        super.unbind();
    }
}
