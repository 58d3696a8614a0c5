/*
 * Lists press releases from the news server in the app's current language. onViewCreated sets the
 * title and the layout manager and starts fetchNews. Its callback flattens every press-release
 * entry into one list of EN items and hands that list, together with this fragment, to a new
 * adapter. loadPressReleaseDetails and navigateSearch open the detail and search screens. The
 * progress dialog is kept in pd from the request until the response arrives.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.adapter.AllPressReleaseListAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.press_release.EN;
import com.elroro.tra.api.model.output.press_release.PressRelease;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The type Fragment all pressrelease.
 */
public class Fragment_All_PressRelease extends BaseFragment {

    private Context mContext;
    @BindView(R.id.toolbar_label)
    TextView label_toolbar;
    @BindView(R.id.list_news)
    RecyclerView list_news;
    /**
     * Replaced rather than cleared on each successful fetch, so an adapter built earlier keeps the
     * old list.
     */
    List<EN> news = new ArrayList<>();

    /**
     * Instantiates a new Fragment all press release.
     */
    public Fragment_All_PressRelease() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        setToolbarTitle(R.string.info_press_release);


        list_news.setLayoutManager(new LinearLayoutManager(getActivity()));

        fetchNews();

    }

    private void fetchNews() {
        Retrofit retrofitNEWS = RetrofitInstance.getInstance_NewsServer();
        Api newsHandler = retrofitNEWS.create(Api.class);


        // The dialog handle is stored in pd so the asynchronous callback can hide the same
        // instance.
        pd = showProgress(false);


        newsHandler.getPressRelease().enqueue(new Callback<List<PressRelease>>() {
            @Override
            public void onResponse(@NonNull Call<List<PressRelease>> call, @NonNull Response<List<PressRelease>> response) {

                hideProgress(pd);
                List<PressRelease> newsResponse;

                if (response.isSuccessful()) {
                    newsResponse = response.body();

                    // A null or empty body leaves the list and the adapter as they were.
                    if (newsResponse != null && newsResponse.size() > 0) {

                        // Each entry contributes its whole Arabic or English sublist, chosen by
                        // isArabic(), and entries that are null or have no news object are
                        // skipped. For example, two entries holding three and two English items
                        // give a five-item list.
                        news = new ArrayList<>();
                        for (int i = 0; i < newsResponse.size(); i++) {
                            if (newsResponse.get(i) != null && newsResponse.get(i).getNews() != null) {

                                if (isArabic())
                                    news.addAll(newsResponse.get(i).getNews().getAR());
                                else
                                    news.addAll(newsResponse.get(i).getNews().getEN());
                            }

                        }
                        AllPressReleaseListAdapter adapter = new AllPressReleaseListAdapter(Fragment_All_PressRelease.this, news);

                        list_news.setAdapter(adapter);
                    }
                } else {
                    // A 401 first runs the unauthorised-user path, and then every failed status is
                    // passed to handleResponse.
                    if (response.code() == 401) handleUnAuthUser(true);
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<PressRelease>> call, @NonNull Throwable t) {
                // A transport failure produces no Response, so null is passed to the shared
                // handler once the dialog has closed.
                hideProgress(pd);
                handleResponse(null);
            }
        });
    }

    private void setToolbarTitle(int resource) {
        label_toolbar.setText(resource);
    }

    /**
     * Load press release details.
     *
     * @param en the en
     */
    public void loadPressReleaseDetails(EN en) {
        // The detail screen opens with a fixed transition name that is the same for every item.
        openFragment(Fragment_PressReleaseDetails.getInstance(en, "image_" + 1298));
    }

    /**
     * Navigate search.
     */
    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }


    @Override
    protected int getFragmentLayout() {
        // Reuses the news-list layout, so the bound ids toolbar_label, list_news and icon_search
        // come from that layout.
        return R.layout.fragment_all_news;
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
