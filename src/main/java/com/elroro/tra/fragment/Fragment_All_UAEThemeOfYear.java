/*
 * Shows a scrollable list of theme-of-the-year entries loaded from the service server, and opens a
 * detail screen for the tapped entry. onViewCreated sets the toolbar title, gives the RecyclerView
 * a vertical linear layout, registers the item click handler and then calls fetchNews. The
 * Retrofit callback refills newsList and installs a new adapter over it. The adapter and the click
 * handler share newsList, so a tapped position maps straight to the entry shown in that row.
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
import com.elroro.tra.adapter.UAEThemeOfYearAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.uae_theme_of_year.UAEThemeOfYear;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_All_UAEThemeOfYear extends BaseFragment {

    private Context mContext;

    @BindView(R.id.toolbar_label)
    TextView label_toolbar;

    @BindView(R.id.list_news)
    RecyclerView list_news;

    /**
     * The backing list for both the adapter and the click handler; it holds the entries from the
     * most recent non-empty response.
     */
    List<UAEThemeOfYear> newsList = new ArrayList<>();

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_all_news;
    }


    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(R.string.home_label_theme_of_year);

        list_news.setLayoutManager(new LinearLayoutManager(getActivity()));

        // position is the adapter position, and it indexes newsList directly because the adapter
        // is built on that same list.
        ItemClickSupport.addTo(list_news).setOnItemClickListener(
                (recyclerView, position, v) -> {
                    openFragment(Fragment_UAEThemeOfYearDetails.getInstance(newsList.get(position)));
                }
        );

        // This runs on every view creation, so returning to this screen requests the list again.
        fetchNews();

    }

    private void fetchNews() {

        // A new Api proxy is created for each fetch from the shared service-server Retrofit
        // instance.
        Api api = RetrofitInstance.getInstance_ServiceServer().create(Api.class);

        showLoadingPD(false);

        Call<List<UAEThemeOfYear>> rs = api.getUaeThemeOfYear();
        rs.enqueue(new Callback<List<UAEThemeOfYear>>() {
            @Override
            public void onResponse(Call<List<UAEThemeOfYear>> call, Response<List<UAEThemeOfYear>> response) {

                // The loading dialog is dismissed before any branch, so it closes on success, on
                // an empty body and on an HTTP error alike.
                dismissLoadingPD();

                if (response.isSuccessful()) {

                    List<UAEThemeOfYear> list = response.body();

                    // A null or empty body leaves newsList and any existing adapter untouched, so
                    // rows shown earlier stay on screen.
                    if (list != null && list.size() > 0) {

                        // The list starts empty, so a return to this screen doesn't repeat rows.
                        newsList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            newsList.add(list.get(i));
                        }

                        try {

                            // A fresh adapter is set each time instead of notifying the old one,
                            // and isArabic() is read once when it is built.
                            list_news.setAdapter(new UAEThemeOfYearAdapter(newsList, isArabic()));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } else {

                    // A 401 runs handleUnAuthUser(true) and then still reaches handleResponse, so
                    // both run for that code. Other error codes go only to handleResponse.
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }

                    handleResponse(response);
                }


            }

            @Override
            public void onFailure(Call<List<UAEThemeOfYear>> call, Throwable t) {

                // A failure here means no HTTP response arrived, such as a network or conversion
                // error, so handleResponse is given null.
                dismissLoadingPD();

                handleResponse(null);
            }
        });

    }


    private void setToolbarTitle(int title) {
        label_toolbar.setText(title);
    }

    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }

}
