/*
 * Connects a DRSDealerMap's layout to its handlers through ButterKnife. The constructor looks up
 * each view, keeps it in a field, and attaches either a debouncing click listener or a text
 * watcher that forwards to a method on the target. The toolbar label, location button, menu button
 * and search field must exist in the layout. The back, close and icon buttons are optional and are
 * skipped when absent. unbind undoes each attachment and may run only once; a second call throws.
 */
package com.elroro.tra.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class DRSDealerMap_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private DRSDealerMap target;

  private View toolbarLabelView;

  private View myLocationButtonView;

  private View mainMenuButtonView;

  private View backButtonView;

  private View closeButtonView;

  private View iconButtonView;

  private View edtMapSearchView;

  private TextWatcher edtMapSearchTextWatcher;

  public DRSDealerMap_ViewBinding(DRSDealerMap target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if toolbar_label is missing, and the quoted text only names the
    // member in that error. The same view is stored in label_toolbar and also wired to
    // CommonButtons, which receives the clicked view itself.
    view = Utils.findRequiredView(source, R.id.toolbar_label, "field 'label_toolbar'");
    target.label_toolbar = Utils.castView(view, R.id.toolbar_label, "field 'label_toolbar'", TextView.class);
    toolbarLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CommonButtons(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_location_button, "method 'locateMyLocation'");
    myLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView before the call and fails with an error if
        // the layout uses another view type.
        target.locateMyLocation(Utils.castParam(p0, "doClick", 0, "locateMyLocation", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.main_menu_btn, "method 'navigateHome'");
    mainMenuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateHome(Utils.castParam(p0, "doClick", 0, "navigateHome", 0, ImageView.class));
      }
    });
    // Plain findViewById returns null when the layout lacks the button. These three are therefore
    // bound only if present, and their fields stay null otherwise, which unbind checks for.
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
    view = source.findViewById(R.id.icon_button);
    if (view != null) {
      iconButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.CommonButtons(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.edt_map_search, "method 'onTextChanged'");
    edtMapSearchView = view;
    // Only onTextChanged forwards the current text to the target. The before and after callbacks
    // are required by TextWatcher but do nothing.
    edtMapSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtMapSearchTextWatcher);
  }

  @Override
  public void unbind() {
    DRSDealerMap target = this.target;
    // Guards against a double unbind: target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_toolbar = null;

    toolbarLabelView.setOnClickListener(null);
    toolbarLabelView = null;
    myLocationButtonView.setOnClickListener(null);
    myLocationButtonView = null;
    mainMenuButtonView.setOnClickListener(null);
    mainMenuButtonView = null;
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
    if (closeButtonView != null) {
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
    if (iconButtonView != null) {
      iconButtonView.setOnClickListener(null);
      iconButtonView = null;
    }
    ((TextView) edtMapSearchView).removeTextChangedListener(edtMapSearchTextWatcher);
    // The watcher was removed just above using the instance kept at bind time, because removal
    // needs that same object. Both references are then dropped.
    edtMapSearchTextWatcher = null;
    edtMapSearchView = null;

    // The superclass is unbound last, after this class's fields are released.
    super.unbind();
  }
}
