/*
 * Shows favorite quick links from the server as rows with a logo, an Arabic or English name and a
 * check mark, and toggles an item's favorite status through the API when its row is tapped.
 * onBindViewHolder fills a row and installs a click listener, which applies the minimum-one rule
 * with getCheckedCount and then calls deleteFavorite or addFavorite. Each of those shows a
 * progress dialog from the fragment and sends an asynchronous Retrofit request. Only a successful
 * response with a body updates the item's flag and check mark, and it also asks the host to reload
 * favorites when the host is a Fragment_SearchQuickLinks. Errors and failures are reported through
 * the fragment's toast and handleResponse.
 */
package com.elroro.tra.adapter;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.UpdateFavorites.RespUpdateFavorite;
import com.elroro.tra.api.model.output.favorites.RespFavorites;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.Fragment_SearchQuickLinks;
import com.elroro.tra.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchQuickLinksAdapter_Service extends RecyclerView.Adapter<SearchQuickLinksAdapter_Service.MyViewHolder> {
    /**
     * This holds the same list object the caller passed, so flags set here are visible to the
     * caller.
     */
    public ArrayList<RespFavorites> imageModelArrayList;
    private LayoutInflater inflater;
    BaseFragment fragment;
    /**
     * Set once at construction, this flag picks the ar or the en name for every row.
     */
    final boolean isArabic;

    public SearchQuickLinksAdapter_Service(BaseFragment fragment, List<RespFavorites> imageModelArrayList, boolean isArabic) {
        this.fragment = fragment;
        inflater = LayoutInflater.from(fragment.getActivity());
        // The cast requires an ArrayList, and any other List type throws ClassCastException here.
        this.imageModelArrayList = (ArrayList<RespFavorites>) imageModelArrayList;
        this.isArabic = isArabic;
    }

    @Override
    public SearchQuickLinksAdapter_Service.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchQuickLinksAdapter_Service.MyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final SearchQuickLinksAdapter_Service.MyViewHolder holder, final int position) {
        // The check mark shows the favorite flag as last stored in the item, which changes only
        // after the server confirms a change.
        if (imageModelArrayList.get(position).getIsFavorite())
            holder.checkBox.setImageResource(R.drawable.check_mark);
        else
            holder.checkBox.setImageResource(android.R.color.transparent);

        // Only the first entry of getLogo() is loaded into the image, asynchronously through
        // Glide.
        Glide.with(holder.img).load(imageModelArrayList.get(position).getLogo().get(0)).into(holder.img);

        if (isArabic) {
            // Names are compared with the text of two string resources in the current locale. A
            // match shows a different resource, and any other name is shown as received.
            if (imageModelArrayList.get(position).getAr().getName().equals(fragment.getString(R.string.service_complain_about_service_provider1)))
                holder.tv.setText(R.string.service_complain_about_service_provider2);
            else if (imageModelArrayList.get(position).getAr().getName().equals(fragment.getString(R.string.complaint_heading_2)))
                holder.tv.setText(R.string.complaint_heading);
            else
                holder.tv.setText(imageModelArrayList.get(position).getAr().getName());
        } else {
            if (imageModelArrayList.get(position).getEn().getName().equals(fragment.getString(R.string.service_complain_about_service_provider1)))
                holder.tv.setText(R.string.service_complain_about_service_provider2);
            else if (imageModelArrayList.get(position).getEn().getName().equals(fragment.getString(R.string.complaint_heading_2)))
                holder.tv.setText(R.string.complaint_heading);
            else
                holder.tv.setText(imageModelArrayList.get(position).getEn().getName());
        }


        // The tag is refreshed on every bind, so the listener of a recycled holder uses the row's
        // current position.
        holder.rel.setTag(position);
        holder.rel.setOnClickListener(view -> {
            Integer i = (Integer) holder.rel.getTag();
            if (imageModelArrayList.get(i).getIsFavorite()) {

                /*-------------Minimum one should be selected in Quick links-------------------------------------*/
                if (getCheckedCount() == 1) {
                    // With exactly one favorite left, tapping it sends no request and only shows
                    // the error toast.
                    fragment.toast(fragment.getString(R.string.quick_links_error_min_1), BaseActivity.ToastType.ERROR);
                } else {
                    // The flag isn't changed here; it is cleared only after the server confirms
                    // the delete.
                    deleteFavorite(imageModelArrayList.get(i).getId(), holder, i);
                }
            } else {
                // Adding has no upper limit, so the request is always sent.
                addFavorite(imageModelArrayList.get(i).getId(), holder, i);
            }
        });
    }

    /**
     * Counts items whose favorite flag is true. For example, flags true, true, false give 2, so an
     * unfavorite tap on one of them goes ahead.
     */
    private int getCheckedCount() {
        int count = 0;
        for (int i = 0; i < imageModelArrayList.size(); i++)
            if (imageModelArrayList.get(i).getIsFavorite())
                count++;
        return count;
    }

    /**
     * holder and pos are captured when the tap happens and are used as they are when the reply
     * arrives.
     */
    private void deleteFavorite(String id, final MyViewHolder holder, final Integer pos) {
        // A new Api proxy is created from the authentication-server Retrofit instance on every
        // call.
        Api apiService = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        // The dialog returned here is dismissed first in both onResponse and onFailure, so it
        // closes whatever the outcome.
        ProgressDialog pb = fragment.showLoadingPD(false);
        apiService.deleteFavorite(id).enqueue(new Callback<RespUpdateFavorite>() {
            @Override
            public void onResponse(Call<RespUpdateFavorite> call, final Response<RespUpdateFavorite> response) {
                fragment.dismissLoadingPD(pb);
                // A successful status with a null body is reported as an error, and the item stays
                // a favorite.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            // Any exception while updating the item or the view is caught and
                            // shown as a toast prefixed with the erorr_ string.
                            imageModelArrayList.get(pos).setIsFavorite(false);
                            holder.checkBox.setImageResource(android.R.color.transparent);
                            // The reload is requested only for that fragment type; any other host
                            // just keeps the local change.
                            if (fragment instanceof Fragment_SearchQuickLinks)
                                ((Fragment_SearchQuickLinks) fragment).getQuickLinksFavorites();
                        } catch (Exception e) {
                            e.printStackTrace();
                            fragment.toast(fragment.getString(R.string.erorr_) + e.getMessage(), BaseActivity.ToastType.ERROR);
                        }

                    } else
                        fragment.toast(fragment.getString(R.string.error_no_response_received_from_server), BaseActivity.ToastType.ERROR);
                } else {
                    try {
                        // An exception here, including a NullPointerException from a missing error
                        // body, goes to the catch below, which still passes the response to
                        // handleResponse.
                        String apiError = response.errorBody().string();
                        if (apiError != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel responseErr = builder.create().fromJson(apiError, GenericErrorResponseModel.class);
                            fragment.handleResponse(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        fragment.handleResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<RespUpdateFavorite> call, Throwable t) {
                fragment.dismissLoadingPD(pb);
                // A transport failure passes null to handleResponse instead of a response.
                fragment.handleResponse(null);
            }
        });
    }

    /**
     * Works like deleteFavorite but sets the flag to true and shows the check mark on success; its
     * error paths differ as noted below.
     */
    private void addFavorite(String id, final MyViewHolder holder, final Integer pos) {
        Api apiService = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        ProgressDialog pb = fragment.showLoadingPD(false);
        apiService.addFavorite(id).enqueue(new Callback<RespUpdateFavorite>() {
            @Override
            public void onResponse(Call<RespUpdateFavorite> call, final Response<RespUpdateFavorite> response) {
                fragment.dismissLoadingPD(pb);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            imageModelArrayList.get(pos).setIsFavorite(true);
                            holder.checkBox.setImageResource(R.drawable.check_mark);
                            if (fragment instanceof Fragment_SearchQuickLinks)
                                ((Fragment_SearchQuickLinks) fragment).getQuickLinksFavorites();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Here the toast prefix is the literal "Error:" rather than a string
                            // resource.
                            fragment.toast("Error:" + e.getMessage(), BaseActivity.ToastType.ERROR);
                        }

                    } else
                        fragment.toast(fragment.getString(R.string.error_no_response_received_from_server), BaseActivity.ToastType.ERROR);
                } else {
                    try {
                        String apiError = response.errorBody().string();
                        if (apiError != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            GenericErrorResponseModel responseErr = builder.create().fromJson(apiError, GenericErrorResponseModel.class);
                            fragment.handleResponse(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception while reading the error body passes null to handleResponse
                        // here, where deleteFavorite passes the response.
                        fragment.handleResponse(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<RespUpdateFavorite> call, Throwable t) {
                fragment.dismissLoadingPD(pb);
                // A transport failure here shows the throwable's message in a toast instead of
                // calling handleResponse.
                fragment.toast("E: " + t.getMessage(), BaseActivity.ToastType.ERROR);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageModelArrayList.size();
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.chk_img)
        protected ImageView checkBox;
        @BindView(R.id.img)
        protected ImageView img;
        @BindView(R.id.txt)
        protected TextView tv;
        @BindView(R.id.rel)
        RelativeLayout rel;

        public MyViewHolder(ViewGroup parent) {
            // Uses the same row_quicklink layout as SearchQuickLinksAdapter, inflated unattached
            // so that RecyclerView can attach it.
            super(LayoutInflater.from((parent.getContext())).inflate(R.layout.row_quicklink, parent, false));
        }
    }
}
