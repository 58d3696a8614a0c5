/*
 * Shows a list of news items fetched from the news server. Once the view exists, onViewCreated
 * sets the toolbar title, wires item taps and starts fetchNews. The asynchronous callback fills
 * newsList and builds a fresh adapter around it. The tap handler reads that same newsList
 * instance, so a tapped row's position indexes the data the adapter was given. Errors, including a
 * 401, go to the base fragment's handlers.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.adapter.AllNewsListAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.News.Model_News;
import com.elroro.tra.utils.ItemClickSupport;
import com.elroro.tra.utils.LayoutTraverser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The type Fragment all news.
 */
public class Fragment_All_News extends BaseFragment {

    private Context mContext;
    @BindView(R.id.toolbar_label)
    TextView label_toolbar;
    @BindView(R.id.list_news)
    RecyclerView list_news;
    /**
     * Shared between the fetch callback, which refills it, and the item-click handler, which reads
     * from it by adapter position.
     */
    List<Model_News> newsList = new ArrayList<>();

    /**
     * Instantiates a new Fragment all news.
     */
    public Fragment_All_News() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(R.string.home_label_all_news);

        list_news.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Open the details with a shared-element transition on the item's image
        ItemClickSupport.addTo(list_news).setOnItemClickListener((recyclerView, position, v) -> LayoutTraverser.build(child -> {
            // Only ImageView children open the detail screen. The transition name pairs the image
            // with its row on both screens: position 3, for example, gives "image_3".
            if (child instanceof ImageView) {
                openFragment(this, Fragment_NewsDetails.getInstance(newsList.get(position), "image_" + position), false, true, child, "image_" + position);
            }
        }).traverse((ViewGroup) v));

        fetchNews();
    }

    private void fetchNews() {
        Retrofit retrofitNEWS = RetrofitInstance.getInstance_NewsServer();
        Api newsHandler = retrofitNEWS.create(Api.class);

        // The loading indicator is shown before the request is queued. Both callback paths dismiss
        // it first, so it closes on success, on an HTTP error or on a network failure.
        showLoadingPD(false);

        newsHandler.getNews().enqueue(new Callback<List<Model_News>>() {
            @Override
            public void onResponse(Call<List<Model_News>> call, Response<List<Model_News>> response) {

                dismissLoadingPD();

                if (response.isSuccessful()) {
                    List<Model_News> news = response.body();


                    // A null or empty body leaves the current list and adapter untouched.
                    if (news != null && news.size() > 0) {
                        // The list starts empty, so a return to this screen doesn't repeat rows.
                        newsList.clear();
                        for (int i = 0; i < news.size(); i++) {
                            newsList.add(news.get(i));
                        }
                        AllNewsListAdapter adapter = new AllNewsListAdapter(newsList);
                        list_news.setAdapter(adapter);
                    }
                } else {
                    // A 401 also triggers the unauthorised-user path. Every non-success response,
                    // 401 included, still reaches handleResponse.
                    if (response.code() == 401) handleUnAuthUser(true);
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<List<Model_News>> call, Throwable t) {
                dismissLoadingPD();
                // A transport failure produces no Response object, so null is passed to the shared
                // handler.
                handleResponse(null);
            }
        });
    }

    private void setToolbarTitle(int resource) {
        label_toolbar.setText(resource);
    }

    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }


    @Override
    protected int getFragmentLayout() {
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
