/*
 * Connects the views of a VerifyIMEIFragment layout to the fragment's fields and click handlers,
 * and later tears those links down. The constructor first lets BaseFragment_ViewBinding bind its
 * part. It then looks up each required view by id, which fails when the id is absent from source,
 * and casts it into the matching fragment field. For clickable views it installs a listener that
 * forwards to a fragment method. The four clickable views are kept in fields so unbind can detach
 * their listeners; unbind works once, clearing this class's bindings before delegating to the
 * superclass.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class VerifyIMEIFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    private VerifyIMEIFragment target;

    private View viewBtnMyImei;

    private View viewProceedButton;

    private View viewScanImei;

    private View viewIconSearch;

    public VerifyIMEIFragment_ViewBinding(final VerifyIMEIFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_my_imei, "field 'btn_myImei' and method 'onMyIMEICliok'");
        target.btn_myImei = Utils.castView(view, R.id.btn_my_imei, "field 'btn_myImei'", Button.class);
        viewBtnMyImei = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap calls onMyIMEICliok only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyIMEICliok();
            }
        });
        view = Utils.findRequiredView(source, R.id.proceed_button, "field 'btn_check' and method 'onCheckCliok'");
        target.btn_check = Utils.castView(view, R.id.proceed_button, "field 'btn_check'", Button.class);
        viewProceedButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckCliok();
            }
        });
        target.edtImei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'edtImei'", EditText.class);
        view = Utils.findRequiredView(source, R.id.scanImei, "field 'scanImei' and method 'onScanImeiCliok'");
        target.scanImei = Utils.castView(view, R.id.scanImei, "field 'scanImei'", ImageView.class);
        viewScanImei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScanImeiCliok();
            }
        });
        target.heading = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'heading'", TextView.class);
        target.icon_button = Utils.findRequiredViewAsType(source, R.id.icon_button, "field 'icon_button'", ImageView.class);
        // icon_search is bound only for its click handler, so no fragment field holds it and
        // viewIconSearch is the only reference kept.
        view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
        viewIconSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.navigateSearch();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyIMEIFragment target = this.target;
        // A second unbind stops here instead of dereferencing the listener views that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_myImei = null;
        target.btn_check = null;
        target.edtImei = null;
        target.scanImei = null;
        target.heading = null;
        target.icon_button = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the released fragment.
        viewBtnMyImei.setOnClickListener(null);
        viewBtnMyImei = null;
        viewProceedButton.setOnClickListener(null);
        viewProceedButton = null;
        viewScanImei.setOnClickListener(null);
        viewScanImei = null;
        viewIconSearch.setOnClickListener(null);
        viewIconSearch = null;

        // Superclass bindings are released last, the reverse of the constructor, which made them
        // first.
        super.unbind();
    }
}
