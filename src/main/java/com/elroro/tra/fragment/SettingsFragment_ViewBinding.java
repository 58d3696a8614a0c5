/*
 * Wires a SettingsFragment to its layout. Text, image and switch fields are filled from required
 * views, and each settings row gets a debounced click listener that forwards to a fragment
 * handler. Views looked up with findRequiredView must exist or binding throws. The four toolbar
 * controls at the end are optional and are bound only when present; they all share the
 * CommonButtons handler, which receives the clicked view to tell them apart. Every view with a
 * listener is kept in a field so unbind can detach the listener and drop the reference; unbind
 * then hands off to the BaseFragment binding.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsFragment target;

  /**
   * One field per clickable view. Each is set in the constructor right before its listener is
   * attached, and is cleared in unbind.
   */
  private View view7f0a0353;

  private View view7f0a0352;

  private View view7f0a0369;

  private View view7f0a0351;

  private View view7f0a0199;

  private View view7f0a0359;

  private View view7f0a0367;

  private View view7f0a0358;

  private View view7f0a036a;

  private View view7f0a035f;

  private View view7f0a0364;

  private View view7f0a0360;

  private View view7f0a0356;

  private View view7f0a0355;

  /**
   * These four fields hold the optional toolbar views and stay null when the layout lacks them,
   * which is why unbind checks them before use.
   */
  private View view7f0a0063;

  private View view7f0a00ba;

  private View view7f0a0193;

  private View view7f0a046f;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType both locates and casts the view. A missing id or a view of another
    // type throws, with the quoted field name in the message.
    target.language = Utils.findRequiredViewAsType(source, R.id.tv_lang, "field 'language'", TextView.class);
    target.font_size = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'font_size'", TextView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.tv_label_settings_about, "field 'about'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'appVersion'", TextView.class);
    target.appTheme = Utils.findRequiredViewAsType(source, R.id.iv_current_theme, "field 'appTheme'", ImageView.class);
    target.nightMoodSwitch = Utils.findRequiredViewAsType(source, R.id.sw_nighmode, "field 'nightMoodSwitch'", SwitchCompat.class);
    target.highContrastSwitch = Utils.findRequiredViewAsType(source, R.id.sw_high_contrast, "field 'highContrastSwitch'", SwitchCompat.class);
    // One local is reused for every lookup; only the per-view field keeps a lasting reference.
    View view;
    view = Utils.findRequiredView(source, R.id.rel_Lang, "method 'onClickLanguageSelector'");
    view7f0a0353 = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick succession,
    // so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguageSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Font, "method 'onClickFontSize'");
    view7f0a0352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_report_issue, "method 'reportIssues'");
    view7f0a0369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // reportIssues takes a RelativeLayout rather than a View, so castParam casts the clicked
        // view. If the view under rel_report_issue is of another type, the click throws, and the
        // message names the doClick and reportIssues parameters.
        target.reportIssues(Utils.castParam(p0, "doClick", 0, "reportIssues", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_About, "method 'onClickAbout'");
    view7f0a0351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAbout(p0);
      }
    });
    // icon_search is bound here as a required view, so the settings layout must contain it. Its
    // click goes to navigateSearch, which takes no argument.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'navigateSearch'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_customer_happiness, "method 'onClickCustomerHappiness'");
    view7f0a0359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerHappiness(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_privacy_policy, "method 'onClickPrivacyPolciy'");
    view7f0a0367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolciy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_copy_right, "method 'onClickcopy_right'");
    view7f0a0358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickcopy_right(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_terms_condition, "method 'onClickterms_condition'");
    view7f0a036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickterms_condition(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_eparticipation, "method 'onClickrel_eparticipation'");
    view7f0a035f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickrel_eparticipation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_opendata, "method 'onClickrel_opendata'");
    view7f0a0364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickrel_opendata(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_faq, "method 'onClickrel_faq'");
    view7f0a0360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickrel_faq(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_change_font, "method 'changeFont'");
    view7f0a0356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFont(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_change_color, "method 'changeColor'");
    view7f0a0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeColor(p0);
      }
    });
    // Plain findViewById is used for the toolbar controls. A layout missing any of them binds
    // without error and simply gets no listener for that control.
    view = source.findViewById(R.id.back_button);
    if (view != null) {
      view7f0a0063 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Back, close, icon and label all route to the same handler, and CommonButtons receives
          // p0 so it can branch on the clicked view.
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.close_button);
    if (view != null) {
      view7f0a00ba = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.icon_button);
    if (view != null) {
      view7f0a0193 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.toolbar_label);
    if (view != null) {
      view7f0a046f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup, because target is nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to views of this layout while the fragment object itself
    // may live on.
    target.language = null;
    target.font_size = null;
    target.about = null;
    target.appVersion = null;
    target.appTheme = null;
    target.nightMoodSwitch = null;
    target.highContrastSwitch = null;

    // Required views are non-null whenever the constructor completed, so their listeners are
    // cleared without checks.
    view7f0a0353.setOnClickListener(null);
    view7f0a0353 = null;
    view7f0a0352.setOnClickListener(null);
    view7f0a0352 = null;
    view7f0a0369.setOnClickListener(null);
    view7f0a0369 = null;
    view7f0a0351.setOnClickListener(null);
    view7f0a0351 = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
    view7f0a0359.setOnClickListener(null);
    view7f0a0359 = null;
    view7f0a0367.setOnClickListener(null);
    view7f0a0367 = null;
    view7f0a0358.setOnClickListener(null);
    view7f0a0358 = null;
    view7f0a036a.setOnClickListener(null);
    view7f0a036a = null;
    view7f0a035f.setOnClickListener(null);
    view7f0a035f = null;
    view7f0a0364.setOnClickListener(null);
    view7f0a0364 = null;
    view7f0a0360.setOnClickListener(null);
    view7f0a0360 = null;
    view7f0a0356.setOnClickListener(null);
    view7f0a0356 = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
    // The optional toolbar views may never have been assigned, hence the null guards.
    if (view7f0a0063 != null) {
      view7f0a0063.setOnClickListener(null);
      view7f0a0063 = null;
    }
    if (view7f0a00ba != null) {
      view7f0a00ba.setOnClickListener(null);
      view7f0a00ba = null;
    }
    if (view7f0a0193 != null) {
      view7f0a0193.setOnClickListener(null);
      view7f0a0193 = null;
    }
    if (view7f0a046f != null) {
      view7f0a046f.setOnClickListener(null);
      view7f0a046f = null;
    }

    // super.unbind runs last, so the base binding clears its own state after this subclass is
    // done.
    super.unbind();
  }
}
