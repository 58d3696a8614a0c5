/*
 * Wires a CustomDialog to its layout: it looks up six EditTexts, a resend control and a dialog
 * button under the given root view, stores the EditTexts on the dialog, and routes their events to
 * the dialog's OnClick, handleTextChange and onClickResendOTP methods. Every view and listener it
 * attaches is also kept in a field here, so unbind can remove exactly those instances later.
 * Handlers can fire only after the constructor has run, and unbind works once; a second call
 * throws IllegalStateException.
 */
package com.elroro.tra.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class CustomDialog_ViewBinding implements Unbinder {
  private CustomDialog target;

  /**
   * The view references are held here as well as on the dialog because unbind nulls the dialog's
   * fields first and still needs these to detach listeners.
   */
  private View et1View;

  /**
   * Each watcher is saved because removeTextChangedListener removes only the same instance that
   * was added; a fresh TextWatcher would match nothing.
   */
  private TextWatcher et1Watcher;

  private View et2View;

  private TextWatcher et2Watcher;

  private View et3View;

  private TextWatcher et3Watcher;

  private View et4View;

  private TextWatcher et4Watcher;

  private View et5View;

  private TextWatcher et5Watcher;

  private View et6View;

  private TextWatcher et6Watcher;

  private View resendOtpView;

  private View dialogButtonView;

  /**
   * Searches from the dialog window's decor view, so the dialog's content must already hold every
   * required id when this runs.
   */
  public CustomDialog_ViewBinding(CustomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is absent, and castView throws if the view is not an
   * EditText; the description string names the field or method that needed it.
   */
  public CustomDialog_ViewBinding(final CustomDialog target, View source) {
    this.target = target;

    View view;
    TextWatcher textWatcher;
    // edt_1 is the only text field that gets a click listener as well as a text watcher.
    view = Utils.findRequiredView(source, R.id.edt_1, "field 'et1', method 'OnClick', and method 'handleTextChange'");
    target.et1 = Utils.castView(view, R.id.edt_1, "field 'et1'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    et1View = view;
    // Only onTextChanged forwards. castParam casts the CharSequence to Editable, which an
    // EditText's text satisfies, and throws if it does not.
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleTextChange(Utils.castParam(p0, "onTextChanged", 0, "handleTextChange", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    et1Watcher = textWatcher;
    // The same watcher pattern repeats for edt_2 to edt_6. All six route to one handleTextChange,
    // which receives the Editable but not which field changed.
    view = Utils.findRequiredView(source, R.id.edt_2, "field 'et2' and method 'handleTextChange'");
    target.et2 = Utils.castView(view, R.id.edt_2, "field 'et2'", EditText.class);
    et2View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleTextChange(Utils.castParam(p0, "onTextChanged", 0, "handleTextChange", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    et2Watcher = textWatcher;
    view = Utils.findRequiredView(source, R.id.edt_3, "field 'et3' and method 'handleTextChange'");
    target.et3 = Utils.castView(view, R.id.edt_3, "field 'et3'", EditText.class);
    et3View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleTextChange(Utils.castParam(p0, "onTextChanged", 0, "handleTextChange", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    et3Watcher = textWatcher;
    view = Utils.findRequiredView(source, R.id.edt_4, "field 'et4' and method 'handleTextChange'");
    target.et4 = Utils.castView(view, R.id.edt_4, "field 'et4'", EditText.class);
    et4View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleTextChange(Utils.castParam(p0, "onTextChanged", 0, "handleTextChange", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    et4Watcher = textWatcher;
    view = Utils.findRequiredView(source, R.id.edt_5, "field 'et5' and method 'handleTextChange'");
    target.et5 = Utils.castView(view, R.id.edt_5, "field 'et5'", EditText.class);
    et5View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleTextChange(Utils.castParam(p0, "onTextChanged", 0, "handleTextChange", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    et5Watcher = textWatcher;
    view = Utils.findRequiredView(source, R.id.edt_6, "field 'et6' and method 'handleTextChange'");
    target.et6 = Utils.castView(view, R.id.edt_6, "field 'et6'", EditText.class);
    et6View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleTextChange(Utils.castParam(p0, "onTextChanged", 0, "handleTextChange", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    et6Watcher = textWatcher;
    // resend_otp and dialog_button are not stored on the dialog; only their click listeners are
    // set. The debouncing listener stops a rapid double tap from running the handler twice.
    view = Utils.findRequiredView(source, R.id.resend_otp, "method 'onClickResendOTP'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResendOTP(p0);
      }
    });
    resendOtpView = view;
    // Shares OnClick with edt_1, so that handler must tell the two apart from the View it is
    // passed.
    view = Utils.findRequiredView(source, R.id.dialog_button, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    dialogButtonView = view;
  }

  @Override
  public void unbind() {
    // The field is cleared before any other work, so a repeated call hits the null check and
    // throws rather than touching views already set to null.
    CustomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;

    // Among the text fields only et1View had a click listener, so it alone has one cleared here.
    et1View.setOnClickListener(null);
    ((TextView) et1View).removeTextChangedListener(et1Watcher);
    et1Watcher = null;
    et1View = null;
    ((TextView) et2View).removeTextChangedListener(et2Watcher);
    et2Watcher = null;
    et2View = null;
    ((TextView) et3View).removeTextChangedListener(et3Watcher);
    et3Watcher = null;
    et3View = null;
    ((TextView) et4View).removeTextChangedListener(et4Watcher);
    et4Watcher = null;
    et4View = null;
    ((TextView) et5View).removeTextChangedListener(et5Watcher);
    et5Watcher = null;
    et5View = null;
    ((TextView) et6View).removeTextChangedListener(et6Watcher);
    et6Watcher = null;
    et6View = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
    dialogButtonView.setOnClickListener(null);
    dialogButtonView = null;
  }
}
