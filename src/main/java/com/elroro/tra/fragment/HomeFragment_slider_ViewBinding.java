/*
 * Binds the home slider fragment's views from an inflated layout into its fields and routes taps
 * to its methods, using Butter Knife's lookup helpers on top of the base fragment binding. The
 * constructor resolves each required view from source and casts it to the field's type. For each
 * clickable view it keeps the view in a private field and attaches a debouncing listener that
 * forwards to a fragment method. unbind reverses this: it nulls each fragment field, detaches each
 * stored listener, then lets the base binding clear its own. The binding is created once per view
 * hierarchy, and a second unbind throws.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elroro.tra.R;

public class HomeFragment_slider_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment that receives the views. The constructor sets it and unbind nulls it, so a null value
   * means the bindings are already cleared.
   */
  private HomeFragment_slider target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can detach
   * exactly those listeners. For views bound only for a click method, with no fragment field, this
   * is the only reference the binding keeps.
   */
  private View view2131296289;

  private View view2131296673;

  private View view2131296536;

  private View view2131297200;

  private View view2131297451;

  private View view2131297454;

  private View view2131296360;

  private View view2131297064;

  private View view2131296832;

  private View view2131296847;

  private View view2131296531;

  private View view2131296577;

  private View view2131296526;

  private View view2131296770;

  private View view2131297374;

  private View view2131296764;

  private View view2131297363;

  private View view2131297359;

  /**
   * The base binding runs first, so inherited fields are set before this class's lookups. If any
   * lookup fails, it throws an IllegalStateException whose message uses the description string
   * naming the field or method. Views assigned before the failure stay set on the fragment.
   */
  public HomeFragment_slider_ViewBinding(final HomeFragment_slider target, View source) {
    super(target, source);

    this.target = target;

    // Reused for every clickable lookup. Each result is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.profile_top = Utils.findRequiredViewAsType(source, R.id.profile_top, "field 'profile_top'", ViewGroup.class);
    target.layout_background = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'layout_background'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mToolsLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_tools, "field 'mToolsLayout'", RelativeLayout.class);
    target.mWelcomeLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_welcome, "field 'mWelcomeLayout'", LinearLayout.class);
    // This view is both assigned to a field and given a handler. So findRequiredView fetches it
    // untyped for the listener, and castView checks its type separately, failing if the layout's
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_profilepic, "field 'profilePic' and method 'onProfileClick'");
    target.profilePic = Utils.castView(view, R.id.iv_profilepic, "field 'profilePic'", ImageView.class);
    view2131296289 = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself, so a quick
    // double tap does not run the handler twice. The anonymous class captures target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which textholder and progress_bar also use. The profile
        // view calls the one-argument onProfileClick(View) instead.
        target.onProfileClick();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'iv_notification' and method 'onNotificationClick'");
    target.iv_notification = Utils.castView(view, R.id.iv_notification, "field 'iv_notification'", ImageView.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bar, "field 'edtSearch' and method 'onSearchClick'");
    target.edtSearch = Utils.castView(view, R.id.search_bar, "field 'edtSearch'", ImageView.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    // profile_btn is cast to a TextView and profile_icon_ to an ImageView, yet both call
    // onRegisterBtnClick with the clicked view. The handler can only tell them apart through p0.
    view = Utils.findRequiredView(source, R.id.profile_btn, "field 'tvNameInitials' and method 'onRegisterBtnClick'");
    target.tvNameInitials = Utils.castView(view, R.id.profile_btn, "field 'tvNameInitials'", TextView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_icon_, "field 'ivProfileIcon' and method 'onRegisterBtnClick'");
    target.ivProfileIcon = Utils.castView(view, R.id.profile_icon_, "field 'ivProfileIcon'", ImageView.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterBtnClick(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username1, "field 'tvUsername'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tv_percentageCompleted = Utils.findRequiredViewAsType(source, R.id.tv_percentageCompleted, "field 'tv_percentageCompleted'", TextView.class);
    target.tv_Profile = Utils.findRequiredViewAsType(source, R.id.tv_Profile, "field 'tv_Profile'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.tv_Fav = Utils.findRequiredViewAsType(source, R.id.tv_Fav, "field 'tv_Fav'", TextView.class);
    target.ivMyRequet = Utils.findRequiredViewAsType(source, R.id.ivMyRequet, "field 'ivMyRequet'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.profile_icon_change_picture, "field 'ivCamera'", ImageView.class);
    // The layout's logout1 view must be a Button, or castView throws.
    view = Utils.findRequiredView(source, R.id.logout1, "field 'ivLogout' and method 'onLogoutClick'");
    target.ivLogout = Utils.castView(view, R.id.logout1, "field 'ivLogout'", Button.class);
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick(p0);
      }
    });
    target.pb = Utils.findRequiredViewAsType(source, R.id.progress_profile, "field 'pb'", ProgressBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.mHomeLayoutAddButton = Utils.findRequiredViewAsType(source, R.id.btn_edit_layout, "field 'mHomeLayoutAddButton'", ImageView.class);
    target.mHomeEditButton = Utils.findRequiredViewAsType(source, R.id.btn_home_edit, "field 'mHomeEditButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'expandToolbarButton' and method 'expandToolbar'");
    target.expandToolbarButton = Utils.castView(view, R.id.iv_expand, "field 'expandToolbarButton'", ImageView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandToolbar(p0);
      }
    });
    // Method-only binding: no fragment field is set, so the reference stored next is the only way
    // unbind can reach this listener.
    view = Utils.findRequiredView(source, R.id.img_tralink, "method 'onTraLink'");
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTraLink(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fav, "method 'onFavClick'");
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "method 'onSettingsClick'");
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile, "method 'onProfileClick'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_tra, "method 'onAboutTRAClick'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutTRAClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showProfile, "method 'onProfileArrowClick'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileArrowClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onChatClick'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick(p0);
      }
    });
    // closeProfile takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.up, "method 'closeProfile'");
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_google_search, "method 'navigateGoogleSearch'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateGoogleSearch(p0);
      }
    });
    // Two more views, textholder and progress_bar, also open the profile through the no-argument
    // onProfileClick. A tap on the text or the bar therefore behaves like a tap on the profile
    // picture.
    view = Utils.findRequiredView(source, R.id.textholder, "method 'onProfileClick'");
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.progress_bar, "method 'onProfileClick'");
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any cleanup. The rest of the method
    // still reaches the fragment through the local, while any later call sees null and throws.
    HomeFragment_slider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were assigned to fields are nulled here. Views bound purely for clicks have
    // no fragment field to clear.
    target.mHomeRecyclerView = null;
    target.profile_top = null;
    target.layout_background = null;
    target.toolbar = null;
    target.mToolsLayout = null;
    target.mWelcomeLayout = null;
    target.profilePic = null;
    target.tvUserName = null;
    target.tvWelcome = null;
    target.iv_notification = null;
    target.edtSearch = null;
    target.tvNameInitials = null;
    target.ivProfileIcon = null;
    target.tvUsername = null;
    target.tvEmail = null;
    target.tv_percentageCompleted = null;
    target.tv_Profile = null;
    target.ivProfile = null;
    target.tv_Fav = null;
    target.ivMyRequet = null;
    target.ivCamera = null;
    target.ivLogout = null;
    target.pb = null;
    target.appBarLayout = null;
    target.toolbarLayout = null;
    target.mHomeLayoutAddButton = null;
    target.mHomeEditButton = null;
    target.expandToolbarButton = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so views
    // that outlive it do not keep it reachable. Each stored view is nulled right after its
    // listener is removed.
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;

    // The base unbind runs last, mirroring the constructor where super ran first.
    super.unbind();
  }
}
