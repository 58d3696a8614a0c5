/*
 * Lists requests fetched from the CRM server under three tabs (all, pending and completed) and
 * opens the details of a tapped request. onViewCreated highlights the tab chosen by the "tabNo"
 * argument and calls getInfoHubItems, which installs the row click handler and starts the request.
 * The response is split into three lists kept in infoHub. Each show method copies one of those
 * lists into its field list, records the tab in INFO_HUB_ITEM and sets the adapter. The click
 * handler then indexes that same list by the recorded tab. Switching tabs reuses the cached
 * infoHub and sends no new request.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.R;
import com.elroro.tra.activity.LoginOptionsActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.InfoHubAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.infohub.InfoHub;
import com.elroro.tra.api.model.output.infohub.InfoHubCases;
import com.elroro.tra.api.model.output.services.CaseDetails;
import com.elroro.tra.api.model.output.services.CaseDetailsParserModel;
import com.elroro.tra.utils.ItemClickSupport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRequestFragment extends BaseFragment {
    @BindView(R.id.toolbar_label)
    TextView label;
    @BindView(R.id.rv_info_hub)
    RecyclerView rvInfoHub;
    @BindView(R.id.tv_All)
    TextView tvAll;
    @BindView(R.id.iv_All)
    ImageView underlineAll;
    @BindView(R.id.tv_Pending)
    TextView tvPending;
    @BindView(R.id.iv_Pending)
    ImageView underlinePending;
    @BindView(R.id.tv_Completed)
    TextView tvCompleted;
    @BindView(R.id.iv_Completed)
    ImageView underlineCompleted;
    @BindView(R.id.ll_infohub)
    LinearLayout llNoData;
    @BindView(R.id.pb_info_hub)
    ProgressBar pbInfoHub;
    @BindView(R.id.info_hub_no_data)
    TextView tvNoData;

    /**
     * Null until the first successful response. The show methods do nothing while it is null,
     * except that showAllInfoHubItems still records the all tab.
     */
    InfoHub infoHub;
    /**
     * These codes are only for INFO_HUB_ITEM and differ from the "tabNo" argument: here pending is
     * 2 and completed is 1.
     */
    private final int INFO_HUB_ALL = 0;
    private final int INFO_HUB_COMPLETED = 1;
    private final int INFO_HUB_PENDING = 2;
    /**
     * Stays -1 until a list is shown. No case in the click switch matches -1, so taps before the
     * data arrives are ignored.
     */
    private int INFO_HUB_ITEM = -1;
    /**
     * Each list is replaced, not cleared, when its tab is shown, and holds the rows the adapter
     * shows for that tab.
     */
    List<InfoHubCases> allCases = new ArrayList<>();
    List<InfoHubCases> pending = new ArrayList<>();
    List<InfoHubCases> posted = new ArrayList<>();

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_myrequest;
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        label.setText(R.string.info_my_requeests);
        // Bundle.getInt returns 0 for a missing "tabNo", so only 1 and 2 change the highlight
        // here. Any other value keeps the styling the layout starts with.
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.getInt("tabNo") == 1) {
                tvPending.setTextColor(getThemeColor(R.attr.color_theme));
                underlinePending.setVisibility(View.VISIBLE);
                underlinePending.setImageResource(R.drawable.ic_select_heading_line);

                tvCompleted.setTextColor(getThemeColor(R.attr.color_text_unselected));
                underlineCompleted.setVisibility(View.GONE);
                tvAll.setTextColor(getThemeColor(R.attr.color_text_unselected));
                underlineAll.setVisibility(View.GONE);
            } else if (args.getInt("tabNo") == 2) {
                tvCompleted.setTextColor(getThemeColor(R.attr.color_theme));
                underlineCompleted.setVisibility(View.VISIBLE);
                underlineCompleted.setImageResource(R.drawable.ic_select_heading_line);

                tvPending.setTextColor(getThemeColor(R.attr.color_text_unselected));
                underlinePending.setVisibility(View.GONE);
                tvAll.setTextColor(getThemeColor(R.attr.color_text_unselected));
                underlineAll.setVisibility(View.GONE);
            }
        }
        getInfoHubItems();
    }

    /**
     * Installs the row click handler first, then fetches the three case lists and shows the tab
     * named by "tabNo".
     */
    private void getInfoHubItems() {

        // The listener reads INFO_HUB_ITEM and the lists at tap time, so it always follows
        // whichever tab was shown last.
        ItemClickSupport.addTo(rvInfoHub).setOnItemClickListener((recyclerView, position, v) -> {
            switch (INFO_HUB_ITEM) {
                case INFO_HUB_ALL:
                    // In the all tab, a drafted case first has its full details fetched through
                    // makeCallToGetDraftedInfo. Any other case opens CaseDetailsFragment with its
                    // request number, case type and the title in the app's language.
                    if (allCases.size() > 0) {
                        CaseDetailsParserModel caseDetails = new CaseDetailsParserModel();
                        caseDetails.setRequestId(allCases.get(position).getRequestNumber());
                        caseDetails.setRequestType(allCases.get(position).getCaseType());
                        caseDetails.setType(isArabic() ? allCases.get(position).getTitleAR() : allCases.get(position).getTitle());

                        if (allCases.get(position).isDrafted()) {
                            makeCallToGetDraftedInfo(caseDetails);
                        } else {
                            openFragment(setDataToFragment(new CaseDetailsFragment(), "CaseDetailsParserModel", caseDetails, 3));
                        }
                    }
                    break;
                case INFO_HUB_COMPLETED:
                    if (!posted.isEmpty()) {
                        // Any exception while building the model is printed, and no screen opens.
                        try {
                            CaseDetailsParserModel caseDetails = new CaseDetailsParserModel();
                            caseDetails.setRequestId(posted.get(position).getRequestNumber());
                            caseDetails.setRequestType(posted.get(position).getCaseType());
                            caseDetails.setType(isArabic() ? posted.get(position).getTitleAR() : posted.get(position).getTitle());
                            openFragment(setDataToFragment(new CaseDetailsFragment(), "CaseDetailsParserModel", caseDetails, 3));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case INFO_HUB_PENDING:
                    if (pending.size() > 0) {
                        CaseDetailsParserModel caseDetails = new CaseDetailsParserModel();
                        caseDetails.setRequestId(pending.get(position).getRequestNumber());
                        caseDetails.setRequestType(pending.get(position).getCaseType());
                        // If reading the title fails, the case still opens with its id and type
                        // but no title.
                        try {
                            if (!pending.isEmpty()) {
                                caseDetails.setType(isArabic() ? pending.get(position).getTitleAR() : pending.get(position).getTitle());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This branch opens CaseDetailsFragment for every pending case; only the
                        // all tab checks isDrafted.
                        openFragment(setDataToFragment(new CaseDetailsFragment(), "CaseDetailsParserModel", caseDetails, 3));
                    }
                    break;
            }
        });
        // The progress bar stays visible until one of the two callbacks runs; both hide it first.
        showNonBlockingProgress(pbInfoHub, rvInfoHub);
        RetrofitInstance.getInstance_CRMServer().create(Api.class).getInfoHub().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A single Gson instance maps every element of all three arrays.
                Gson gson = new GsonBuilder().create();
                hideNonBlockingProgress(pbInfoHub, rvInfoHub);
                if (response.isSuccessful()) {
                    try {
                        // The body is read into one string a single time, since an OkHttp
                        // ResponseBody can be consumed only once.
                        String serverResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(serverResponse);
                        infoHub = new InfoHub();
                        // All three keys are read the same way. A missing key, or a value that is
                        // not an array, gives an empty list, so pending, posted and all cases are
                        // never left null.
                        if(jsonObject.has("PendingCases")){
                            try {
                                JSONArray json_array = jsonObject.getJSONArray("PendingCases");
                                List<InfoHubCases> infoHubPendingCases = new ArrayList<>();
                                if (json_array != null && json_array.length() > 0) {
                                    for (int j = 0; j < json_array.length(); j++) {
                                        // Each array element is turned back into JSON text and
                                        // mapped by Gson onto InfoHubCases.
                                        infoHubPendingCases.add(gson.fromJson(json_array.get(j).toString(), InfoHubCases.class));
                                    }
                                }
                                infoHub.setPendingCases(infoHubPendingCases);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                infoHub.setPendingCases(new ArrayList<>());
                            }
                        }else{
                            infoHub.setPendingCases(new ArrayList<>());
                        }


                        if(jsonObject.has("PostedCases")){
                            try {
                                JSONArray json_array = jsonObject.getJSONArray("PostedCases");
                                List<InfoHubCases> infoHubPostedCases = new ArrayList<>();
                                if (json_array != null && json_array.length() > 0) {
                                    for (int j = 0; j < json_array.length(); j++) {
                                        infoHubPostedCases.add(gson.fromJson(json_array.get(j).toString(), InfoHubCases.class));
                                    }
                                }
                                infoHub.setPostedCases(infoHubPostedCases);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                infoHub.setPostedCases(new ArrayList<>());
                            }
                        }else{
                            infoHub.setPostedCases(new ArrayList<>());
                        }


                        if(jsonObject.has("AllCases")){
                            try{
                                JSONArray json_array = jsonObject.getJSONArray("AllCases");
                                List<InfoHubCases> infoHubAllCases = new ArrayList<>();
                                if (json_array.length() > 0) {
                                    for (int j = 0; j < json_array.length(); j++) {
                                        infoHubAllCases.add(gson.fromJson(json_array.get(j).toString(), InfoHubCases.class));
                                    }
                                }
                                infoHub.setAllCases(infoHubAllCases);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                infoHub.setAllCases(new ArrayList<>());
                            }

                        }else {
                            infoHub.setAllCases(new ArrayList<>());
                        }

                        if (infoHub != null) {
                            if (getArguments() != null) {
                                // tab 1 is the pending list, tab 2 the completed list
                                int tab = getArguments().getInt("tabNo");
                                // For example, tabNo 2 shows the posted cases. A missing key reads
                                // as 0 and falls to the all tab.
                                switch (tab) {
                                    case 1:
                                        showPendingInfoHubItems();
                                        break;
                                    case 2:
                                        showCompletedInfoHubItems();
                                        break;
                                    default:
                                        showAllInfoHubItems();
                                }
                            } else {
                                showAllInfoHubItems();
                            }
                        } else {
                            rvInfoHub.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }

                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        // A body that cannot be read, or top-level JSON that is not an object, is
                        // reported to handleResponse as null, the same as a network failure.
                        handleResponse(null);
                    }
                } else {
                    try {
                        // The status code checked below comes from the JSON in the error body, not
                        // from the HTTP status.
                        String error = response.errorBody().string();
                        if (error != null) {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.setPrettyPrinting();
                            Gson gsonHandleError = gsonBuilder.create();
                            GenericErrorResponseModel genericError = gsonHandleError.fromJson(error, GenericErrorResponseModel.class);
                            int errorCode = genericError.getError().getStatusCode();
                            // A 401 for a user who is not logged in replaces the list with a
                            // message; tapping it opens LoginOptionsActivity. Any other error goes
                            // to handleResponse with the response.
                            if (errorCode == 401 && !isUserLoggedIn()) {
                                llNoData.setVisibility(View.VISIBLE);
                                rvInfoHub.setVisibility(View.GONE);
                                tvNoData.setText(R.string.info_user_not_logged_in);
                                tvNoData.setOnClickListener(view -> {
                                    BaseActivity currentActivity = (BaseActivity) getActivity();
                                    currentActivity.intent(LoginOptionsActivity.class);
                                });
                            } else {
                                handleResponse(response);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading or mapping the error body, including a body
                        // without the expected fields, is printed and reported as a null response.
                        e.printStackTrace();
                        handleResponse(null);
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure, the progress bar is hidden and handleResponse gets a null
                // response.
                hideNonBlockingProgress(pbInfoHub, rvInfoHub);
                handleResponse(null);
            }
        });
    }

    @OnClick({R.id.ll_Pending, R.id.ll_Completed, R.id.ll_All})
    public void onInfoHubFilterClick(View v) {
        // Each branch highlights one tab, greys the other two and shows that tab's list from
        // cached data, without a new request.
        if (v.getId() == R.id.ll_All) {
            tvAll.setTextColor(getThemeColor(R.attr.color_theme));
            underlineAll.setVisibility(View.VISIBLE);
            underlineAll.setImageResource(R.drawable.ic_select_heading_line);

            tvCompleted.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlineCompleted.setVisibility(View.GONE);
            tvPending.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlinePending.setVisibility(View.GONE);
            showAllInfoHubItems();
        } else if (v.getId() == R.id.ll_Pending) {
            tvPending.setTextColor(getThemeColor(R.attr.color_theme));
            underlinePending.setVisibility(View.VISIBLE);
            underlinePending.setImageResource(R.drawable.ic_select_heading_line);

            tvCompleted.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlineCompleted.setVisibility(View.GONE);
            tvAll.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlineAll.setVisibility(View.GONE);
            showPendingInfoHubItems();
        } else if (v.getId() == R.id.ll_Completed) {
            tvCompleted.setTextColor(getThemeColor(R.attr.color_theme));
            underlineCompleted.setVisibility(View.VISIBLE);
            underlineCompleted.setImageResource(R.drawable.ic_select_heading_line);

            tvPending.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlinePending.setVisibility(View.GONE);
            tvAll.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlineAll.setVisibility(View.GONE);
            showCompletedInfoHubItems();
        }
    }

    private void showCompletedInfoHubItems() {
        if (infoHub != null) {
            INFO_HUB_ITEM = INFO_HUB_COMPLETED;
            // Copying into a new list keeps the adapter from sharing infoHub's list. The case
            // objects are still shared, so setPending changes them in infoHub as well.
            posted = new ArrayList<>();
            posted.addAll(infoHub.getPostedCases());
            if (posted != null && posted.size() > 0) {
                for (int i = 0; i < posted.size(); i++) {
                    posted.get(i).setPending(false);
                }
            }
            setInfoHubAdapter(posted);
        }
    }

    private void showPendingInfoHubItems() {
        if (infoHub != null) {
            INFO_HUB_ITEM = INFO_HUB_PENDING;
            pending = new ArrayList<>();
            // Pending cases get the pending flag set to true, the reverse of the completed tab.
            pending.addAll(infoHub.getPendingCases());
            if (pending != null && pending.size() > 0) {
                for (int i = 0; i < pending.size(); i++) {
                    pending.get(i).setPending(true);
                }
            }
            setInfoHubAdapter(pending);
        }
    }

    private void showAllInfoHubItems() {
        // Unlike the other tabs, the all tab is recorded before the null check, so it becomes
        // current even when no data has arrived.
        INFO_HUB_ITEM = INFO_HUB_ALL;
        if (infoHub != null) {
            allCases = new ArrayList<>();
            if (infoHub.getAllCases() != null)
                allCases.addAll(infoHub.getAllCases());
            setInfoHubAdapter(allCases);
        }
    }

    private void setInfoHubAdapter(List<InfoHubCases> infoHubLists) {
        try {
            // A null or empty list shows the no-results message in place of the recycler.
            if (infoHubLists != null && infoHubLists.size() > 0) {
                llNoData.setVisibility(View.GONE);
                rvInfoHub.setVisibility(View.VISIBLE);
                // A new adapter is created on every call, using the current isArabic value.
                rvInfoHub.setAdapter(new InfoHubAdapter(infoHubLists, isArabic()));
            } else {
                llNoData.setVisibility(View.VISIBLE);
                rvInfoHub.setVisibility(View.GONE);
                tvNoData.setText(R.string.info_req_no_result);
                // This empty listener replaces the login listener that a 401 may have set on the
                // same text view, so tapping the no-results message does nothing.
                tvNoData.setOnClickListener(view -> {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void makeCallToGetDraftedInfo(CaseDetailsParserModel caseDetails) {
        // The tapped case's request type and id choose which details to fetch.
        callService(caseDetails.getRequestType(), caseDetails.getRequestId());
    }

    private void callService(String requestType, String requestId) {
        RetrofitInstance.getInstance_CRMServer().create(Api.class).getCaseDetails(requestType, requestId).enqueue(new Callback<CaseDetails>() {
            @Override
            public void onResponse(Call<CaseDetails> call, Response<CaseDetails> response) {
                // The reply can arrive after the fragment is detached; in that case nothing is
                // opened or shown.
                if (!isAdded())
                    return;
                if (response.isSuccessful()) {
                    CaseDetails caseDetails = response.body();
                    if (caseDetails != null) {
                        // The fetched details are passed to DisputeServiceProviderFragment under
                        // "EXTRA_SAVED_AS_DRAFT_DATA". A successful reply with no body goes to
                        // handleResponse.
                        openFragment(setDataToFragment(new DisputeServiceProviderFragment(), "EXTRA_SAVED_AS_DRAFT_DATA", caseDetails, 3));
                    } else {
                        handleResponse(response);
                    }
                } else {
                    // A 401 calls handleUnAuthUser(true), and the response is still passed to
                    // handleResponse afterwards.
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<CaseDetails> call, Throwable t) {
                // A failure is reported only while the fragment is still attached.
                if (isAdded()) {
                    handleResponse(null);
                }
            }
        });
    }
}
