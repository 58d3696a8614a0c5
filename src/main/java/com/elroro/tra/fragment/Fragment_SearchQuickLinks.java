/*
 * Shows a quick-links list whose source depends on login. A signed-out user sees the application's
 * local service items, while a signed-in user's favorites are fetched from the server and only the
 * enabled ones are shown. The next button and both action-bar handlers pop the back stack and open
 * HomeFragment_slider, and the search icon opens Fragment_Search.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.SearchQuickLinksAdapter;
import com.elroro.tra.adapter.SearchQuickLinksAdapter_Service;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.favorites.RespFavorites;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_SearchQuickLinks extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.toolbar_label)
    TextView edtToolbar;
    @BindView(R.id.pb_qlink)
    ProgressBar pb_qlink;

    /**
     * Enabled favorites passed to the service adapter; the list is cleared before each refill so
     * repeated fetches do not add duplicates.
     */
    List<RespFavorites> qlinkList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The signed-out list is set here at once, while the signed-in list is set later, inside
        // the network callback.
        if (!isUserLoggedIn()) {
            MyApplication mCoolApp = (MyApplication) getActivity().getApplication();
            List<MyApplication.ModelServiceItem> ITEMS = mCoolApp.getITEMS();

            SearchQuickLinksAdapter adapter = new SearchQuickLinksAdapter(getContext(), ITEMS);
            rv.setAdapter(adapter);
        }else {
            getQuickLinksFavorites();
        }

        edtToolbar.setText(R.string.home_label_quick_links);
    }

    public void getQuickLinksFavorites() {
        Api api = RetrofitInstance.getInstance_AuthenticationServer(true).create(Api.class);
        showNonBlockingProgress(pb_qlink, rv);
        // Retrofit runs the request asynchronously and calls back on the Android main thread, so
        // the callbacks can touch views. Both callbacks hide the progress bar first.
        api.getFavorites().enqueue(new Callback<List<RespFavorites>>() {
            @Override
            public void onResponse(Call<List<RespFavorites>> call, Response<List<RespFavorites>> response) {
                hideNonBlockingProgress(pb_qlink, rv);
                if (response.isSuccessful()) {
                    List<RespFavorites> quickLinks = response.body();
                    // A null or empty body sets no adapter, so whatever was shown before stays.
                    // Example: three entries with enabled flags true, false, true give two rows.
                    if (quickLinks != null && quickLinks.size() > 0) {
                        qlinkList.clear();
                        for (int i = 0; i < quickLinks.size(); i++) {
                            if (quickLinks.get(i).getEnabled())
                                qlinkList.add(quickLinks.get(i));
                        }
                        SearchQuickLinksAdapter_Service adapter = new SearchQuickLinksAdapter_Service(Fragment_SearchQuickLinks.this, qlinkList, isArabic());

                        rv.setAdapter(adapter);
                    }
                } else {
                    // Unsuccessful responses go to handleResponse; onFailure passes null because
                    // no response exists.
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<List<RespFavorites>> call, Throwable t) {
                hideNonBlockingProgress(pb_qlink, rv);
                handleResponse(null);
            }
        });
    }

    @OnClick(R.id.button_next)
    public void onBtnNextClick(View view) {
        // The cast requires the host activity to be a BaseActivity.
        getFragmentManager().popBackStack();
        ((BaseActivity)getActivity()).openFragment(new HomeFragment_slider());

    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        getFragmentManager().popBackStack();
        ((BaseActivity)getActivity()).openFragment(new HomeFragment_slider());
        // Does the same navigation as the next button, then returns false.
        return false;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        getFragmentManager().popBackStack();
        ((BaseActivity)getActivity()).openFragment(new HomeFragment_slider());
        return false;
    }

    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_quick_links;
    }

    @Override
    protected void gotoInfoScreen() {
    }
}
