/*
 * Wires a BaseFragment to views in its inflated layout. For each of eight optional view ids it
 * looks the view up and, if present, installs a debounced click listener that forwards the clicked
 * view to one of the fragment's handler methods; the info icon is also stored into the fragment's
 * infoIcon field. Each found view is kept in a field so unbind can detach its listener later.
 * Subclass bindings run this constructor first through super and call super.unbind last. unbind
 * works once: it clears target, so a second call throws.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  /**
   * Each of these fields stays null when its id is absent from the layout, which is how unbind
   * knows to skip it.
   */
  private View iconButtonView;

  private View toplevelView;

  private View backButtonView;

  private View closeButtonView;

  private View toolbarLabelView;

  private View saveAsDraftView;

  private View notificationView;

  private View chatbotView;

  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    View view;
    // These lookups use findViewById rather than a required lookup, so a layout without any of
    // these ids is accepted; the null checks below then skip the listener setup.
    view = source.findViewById(R.id.icon_button);
    target.infoIcon = Utils.castView(view, R.id.icon_button, "field 'infoIcon'", ImageView.class);
    if (view != null) {
      iconButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The icon, back, close and toolbar label views all route to CommonButtons, which
          // receives the clicked view, so one handler serves four ids.
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.toplevel);
    if (view != null) {
      toplevelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.back_button);
    if (view != null) {
      backButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.close_button);
    if (view != null) {
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.toolbar_label);
    if (view != null) {
      toolbarLabelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
    view = source.findViewById(R.id.button_save_as_draft);
    if (view != null) {
      saveAsDraftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSaveAsDraftClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.icon_notification);
    if (view != null) {
      notificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNotificationClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.icon_chatbot);
    if (view != null) {
      chatbotView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChatClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a repeated unbind hits the exception above
    // instead of clearing twice.
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoIcon = null;

    // Only views found in the constructor are non-null here, so only their listeners are removed.
    if (iconButtonView != null) {
      iconButtonView.setOnClickListener(null);
      iconButtonView = null;
    }
    if (toplevelView != null) {
      toplevelView.setOnClickListener(null);
      toplevelView = null;
    }
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
    if (closeButtonView != null) {
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
    if (toolbarLabelView != null) {
      toolbarLabelView.setOnClickListener(null);
      toolbarLabelView = null;
    }
    if (saveAsDraftView != null) {
      saveAsDraftView.setOnClickListener(null);
      saveAsDraftView = null;
    }
    if (notificationView != null) {
      notificationView.setOnClickListener(null);
      notificationView = null;
    }
    if (chatbotView != null) {
      chatbotView.setOnClickListener(null);
      chatbotView = null;
    }
  }
}
