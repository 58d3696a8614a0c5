/*
 * Builds and shows the list of home-screen sections the user can edit.
 * setupHomeScreenCustomization merges a default section list with the HomeModel saved in shared
 * preferences under "HomeScreens". It writes the merged result straight back and hands it to
 * HomeEditAdapter. The next button and the toolbar back and close actions each pop this fragment
 * and open HomeFragment_slider. The shared-preference and navigation calls cast the host activity
 * to BaseActivity, so the fragment must be hosted by one.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.HomeEditAdapter;
import com.elroro.tra.api.model.output.home.HomeModel;

import java.util.ArrayList;

public class HomeEditFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar_label)
    TextView edtToolbar;
    @BindView(R.id.pb_qlink)
    ProgressBar pb_qlink;


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_quick_links;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupHomeScreenCustomization();
        edtToolbar.setText(R.string.home_customization);

    }

    private void setupHomeScreenCustomization() {
        // Null when nothing has been saved yet; otherwise this is whatever list was last stored
        // under the same key.
        HomeModel savedHomeModel = (HomeModel) ((BaseActivity) getActivity()).getObjectFromSharedPref("HomeScreens", HomeModel.class);
        ArrayList<HomeModel.Data> mergedList = new ArrayList<>();

        ArrayList<HomeModel.Data> defaultList = new ArrayList<>();

        boolean isLoggedIn = isUserLoggedIn();

        // The my-requests section is offered only to logged-in users, so the default list has ten
        // entries when logged in and nine when not.
        if (isLoggedIn)
            defaultList.add(new HomeModel.Data(0, 0, R.string.home_label_my_request, true));
        defaultList.add(new HomeModel.Data(1, 1, R.string.home_label_quick_links, true));
        defaultList.add(new HomeModel.Data(2, 2, R.string.home_label_frequent_used_service, true));
        defaultList.add(new HomeModel.Data(3, 3, R.string.home_label_latest_news, true));
        defaultList.add(new HomeModel.Data(4, 4, R.string.value_added_services, true));

        defaultList.add(new HomeModel.Data(6, 6, R.string.home_label_services, true));
        defaultList.add(new HomeModel.Data(7, 7, R.string.home_label_social_media, true));
        defaultList.add(new HomeModel.Data(8, 8, R.string.home_label_theme_of_year, true));

        defaultList.add(new HomeModel.Data(10, 9, R.string.home_label_location_navigator, true));
        defaultList.add(new HomeModel.Data(11, 10, R.string.contact_us, true));


        // Equal sizes mean the saved list is taken as is, without comparing its types to the
        // defaults; only a size mismatch triggers the merge below.
        if (savedHomeModel == null) {
            mergedList.addAll(defaultList);
        } else if (savedHomeModel.getData().size() != defaultList.size()) {
            // Put sections missing from the saved layout first, then the saved ones
            for (int i = 0; i < defaultList.size(); i++) {
                // Example: nine entries saved while logged out, now logged in with ten defaults.
                // If my-requests is the only type absent from the saved nine, it becomes the first
                // row, followed by the nine saved rows. Logged out with ten saved entries, every
                // default type is found, so nothing is added and all ten are kept.
                if (!foundinList(defaultList.get(i).getType(), savedHomeModel.getData())) {
                    mergedList.add(defaultList.get(i));
                }
            }
            mergedList.addAll(savedHomeModel.getData());
        } else {
            mergedList.addAll(savedHomeModel.getData());
        }
        // The merged list is saved back under the same key before it is shown, so the next visit
        // reads the merged order even if the user changes nothing.
        HomeModel finalModel = new HomeModel();
        finalModel.setData(mergedList);
        ((BaseActivity) getActivity()).saveObjectInSharedPref(finalModel, "HomeScreens");
        // The layout manager and adapter are set only when no adapter exists yet; otherwise the
        // existing adapter is just told its data changed.
        if (rv.getAdapter() == null) {

            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv.setAdapter(new HomeEditAdapter(getContext(), mergedList));
        } else {
            rv.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_next)
    public void onBtnNextClick(View v) {
        // This fragment is popped from the back stack and a new HomeFragment_slider is opened; the
        // close and back actions run the same two steps.
        getFragmentManager().popBackStack();
        ((BaseActivity) getActivity()).openFragment(new HomeFragment_slider());
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        getFragmentManager().popBackStack();
        ((BaseActivity) getActivity()).openFragment(new HomeFragment_slider());
        return false;
    }
    @Override
    public boolean onHandleActionBarBackPressed() {
        getFragmentManager().popBackStack();
        ((BaseActivity) getActivity()).openFragment(new HomeFragment_slider());
        return false;
    }

    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }

    /**
     * Returns the index of the first entry whose type equals the argument, or -1 when the list is
     * empty or has no such entry; for example, a list whose third entry is the first with type 3
     * gives 2.
     */
    public int getIndexFromList(int type, ArrayList<HomeModel.Data> mergedList) {
        if (mergedList.isEmpty()) {
            return -1;
        }

        for (int i = 0; i < mergedList.size(); i++) {
            if (type == mergedList.get(i).getType()) {
                return i;
            }
        }
        return -1;
    }


}
