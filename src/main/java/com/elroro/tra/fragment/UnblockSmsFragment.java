/*
 * Lists the numbers the user has blocked for SMS and unblocks one when its row is tapped. On view
 * creation it builds the adapter over an empty list, then fetches entries from the CRM server and
 * refills that same list in place, keeping only entries flagged as blocked. A row tap sends an
 * unblock request built from that entry. On success it sends an SMS to the entry's sender id
 * through SmsUtils and fetches the list again. Error responses and call failures are passed to the
 * base class's handleResponse.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.R;
import com.elroro.tra.activity.SuggestionActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.UnblockListAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.sms_unblock.SMSUnblock;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.sms_unblock.BlockedNumbersList;
import com.elroro.tra.api.model.output.sms_unblock.UnblockNumberResponse;
import com.elroro.tra.utils.Constant;
import com.elroro.tra.utils.RecyclerRowItemCallbacks;
import com.elroro.tra.utils.SmsUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnblockSmsFragment extends BaseFragment implements
        RecyclerRowItemCallbacks {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_unblock_list)
    RecyclerView rvUnblockList;
    @BindView(R.id.icon_button)
    ImageView icon_button;
    @BindView(R.id.tv_no_numbers_to_unblock)
    TextView tv_tv_no_numbers_to_unblock;
    @BindView(R.id.toolbar_label)
    TextView tvLabel;
    UnblockListAdapter adapter;
    /**
     * The adapter holds this same instance. The fetch callback therefore mutates it and calls
     * notifyDataSetChanged instead of passing a new list, and row positions index straight into
     * it.
     */
    List<BlockedNumbersList> blockedNumbers;
    private Context mContext;

    /**
     * Stores the flag in the fragment's arguments under the key "isUnblock".
     */
    public static UnblockSmsFragment getInstance(boolean isUnblock){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUnblock",isUnblock);
        UnblockSmsFragment fragment = new UnblockSmsFragment();
        fragment.setArguments(bundle);
        return fragment;

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void gotoInfoScreen() {
        Intent intent = new Intent(getActivity(), SuggestionActivity.class);
        intent.putExtra(Constant.IntentKey.CARD_TYPE, 8);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icon_button.setVisibility(View.GONE);
        tvLabel.setText(R.string.block_unblock_sms_heading2_changed);
        // The adapter must exist before the fetch starts, because the callback clears and refills
        // blockedNumbers and then notifies the adapter.
        setUpRecycler();
        getBlockedNumbers();
        setEditTextAlignments(isArabic());
    }

    private void setUpRecycler() {
        blockedNumbers = new ArrayList<>();
        adapter = new UnblockListAdapter(blockedNumbers, this);
        rvUnblockList.setAdapter(adapter);
    }

    private void getBlockedNumbers() {
        Call<List<BlockedNumbersList>> requestCall = RetrofitInstance.getInstance_CRMServer().create(Api.class).getBlockedNumbers();
        requestCall.enqueue(new Callback<List<BlockedNumbersList>>() {
            @Override
            public void onResponse(Call<List<BlockedNumbersList>> call, Response<List<BlockedNumbersList>> response) {
                Gson gson = new GsonBuilder().create();
                // The empty-state label is shown first and hidden as soon as one blocked entry is
                // found. A non-empty response with no blocked entries still shows it: three
                // entries that all have isBlock false leave the list empty and the label visible.
                tv_tv_no_numbers_to_unblock.setVisibility(View.VISIBLE);
                if (response.isSuccessful()) {
                    // The list is cleared only on a successful response, so a failed refresh
                    // leaves the previous rows on screen.
                    blockedNumbers.clear();
                    if (response.body().size() > 0) {
                        for(BlockedNumbersList blockedNumbersList:response.body())
                        {
                            if (blockedNumbersList.getIsBlock()){
                                tv_tv_no_numbers_to_unblock.setVisibility(View.INVISIBLE);
                                blockedNumbers.add(blockedNumbersList);
                            }
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        tv_tv_no_numbers_to_unblock.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A 401 triggers the unauthenticated-user handling, and the error body is
                    // still read and parsed below.
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    try {
                        String response1 = response.errorBody().string();
                        if (response1 != null) {
                            GenericErrorResponseModel error = gson.fromJson(response1,
                                    GenericErrorResponseModel.class);
                            // When the body reports status 401 and the user is no longer logged
                            // in, nothing more is reported; any other parsed error goes to
                            // handleResponse with the response.
                            if (error.getError().getStatusCode() == 401 && !isUserLoggedIn()) {
                                return;
                            } else {
                                handleResponse(response);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Reading or parsing the error body can throw, for example when it is not
                        // the expected JSON; that case is reported as a generic failure by passing
                        // null.
                        handleResponse(null);
                    }


                }

            }

            @Override
            public void onFailure(Call<List<BlockedNumbersList>> call, Throwable t) {
                handleResponse(null);
            }
        });
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_unblock_sms;
    }


    @OnClick(R.id.icon_search)
    public void navigateSearch(){
        openFragment(new Fragment_Search());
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
    public void onRowLongClicked(int position) {

    }
    @Override
    public void onRowItemClicked(View v, int position) {
        // The position is used directly as an index into blockedNumbers, which lines up with the
        // adapter's rows because both use the same list.
        callUnblock(blockedNumbers.get(position));
    }


    private void callUnblock(BlockedNumbersList blockedNumber) {
        Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        // The dialog is hidden in both the response and the failure callbacks.
        ProgressDialog pd = showProgress(true);
        // The request copies mobile, name, provider, sender id and id from the tapped entry.
        SMSUnblock reqBody = new SMSUnblock();
        reqBody.setMobile(blockedNumber.getMobile());
        reqBody.setName(blockedNumber.getName());
        reqBody.setProvider(blockedNumber.getProvider());
        reqBody.setSenderId( blockedNumber.getSenderId());
        reqBody.setId(blockedNumber.getId());
        Call<UnblockNumberResponse> unblockCall = api.unblockSMS(reqBody);
        unblockCall.enqueue(new Callback<UnblockNumberResponse>() {
            @Override
            public void onResponse(Call<UnblockNumberResponse> call, Response<UnblockNumberResponse> response) {
                hideProgress(pd);
                if (response.isSuccessful()) {
                    toast(getString(R.string.successful), BaseActivity.ToastType.INFO);
                    // This runs only after the server confirms. Re-fetching afterwards rebuilds
                    // the list, so the unblocked entry drops out once the server stops flagging it
                    // as blocked.
                    SmsUtils.sendUnblockSms(getContext(), blockedNumber.getSenderId());
                    getBlockedNumbers();

                } else {
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<UnblockNumberResponse> call, Throwable t) {
                hideProgress(pd);
                handleResponse(null);
            }
        });
    }

    protected void setEditTextAlignments(boolean isArabic) {
    }

    @Override
    public void onRowClicked(int position) {

    }


    @Override
    public void onRowItemLongClicked(View v, int position) {

    }

}
