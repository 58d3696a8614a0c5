/*
 * Attaches ChatHistoryFragment's five view fields by id after the base binding has run, and clears
 * them again on unbind.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elroro.tra.R;

public class ChatHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatHistoryFragment target;

  public ChatHistoryFragment_ViewBinding(ChatHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails, naming the given field description, when the id is missing
    // from the layout or the view has another type.
    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.mChatHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.rv_chat_history, "field 'mChatHistoryRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatHistoryFragment target = this.target;
    // Unbinding is allowed only once; after target is set to null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_button = null;
    target.toolbar = null;
    target.searchView = null;
    target.mChatHistoryRecycler = null;
    target.progressBar = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
