/*
 * Connects LiveChatFragment to its layout. Eight view fields are filled by id lookups with type
 * checks. The message field also gets an editor-action listener that forwards to onEditorAction.
 * Six clickable views (send, emoji, attachment, scan, gallery, document) get debouncing listeners
 * that all call ButtonGroup. The binding keeps its own references to these views so unbind can
 * detach their listeners after clearing the fragment's fields, before it releases the parent
 * binding.
 */
package com.elroro.tra.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;
import com.vanniktech.emoji.EmojiEditText;

public class LiveChatFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LiveChatFragment target;

  /**
   * Holds the message input as a plain View; unbind casts it back to TextView to remove the editor
   * listener, because the fragment's et_message field is cleared first.
   */
  private View etMessageView;

  private View sendBtnView;

  private View emojiView;

  private View attachmentView;

  private View scanView;

  private View galleryView;

  private View documentView;

  public LiveChatFragment_ViewBinding(final LiveChatFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'title'", TextView.class);
    target.tv_dealer_name = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tv_dealer_name'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.mChatMessageRecycler = Utils.findRequiredViewAsType(source, R.id.chatMessageList, "field 'mChatMessageRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the et_message field and the editor listener; castView checks that
    // the view is an EmojiEditText.
    view = Utils.findRequiredView(source, R.id.et_message, "field 'et_message' and method 'onEditorAction'");
    target.et_message = Utils.castView(view, R.id.et_message, "field 'et_message'", EmojiEditText.class);
    etMessageView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's boolean is returned as is, so its false leaves the action to default
        // handling.
        return target.onEditorAction(actionId, event);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.ll, "field 'rootView'", RelativeLayout.class);
    target.reveal_attachment_types = Utils.findRequiredViewAsType(source, R.id.reveal_attachment_types, "field 'reveal_attachment_types'", LinearLayout.class);
    // The send button and the views after it have no fragment field, so each description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'ButtonGroup'");
    sendBtnView = view;
    // The debouncing listeners drop rapid repeated clicks before ButtonGroup is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ButtonGroup(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.emoji, "method 'ButtonGroup'");
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ButtonGroup(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attachment, "method 'ButtonGroup'");
    attachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ButtonGroup(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'ButtonGroup'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ButtonGroup(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery, "method 'ButtonGroup'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ButtonGroup(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.document, "method 'ButtonGroup'");
    documentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ButtonGroup(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveChatFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared before listeners are removed; the removal goes through this
    // binding's own view references, so it does not depend on those fields.
    target.title = null;
    target.tv_dealer_name = null;
    target.tv_customer_name = null;
    target.mChatMessageRecycler = null;
    target.progressBar = null;
    target.et_message = null;
    target.rootView = null;
    target.reveal_attachment_types = null;

    ((TextView) etMessageView).setOnEditorActionListener(null);
    etMessageView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
    attachmentView.setOnClickListener(null);
    attachmentView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    documentView.setOnClickListener(null);
    documentView = null;

    // The parent binding is released only after this class's fields and listeners are cleared.
    super.unbind();
  }
}
