/*
 * Connects UserSignup to its activity layout: the constructor looks up each required view by id,
 * casts it into the activity's fields and attaches click listeners for the four buttons. Next and
 * submit forward to ButtonGroup, and back and close forward to CommonButtons. unbind undoes all of
 * this, and is only valid once per binding.
 */
package com.elroro.tra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity_ViewBinding;
import com.shuhart.stepview.StepView;

public class UserSignup_ViewBinding extends BaseActivity_ViewBinding {
  private UserSignup target;

  /**
   * Kept so unbind can detach the listeners after the target's fields are cleared.
   */
  private View buttonNextView;

  private View buttonSubmitView;

  private View backButtonView;

  private View closeButtonView;

  @UiThread
  public UserSignup_ViewBinding(UserSignup target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignup_ViewBinding(final UserSignup target, View source) {
    // The base binding runs first, so its views are wired before this class's ones.
    super(target, source);

    this.target = target;

    // Throws if the id is missing or of another type; the description names the field in that
    // message.
    target.mStepsView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepsView'", StepView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_next, "field 'button_next' and method 'ButtonGroup'");
    target.button_next = Utils.castView(view, R.id.button_next, "field 'button_next'", Button.class);
    buttonNextView = view;
    // Debouncing drops extra taps in quick succession; both next and submit go to ButtonGroup,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'ButtonGroup'");
    target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ButtonGroup(v);
      }
    });
    target.toolbar_label = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'toolbar_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back'");
    target.back = Utils.castView(view, R.id.back_button, "field 'back'", AppCompatImageView.class);
    backButtonView = view;
    // Back and close share CommonButtons, which also switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.CommonButtons(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "field 'close'");
    target.close = Utils.castView(view, R.id.close_button, "field 'close'", AppCompatImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.CommonButtons(v);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'search'", ImageView.class);
    target.notifications = Utils.findRequiredViewAsType(source, R.id.icon_notification, "field 'notifications'", ImageView.class);
    target.chatbot = Utils.findRequiredViewAsType(source, R.id.icon_chatbot, "field 'chatbot'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserSignup target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepsView = null;
    target.dynamicContent = null;
    target.button_next = null;
    target.button_submit = null;
    target.toolbar_label = null;
    target.back = null;
    target.close = null;
    target.search = null;
    target.notifications = null;
    target.chatbot = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // Base bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
