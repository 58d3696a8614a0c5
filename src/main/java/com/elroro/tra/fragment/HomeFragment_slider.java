/*
 * Drives the home screen: a collapsing header with profile details and a greeting, and a list of
 * home sections shown through MultiViewTypeAdapter. The section layout lives in shared preferences
 * under the key "HomeScreens" as a HomeModel. onViewCreated builds that model, or reads it and
 * keeps only the checked entries for display. Edit mode attaches an ItemTouchHelper so that the
 * adapter's drag and swipe callbacks (onStartDrag, onSwipe, onItemReorder) can write the changed
 * layout back to the same key. onResume refreshes user-dependent header views on each return to
 * the screen and turns the back key into an exit prompt.
 */
package com.elroro.tra.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.Home;
import com.elroro.tra.activity.LoginOptionsActivity;
import com.elroro.tra.activity.OfficeDetectionActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.MultiViewTypeAdapter;
import com.elroro.tra.api.model.output.home.HomeModel;
import com.elroro.tra.api.model.output.home.HomeModel.Data;
import com.elroro.tra.utils.helper.OnStartDragListener;
import com.elroro.tra.utils.helper.SimpleItemTouchHelperCallback;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment_slider extends BaseFragment implements OnStartDragListener {

    public static int currentBranch = 2;
    /**
     * Set when edit mode is switched on from the dialog, and cleared from the edit button or when
     * a swipe leaves two shown sections. The edit button reads it to choose between leaving edit
     * mode and opening the dialog.
     */
    Boolean isEditEnabled = false;
    @BindView(R.id.search_bar)
    ImageView edtSearch;
    @BindView(R.id.logout1)
    Button ivLogout;
    @BindView(R.id.profile_top)
    ViewGroup profile_top;
    @BindView(R.id.progress_profile)
    ProgressBar pb;
    @BindView(R.id.profile_icon_)
    ImageView ivProfileIcon;
    @BindView(R.id.profile_icon_change_picture)
    ImageView ivCamera;
    @BindView(R.id.profile_btn)
    TextView tvNameInitials;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.layout_background)
    LinearLayout layout_background;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_percentageCompleted)
    TextView tv_percentageCompleted;
    @BindView(R.id.tv_username1)
    TextView tvUsername;
    @BindView(R.id.iv_profilepic)
    ImageView profilePic;
    @BindView(R.id.rv_home)
    public RecyclerView mHomeRecyclerView;
    @BindView(R.id.btn_home_edit)
    ImageView mHomeEditButton;
    @BindView(R.id.btn_edit_layout)
    ImageView mHomeLayoutAddButton;
    @BindView(R.id.ivMyRequet)
    ImageView ivMyRequet;
    @BindView(R.id.ivProfile)
    ImageView ivProfile;
    @BindView(R.id.tv_Fav)
    TextView tv_Fav;
    @BindView(R.id.tv_Profile)
    TextView tv_Profile;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar_layout_welcome)
    LinearLayout mWelcomeLayout;
    @BindView(R.id.toolbar_layout_tools)
    RelativeLayout mToolsLayout;
    @BindView(R.id.iv_expand)
    ImageView expandToolbarButton;
    @BindView(R.id.iv_notification)
    ImageView iv_notification;

    /**
     * Set by expandToolbar so that the next non-collapsed offset shows the profile panel once,
     * then clears itself.
     */
    private boolean isProfileShown = false;
    int toolbarHeight;
    /**
     * Reassigned by setupAppBarLayout from the active theme style. A theme not matched there keeps
     * the previous value, which starts as "Orange".
     */
    public static String color = "Orange";
    /**
     * Returned by the app bar's drag callback, so the header can be dragged by touch only while
     * this is true.
     */
    private boolean isScrollingAllowed = false;
    MultiViewTypeAdapter adapter;
    public LinearLayoutManager manager;
    /**
     * Created in onViewCreated but attached to the list only while edit mode is on. Dragging and
     * swiping sections therefore works only in that mode.
     */
    private ItemTouchHelper mItemTouchHelper;


    @OnClick(R.id.search_bar)
    void onSearchClick(View view) {
        openFragment(new Fragment_Search());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logged-out users get the request and profile shortcuts tinted gray. Their click handlers
        // also do nothing for such users.
        if (!isUserLoggedIn()) {
            ivMyRequet.setColorFilter(getResources().getColor(R.color.heading_gray), PorterDuff.Mode.SRC_IN);
            ivProfile.setColorFilter(getResources().getColor(R.color.heading_gray), PorterDuff.Mode.SRC_IN);
            tv_Profile.setTextColor(ContextCompat.getColor(getActivity(), R.color.heading_gray));
            tv_Fav.setTextColor(ContextCompat.getColor(getActivity(), R.color.heading_gray));
        }
        setupAppBarLayout();

        setupHomeAllScreen();

        HomeModel homeModel = null;
        ArrayList<Data> dataArrayList = new ArrayList<>();
        // With no stored layout, a default one is built, saved and shown whole. Every default
        // entry is checked, and the my-request entry is added only for a logged-in user.
        if (((BaseActivity) getActivity()).getObjectFromSharedPref("HomeScreens", HomeModel.class) == null) {
            if (isUserLoggedIn())
                dataArrayList.add(new Data(0, 0, R.string.home_label_my_request, true));
            dataArrayList.add(new Data(1, 1, R.string.home_label_quick_links, true));
            dataArrayList.add(new Data(2, 2, R.string.home_label_frequent_used_service, true));
            dataArrayList.add(new Data(3, 3, R.string.home_label_latest_news, true));
            dataArrayList.add(new Data(4, 4, R.string.value_added_services, true));
            dataArrayList.add(new Data(6, 6, R.string.home_label_services, true));
            dataArrayList.add(new Data(7, 7, R.string.home_label_social_media, true));
            dataArrayList.add(new Data(8, 8, R.string.home_label_theme_of_year, true));
            dataArrayList.add(new Data(10, 9, R.string.home_label_location_navigator, true));
            dataArrayList.add(new Data(11, 10, R.string.contact_us, true));
            homeModel = new HomeModel();
            homeModel.setData(dataArrayList);
            ((BaseActivity) getActivity()).saveObjectInSharedPref(homeModel, "HomeScreens");
        } else {
            // A stored layout is shown filtered: only checked entries go to the adapter, in stored
            // order.
            homeModel = (HomeModel) ((BaseActivity) getActivity()).getObjectFromSharedPref("HomeScreens", HomeModel.class);
            // For a logged-in user whose stored layout has no type 0 entry, type 0 is put first in
            // the displayed list. This check must run before the loop, because the stored model
            // does not yet contain it; if the insertion below came first, the loop would add a
            // second copy.
            if (isUserLoggedIn() && !foundinList(0, homeModel.getData()))
                dataArrayList.add(new Data(0, 0, R.string.home_label_my_request, true));
            for (int j = 0; j < homeModel.getData().size(); j++) {
                if (homeModel.getData().get(j).isChecked()) {
                    dataArrayList.add(homeModel.getData().get(j));
                }
            }
            // Type 0 is also put first in the stored model, which is saved here so that later
            // reads of the stored layout keep it on top and a swipe can uncheck it.
            if (isUserLoggedIn() && !foundinList(0, homeModel.getData())) {
                homeModel.getData().add(0, new Data(0, 0, R.string.home_label_my_request, true));
                ((BaseActivity) getActivity()).saveObjectInSharedPref(homeModel, "HomeScreens");
            }
        }

        manager = new LinearLayoutManager(getContext());
        // Up to ten off-screen section views are kept without rebinding.
        mHomeRecyclerView.setItemViewCacheSize(10);
        mHomeRecyclerView.setLayoutManager(manager);
        adapter = new MultiViewTypeAdapter(this, dataArrayList, this);
        mHomeRecyclerView.setAdapter(adapter);
        // The callback is built on the adapter, so drag and swipe gestures reach the adapter,
        // which reports back through onStartDrag, onSwipe and onItemReorder.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
    }

    private void setupHomeAllScreen() {
        // On every scroll step the adapter's drag handles are shown or hidden again according to
        // its hideDrag flag. This keeps rebound rows in line with the current mode.
        mHomeRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(EventBus.TAG, "onViewRecycled: ");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.d(EventBus.TAG, "onViewRecycled: ");
                if (adapter.hideDrag) {
                    adapter.hideDrag();
                } else {
                    adapter.showDrag();
                }

            }
        });
        mHomeLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 19 is the one checked in onActivityResult.
                startActivityForResult(new Intent(getActivity(), OfficeDetectionActivity.class), 19);
            }
        });
        mHomeEditButton.setOnClickListener(view -> {
            // Edit mode can only be left while the adapter holds a number of sections other than
            // one; with exactly one, an error toast is shown and the mode stays on. Leaving
            // detaches the touch helper, which disables drag and swipe.
            if (isEditEnabled) {
                if (adapter.dataArrayList.size() != 1) {
                    isEditEnabled = false;
                    toast(getString(R.string.edit_mode_off), BaseActivity.ToastType.SUCCESS);
                    mItemTouchHelper.attachToRecyclerView(null);
                    adapter.hideDrag();
                } else {
                    FancyToast.makeText(getActivity(), getString(R.string.quick_links_error_min_1), Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }
            } else showEditDialog();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 128 for request 19 is told apart here, though both branches only log.
        if (requestCode == 19 && resultCode == 128) {
            Log.d(EventBus.TAG, "onActivityResult: ");
        } else {
            Log.d(EventBus.TAG, "onActivityResult: ");
        }
    }

    private void showEditDialog() {
        // The dialog has no title and a transparent window, so only the custom layout is visible.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_home_edit);
        LinearLayout homeEditLayout = dialog.findViewById(R.id.home_edit);
        LinearLayout customizationLayout = dialog.findViewById(R.id.customization_screen);
        homeEditLayout.setOnClickListener(view -> {
            // Edit mode is entered only when the number of shown sections is not one. Attaching
            // the helper to the list enables drag and swipe. The dialog is dismissed either way.
            if (adapter.dataArrayList.size() != 1) {
                isEditEnabled = true;
                toast(getString(R.string.edit_mode_on), BaseActivity.ToastType.SUCCESS);
                mItemTouchHelper.attachToRecyclerView(mHomeRecyclerView);
                adapter.showDrag();
            } else {
                FancyToast.makeText(getActivity(), getString(R.string.quick_links_error_min_1), Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
            dialog.dismiss();
        });
        customizationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new HomeEditFragment());
                dialog.dismiss();
            }
        });
        // The dialog window's layout direction is set by hand to match the app language,
        // right-to-left for Arabic.
        if (isArabic()) {
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        dialog.show();
    }

    private void setupAppBarLayout() {
        // Maps the active theme style to the color name kept in the static color field.
        switch (getAppTheme()) {
            case R.style.DefaultTheme:
                color = "Orange";
                break;
            case R.style.RedTheme:
                color = "Red";
                break;
            case R.style.BlueTheme:
                color = "Blue";
                break;
            case R.style.GreenTheme:
                color = "Green";
                break;
            case R.style.DarkTheme:
                color = "White";
                break;
            case R.style.highContrast:
                color = "Yellow";
                break;
        }
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            try {
                float alpha;
                // alpha is the expanded fraction of the header: verticalOffset runs from 0
                // (expanded) to minus the scroll range (collapsed). With a range of 200 and an
                // offset of -50, alpha is 150 / 200 = 0.75, so the welcome layout gets 0.25. At
                // full expansion alpha is 1 and is used unchanged.
                alpha = (float) (appBarLayout.getTotalScrollRange() + verticalOffset) / appBarLayout.getTotalScrollRange();
                if (alpha != 1) {
                    mWelcomeLayout.setAlpha(alpha - (float) 0.5);
                } else mWelcomeLayout.setAlpha(1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The header counts as collapsed only when the offset magnitude equals the full scroll
            // range.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                // Collapsed
                profile_top.setVisibility(View.GONE);
                expandToolbarButton.setVisibility(View.VISIBLE);
            } else {
                expandToolbarButton.setVisibility(View.INVISIBLE);
                // The profile panel reopens on expansion only after expandToolbar asked for it.
                // The flag is cleared so later offset changes leave the panel alone.
                if (isProfileShown) {
                    isProfileShown = false;
                    profile_top.setVisibility(View.VISIBLE);
                }

            }
        });
        // A new Behavior is installed and read back, so the drag callback attaches to the instance
        // the CoordinatorLayout will use.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        layoutParams.setBehavior(new AppBarLayout.Behavior());
        AppBarLayout.Behavior behaviour = (AppBarLayout.Behavior) layoutParams.getBehavior();
        behaviour.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return isScrollingAllowed;
            }
        });
    }

    @OnClick(R.id.logout1)
    public void onLogoutClick(View view) {
        logout();
    }

    @OnClick(R.id.ivMyRequet)
    public void onFavClick(View view) {
        // Ignored for logged-out users, whose icon was grayed in onViewCreated.
        if (isUserLoggedIn()) {
            openFragment(new MyRequestFragment());
        }
    }

    @OnClick(R.id.ivSettings)
    public void onSettingsClick(View view) {
        openFragment(new SettingsFragment());
    }

    @OnClick(R.id.ivProfile)
    public void onProfileClick(View view) {
        if (isUserLoggedIn()) {
            openFragment(new Fragment_Profile_New());
        }
    }

    @OnClick(R.id.iv_expand)
    public void expandToolbar(View view) {
        // Marks the profile panel to be shown when the offset listener sees the header leave the
        // collapsed state.
        isProfileShown = true;
        appBarLayout.setExpanded(true);
        view.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivTRALogo)
    public void onAboutTRAClick(View view) {
        openFragment(new AboutFragment());
    }

    @OnClick(R.id.arrow_profile)
    public void onProfileArrowClick(View view) {
        profile_top.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick(R.id.iv_chat)
    void onChatClick(View view) {
        // The chat page is opened in the Arabic or the default variant according to the app
        // language.
        if (isArabic())
            openLink("https://chat.tra.gov.ae/js/web-sdk/index-ar.html", getString(R.string.label_chatbot));
        else
            openLink("https://chat.tra.gov.ae/js/web-sdk/index.html", getString(R.string.label_chatbot));
    }

    @Override
    @OnClick(R.id.iv_notification)
    void onNotificationClick(View view) {
        startActivity(new Intent(getContext(), NotificationActivity.class));

    }

    @OnClick(R.id.ivClose)
    void closeProfile() {
        profile_top.setVisibility(View.GONE);
    }

    void userSpecificSettings() {
        // Fills the slider header from stored preferences for a logged-in user. A logged-out user
        // gets the name, email and logout views hidden and the completion shown as 0%.
        if (isUserLoggedIn()) {
            if (isArabic())
                tvUsername.setText(getStringFromPref(Config.SP.FIRST_NAME_AR) + " " + getStringFromPref(Config.SP.LAST_NAME_AR));
            else
                tvUsername.setText(getStringFromPref(Config.SP.FIRST_NAME_ENG) + " " + getStringFromPref(Config.SP.LAST_NAME_ENG));
            tvEmail.setText(getStringFromPref(Config.SP.EMAIL_ID));
            // The profile picture is loaded only when the stored value starts with "http". Glide
            // shows the placeholder while loading and on error, and any exception from the load
            // call is caught and printed.
            String urlImage = getString("djd192hn12nasdddssip");
            if (urlImage != null && urlImage.startsWith("http")) {
                try {
                    Glide.with(getContext())
                            .load(getString("djd192hn12nasdddssip"))
                            .placeholder(R.drawable.profile_avatar_placeholder)
                            .error(R.drawable.profile_avatar_placeholder)
                            .into(profilePic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tvUsername.setVisibility(View.VISIBLE);
            tvEmail.setVisibility(View.VISIBLE);
            ivCamera.setVisibility(View.GONE);
            ivLogout.setVisibility(View.VISIBLE);
            tv_percentageCompleted.setText(getString("ajkshd0129320dnas12pivd"));
            // The same stored text is shown as the completion label and turned into the progress
            // bar value.
            pb.setProgress(getProgressFromText(getString("ajkshd0129320dnas12pivd")));
        } else {
            tvUsername.setVisibility(View.GONE);
            tvEmail.setVisibility(View.GONE);
            ivCamera.setVisibility(View.GONE);
            ivLogout.setVisibility(View.GONE);
            tv_percentageCompleted.setText("0%");
            pb.setProgress(0);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_home_slider;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @OnClick(R.id.btn_go_google)
    public void navigateGoogleSearch(View view) {
        // getLaunchIntentForPackage returns null when the app is not installed; that case also
        // takes the web fallback.
        Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.google.android.googlequicksearchbox");
        try {
            // startActivity can also throw ActivityNotFoundException, so both cases open the web
            // page.
            if (launchIntent == null) throw new ActivityNotFoundException();
            startActivity(launchIntent);
        } catch (ActivityNotFoundException ex) {
            openUrl("https://www.google.com");
        }
    }

    @OnClick(R.id.img_tra_link)
    public void onTraLink(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener below needs the fragment's view, so nothing is done before it exists.
        if (getView() == null) {
            return;
        }
        // The root view must be focusable and focused to receive key events. That is how the back
        // key is caught here.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key release is handled, so one back press opens one exit prompt. Returning
            // true consumes the event; other keys return false and pass on.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                showDialog(getActivity(), "", getString(R.string.exit_warning), getString(R.string.yes), getString(R.string.no), new IDialogCallBack() {
                    @Override
                    public void positiveCallback() {
                        System.exit(0);
                    }

                    @Override
                    public void negativeCallback() {

                    }
                });
                return true;
            }
            return false;
        });

        // Keeps the host activity's home selection in step when this screen is resumed.
        if (getActivity() instanceof Home) ((Home) getActivity()).selectHome();

        // Runs on each resume, so header views follow login or logout done on other screens.
        userSpecificSettings();
        if (isUserLoggedIn()) {
            try {
                tvNameInitials.setVisibility(View.VISIBLE);

                if (isArabic()) {
                    try {
                        tvUserName.setText(getStringFromPref(Config.SP.FIRST_NAME_AR) + " " + getStringFromPref(Config.SP.LAST_NAME_AR));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // substring(0, 1) throws on an empty or missing name part. The separate
                        // try blocks let the full name still be shown when the initials fail.
                        tvNameInitials.setText(getStringFromPref(Config.SP.FIRST_NAME_AR).substring(0, 1).toUpperCase() + getStringFromPref(Config.SP.LAST_NAME_AR).substring(0, 1).toUpperCase());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        tvUserName.setText(getStringFromPref(Config.SP.FIRST_NAME_ENG) + " " + getStringFromPref(Config.SP.LAST_NAME_ENG));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        tvNameInitials.setText(getStringFromPref(Config.SP.FIRST_NAME_ENG).substring(0, 1).toUpperCase() + getStringFromPref(Config.SP.LAST_NAME_ENG).substring(0, 1).toUpperCase());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // For a logged-in user the initials view stands in for the profile icon.
                tvNameInitials.setVisibility(View.VISIBLE);
                ivProfileIcon.setVisibility(View.GONE);
                ivProfileIcon.setImageResource(R.drawable.user_picture);
                tvEmail.setText(getStringFromPref(Config.SP.EMAIL_ID));
            } catch (Exception e) {
                tvNameInitials.setVisibility(View.VISIBLE);
                ivProfileIcon.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            // Logged-out users see a greeting in place of a name, and the generic icon in place of
            // initials.
            tvUserName.setText(getGreetings());
            tvNameInitials.setVisibility(View.VISIBLE);
            tvNameInitials.setText("");
            tvNameInitials.setVisibility(View.GONE);
            ivProfileIcon.setVisibility(View.VISIBLE);
            ivProfileIcon.setImageResource(R.drawable.user_picture);
        }

    }


    @OnClick({R.id.tv_register, R.id.btn_register})
    public void onRegisterBtnClick(View view) {
        // A logged-in user goes to the profile screen; anyone else is sent to the login options
        // screen.
        if (isUserLoggedIn()) {
            openFragment(new Fragment_Profile_New());
        } else ((BaseActivity) getActivity()).intent(LoginOptionsActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.ivProfileIcon, R.id.ivCamera, R.id.tvUserName})
    public void onProfileClick() {
        // Tapping the profile area does nothing once the user is logged in.
        if (!isUserLoggedIn()) {
            ((BaseActivity) getActivity()).intent(LoginOptionsActivity.class);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        // Called from the adapter's drag handle. It only starts a drag when the helper is
        // attached, which is while edit mode is on.
        mItemTouchHelper.startDrag(holder);
    }

    @Override
    public void onSwipe(Data item, int position) {
        Log.e(EventBus.TAG, "onItemRemoved: ");
        // A swiped section is only unchecked in the stored layout, not removed, so it keeps its
        // place and can be re-enabled later. Every stored entry with the swiped type is unchecked.
        HomeModel homeModel = (HomeModel) ((BaseActivity) getActivity()).getObjectFromSharedPref("HomeScreens", HomeModel.class);
        for (int i = 0; i < homeModel.data.size(); i++) {
            if (homeModel.getData().get(i).getType() == item.getType()) {
                homeModel.data.get(i).setChecked(false);
            }
        }
        ((BaseActivity) getActivity()).saveObjectInSharedPref(homeModel, "HomeScreens");
        // When the adapter list holds two sections at this call, edit mode is turned off and the
        // helper detached, so no further swipes can happen.
        if (adapter.dataArrayList.size() == 2) {
            isEditEnabled = false;
            adapter.hideDrag();
            mItemTouchHelper.attachToRecyclerView(null);
        }
    }

    @Override
    public void onItemReorder(Data model, int from, int to) {
        HomeModel homeModel = new HomeModel();
        // The saved layout is rebuilt from the displayed list; stored sections that are hidden and
        // not in that list are appended after it so they can still be re-enabled.
        HomeModel storedModel = (HomeModel) ((BaseActivity) getActivity()).getObjectFromSharedPref("HomeScreens", HomeModel.class);
        // Example: shown [3, 1] with stored [1 checked, 3 checked, 4 unchecked, 6 unchecked] saves
        // [3, 1, 4, 6]. foundinList compares by type, so stored entries already shown are not
        // added twice.
        ArrayList<Data> newList = new ArrayList<>(adapter.dataArrayList);
        for (int i = 0; i < storedModel.getData().size(); i++) {
            Data storedItem = storedModel.getData().get(i);
            if (!foundinList(storedItem.getType(), newList)) {
                newList.add(storedItem);
            }
        }
        homeModel.setData(newList);
        ((BaseActivity) getActivity()).saveObjectInSharedPref(homeModel, "HomeScreens");
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // Returning true reports the action bar back press as handled by this fragment.
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Removes the fragment held in the map container when this view goes away.
            // requireNonNull throws when there is no activity or no such fragment; that exception
            // is caught and printed.
            FragmentManager fm = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
            Fragment fragment = fm.findFragmentById(R.id.mapview);
            fm.beginTransaction().remove(Objects.requireNonNull(fragment)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
