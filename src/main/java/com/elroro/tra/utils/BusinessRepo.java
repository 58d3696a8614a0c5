/*
 * Keeps home screen data in one process-wide object and sends dealer favourite changes to the
 * dealer server. getInstance creates the single instance on first call, and the count and list
 * fields are plain values that screens set and read back without locking. The two favourite
 * methods build an API call and pass it to load. load returns LiveData that moves from loading to
 * success or error as the request completes.
 */
package com.elroro.tra.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.News.Model_News;
import com.elroro.tra.api.model.output.dealerratingsystem.AddFavResponse;
import com.elroro.tra.api.model.output.dealerratingsystem.RemoveFav;
import com.elroro.tra.api.model.output.uae_theme_of_year.UAEThemeOfYear;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds what the home screen shows between its rebuilds (request counts, news, themes of the
 * year) and marks dealers favourite or not on the dealer server.
 */
public class BusinessRepo {

    private static BusinessRepo instance;

    private int total;
    private int pending;
    private int completed;
    private List<Model_News> newsList = new ArrayList<>();
    private List<UAEThemeOfYear> uaeThemeList = new ArrayList<>();

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized BusinessRepo getInstance() {
        if (instance == null) {
            instance = new BusinessRepo();
        }
        return instance;
    }

    public LiveData<Resource<AddFavResponse>> markFavorite(String dealerId) {
        // Each call creates a fresh Api service from the dealer server's Retrofit instance.
        return load(RetrofitInstance.getInstance_DRSServer().create(Api.class).addToFav(dealerId));
    }

    public LiveData<Resource<RemoveFav>> markUnfavorite(String dealerId) {
        return load(RetrofitInstance.getInstance_DRSServer().create(Api.class).deleteFav(dealerId));
    }

    private <T> LiveData<Resource<T>> load(Call<T> call) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        // Each call returns a new LiveData and starts its own request. The loading state is set
        // before the request starts, so observers see it first. setValue needs the main thread,
        // both here and in the callbacks below.
        result.setValue(Resource.loading(null));
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    result.setValue(Resource.success(response.body()));
                } else {
                    // A response outside 2xx counts as an error, carrying the HTTP status message
                    // and whatever body Retrofit gives.
                    result.setValue(Resource.error(response.message(), response.body()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // When the request fails without a response, this reports an error with the
                // throwable's message, which may be null, and no data.
                result.setValue(Resource.error(t.getMessage(), null));
            }
        });
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public List<Model_News> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<Model_News> newsList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getNewsList; setUaeThemeList does the same.
        this.newsList = newsList;
    }

    public List<UAEThemeOfYear> getUaeThemeList() {
        return uaeThemeList;
    }

    public void setUaeThemeList(List<UAEThemeOfYear> uaeThemeList) {
        this.uaeThemeList = uaeThemeList;
    }
}
