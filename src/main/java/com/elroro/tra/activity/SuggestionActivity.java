/*
 * Shows one service's title, description and detail entries, fetched from the CMS server. onCreate
 * reads a card index from the intent extras, builds the adapter over two empty lists, and starts
 * an asynchronous request. The callback picks the service at that index, uses its Arabic or
 * English text, sorts its details into step items and guide items, and refreshes the adapter.
 * Failed calls go to handleResponse, and a 401 is also handled as an unauthenticated user.
 */
package com.elroro.tra.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.ServicesListAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.services.ResponseServices;
import com.elroro.tra.utils.Constant;
import com.elroro.tra.utils.RecyclerRowItemCallbacks;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionActivity extends BaseActivity implements RecyclerRowItemCallbacks {
    @BindView(R.id.back_button)
    ImageView backButton;
    @BindView(R.id.icon_button)
    ImageView icon_button;
    @BindView(R.id.toolbar_label)
    TextView tvTitle;
    @BindView(R.id.textView)
    TextView tvDescription;
    @BindView(R.id.rv_services)
    RecyclerView rvServices;

    /**
     * Filled in place by the request callback after the adapter has been created, followed by a
     * single notifyDataSetChanged.
     */
    List<ResponseServices.Detail> stepsList, serviceGuideList;
    ServicesListAdapter adapter;
    /**
     * Index into the response list that selects the service to show; it stays 0 when the activity
     * starts without extras.
     */
    int position = 0;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, so extras without CARD_TYPE also select
        // the first service; for example, CARD_TYPE 2 shows the third entry.
        if (this.getIntent().getExtras() != null)
            position = getIntent().getExtras().getInt(Constant.IntentKey.CARD_TYPE);
        setUpRecycler();

        // INVISIBLE keeps the back button's space in the toolbar, while GONE removes the icon from
        // layout.
        backButton.setVisibility(View.INVISIBLE);
        icon_button.setVisibility(View.GONE);
    }

    /**
     * The adapter is attached before the fetch, so the list shows empty until the response
     * arrives.
     */
    private void setUpRecycler() {
        stepsList = new ArrayList<>();
        serviceGuideList = new ArrayList<>();
        adapter = new ServicesListAdapter(this, stepsList, serviceGuideList, this);
        rvServices.setAdapter(adapter);

        getServices();
    }

    private void getServices() {
        Api api = RetrofitInstance.getInstance_CMS_Server(true).create(Api.class);
        // The dialog is dismissed in both onResponse and onFailure, so it is closed however the
        // call ends.
        ProgressDialog progressDialog = showLoadingPD(true);
        Call<List<ResponseServices>> call = api.services();
        call.enqueue(new Callback<List<ResponseServices>>() {
            @Override
            public void onResponse(Call<List<ResponseServices>> call, Response<List<ResponseServices>> response) {
                dismissLoadingPD(progressDialog);
                // The body is indexed directly with position, so position must be within the size
                // of the returned list.
                if (response.isSuccessful()) {
                    if (isArabic()) {
                        tvTitle.setText(response.body().get(position).getAr().getName());
                        tvDescription.setText(response.body().get(position).getAr().getDescription());
                        // Arabic details are split by whether their name contains the fixed Arabic
                        // marker string; all others become guide entries.
                        for (ResponseServices.Detail item : response.body().get(position).getAr().getDetail()) {
                            if (item.getName().contains("خطوة")) {
                                stepsList.add(item);
                            } else {
                                serviceGuideList.add(item);
                            }
                        }

                    } else {
                        tvTitle.setText(response.body().get(position).getEn().getName());
                        tvDescription.setText(response.body().get(position).getEn().getDescription());
                        for (ResponseServices.Detail item : response.body().get(position).getEn().getDetail()) {
                            // contains is case-sensitive: "STEP 1" goes to stepsList, while "Step
                            // 1" or "Fees" goes to serviceGuideList.
                            if (item.getName().contains("STEP")) {
                                stepsList.add(item);
                            } else {
                                serviceGuideList.add(item);
                            }
                        }
                    }
                    // One notify after both lists are filled redraws every row at once.
                    adapter.notifyDataSetChanged();
                } else {
                    // A 401 runs handleUnAuthUser and then still falls through to handleResponse,
                    // as every other non-success code does.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED)
                        handleUnAuthUser(true);
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<List<ResponseServices>> call, Throwable t) {
                dismissLoadingPD(progressDialog);
                // A failure with no HTTP response reaches handleResponse with null instead of a
                // response.
                handleResponse(null);
            }
        });
    }

    /**
     * Required by RecyclerRowItemCallbacks; row clicks and long clicks do nothing on this screen.
     */
    @Override
    public void onRowClicked(int position) {

    }

    @Override
    public void onRowLongClicked(int position) {

    }

    @Override
    public void onRowItemClicked(View view, int position){}
    @Override
    public void onRowItemLongClicked(View view, int position){}

    @OnClick({R.id.back_button, R.id.close_button})
    public void onClick(View view) {
        // Both buttons simply close the activity; close_button has no field and is bound only as a
        // click target.
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.close_button:
                finish();
                break;
        }
    }
}
