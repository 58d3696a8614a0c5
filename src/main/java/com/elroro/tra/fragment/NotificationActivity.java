/*
 * Shows a notifications screen that can be swapped for a search fragment in the same window. A
 * single flag records which of the two is showing. The search icon sets the flag and hides the
 * list, while both the toolbar back button and the system back key return to the list when the
 * flag is set and only otherwise leave the screen.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;

public class NotificationActivity extends BaseActivity {

    @BindView(R.id.ll_notification)
    LinearLayout ll_notification;

    @BindView(R.id.content)
    FrameLayout fragment;

    /**
     * True while the fragment container is shown in place of the notification list.
     */
    private boolean isInSearchPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back_button,
              R.id.icon_search})
    public void ButtonGroup(View view) {

        // Bound to both ids by the generated binding; any other id falls through and is ignored.
        switch (view.getId()) {
            case R.id.back_button:
                if (isInSearchPage) backToNotifications();
                else finish();
                break;
            case R.id.icon_search:
                isInSearchPage = true;
                fragment.setVisibility(View.VISIBLE);
                ll_notification.setVisibility(View.GONE);
                // Each tap on the search icon opens a new Fragment_Search.
                openFragment(new Fragment_Search());
                break;
            default:
                break;
        }
    }

    private void backToNotifications() {
        ll_notification.setVisibility(View.VISIBLE);
        fragment.setVisibility(View.GONE);
        isInSearchPage = false;
    }

    @Override
    public void onBackPressed() {
        if (isInSearchPage) backToNotifications();
        else super.onBackPressed();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_notification;
    }
}
