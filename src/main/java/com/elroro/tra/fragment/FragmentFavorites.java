/*
 * Lists the services the user has marked, taken from the application's service items, and opens an
 * item's fragment when its row is tapped. The filtered list is built once when the view is
 * created. The adapter and the click listener share it, so row positions index into it rather than
 * into the full item list.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.adapter.MyServiceListItemRecyclerViewAdapter;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class FragmentFavorites extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_label)
    TextView label;

    /**
     * Empty public constructor, which the platform needs to recreate the fragment.
     */
    public FragmentFavorites() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        label.setText(R.string.profile_label_favorites);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Example: with three items where only the second is checked, this list holds that one
        // item, and tapping row 0 opens its fragment.
        List<MyApplication.ModelServiceItem> mList = new ArrayList<>();
        MyApplication application = ((MyApplication) getActivity().getApplication());
        // Keep only the services the user has marked as favorite
        for (int i = 0; i < application.getITEMS().size(); i++) {
            if (application.getITEMS().get(i).isChecked()) {
                mList.add(application.getITEMS().get(i));
            }
        }
        // With no checked items the adapter gets an empty list and no rows appear.
        recyclerView.setAdapter(new MyServiceListItemRecyclerViewAdapter(mList));

        // Any exception from getting or opening the item's fragment is printed and swallowed, so a
        // failed tap leaves the list on screen.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerView, position, v) -> {
            Fragment f;
            try {
                f = mList.get(position).getFragment();
                openFragment(f, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_servicelistitem_list;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }
}
