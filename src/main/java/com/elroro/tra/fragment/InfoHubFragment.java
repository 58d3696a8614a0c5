/*
 * Shows the info hub screen: the user's requests split into all, pending and completed tabs, plus
 * a carousel of press releases grouped by month. On view creation it starts two independent
 * network calls. One goes to the CRM server, and its raw JSON body is parsed by hand into an
 * InfoHub holding three case lists. The other goes to the news server and yields up to three
 * monthly PressRelease objects. The tab and month selectors only rebuild adapters from these
 * cached results, and INFO_HUB_ITEM tells the case click listener which list a tapped position
 * indexes into. Tapping a drafted case in the all tab starts a third call, whose result opens the
 * dispute form instead of the case details screen.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.R;
import com.elroro.tra.activity.LoginOptionsActivity;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.InfoHubAdapter;
import com.elroro.tra.adapter.PressReleaseAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.Error.GenericErrorResponseModel;
import com.elroro.tra.api.model.output.infohub.InfoHub;
import com.elroro.tra.api.model.output.infohub.InfoHubCases;
import com.elroro.tra.api.model.output.press_release.EN;
import com.elroro.tra.api.model.output.press_release.PressRelease;
import com.elroro.tra.api.model.output.services.CaseDetails;
import com.elroro.tra.api.model.output.services.CaseDetailsParserModel;
import com.elroro.tra.utils.ItemClickSupport;
import com.elroro.tra.utils.LinePagerIndicatorDecoration;
import com.elroro.tra.utils.LinePagerIndicatorDecoration_AR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

public class InfoHubFragment extends BaseFragment {
    @BindView(R.id.back_button)
    ImageView back_button;
    @BindView(R.id.iv_All)
    ImageView underlineAll;
    @BindView(R.id.iv_Pending)
    ImageView underlinePending;
    @BindView(R.id.iv_Completed)
    ImageView underlineCompleted;
    /**
     * Request tab bar; onViewCreated sets its visibility once, showing it only to logged-in users.
     */
    @BindView(R.id.top)
    LinearLayout mRequestLayout;
    @BindView(R.id.tv_All)
    TextView tvAll;
    @BindView(R.id.tv_Pending)
    TextView tvPending;
    @BindView(R.id.tv_Completed)
    TextView tvCompleted;
    @BindView(R.id.rv_press_releases)
    RecyclerView rv_pressrelease;
    @BindView(R.id.rv_info_hub)
    RecyclerView rvInfoHub;
    /**
     * Backing list for the all tab. showAllInfoHubItems clears and refills it in place, and the
     * click listener indexes it by position while INFO_HUB_ITEM is INFO_HUB_ALL.
     */
    List<InfoHubCases> allCases = new ArrayList<>();
    /**
     * Backing list for the pending tab. Unlike the other two, it is replaced with a new list on
     * each refresh; the click listener still sees the current list because it reads the field at
     * click time.
     */
    List<InfoHubCases> pending = new ArrayList<>();
    /**
     * Backing list for the completed tab, filled from the server's PostedCases array.
     */
    List<InfoHubCases> posted = new ArrayList<>();
    @BindView(R.id.info_hub_no_data)
    TextView tvNoData;
    @BindView(R.id.pb_info_hub)
    ProgressBar pbInfoHub;
    /**
     * Empty-state container for the case list; tvNoData inside it shows either a no-result text or
     * a login prompt.
     */
    @BindView(R.id.ll_infohub)
    LinearLayout llNoData;
    @BindView(R.id.ll_currentMonth)
    LinearLayout ll_currentMonth;
    @BindView(R.id.ll_2ndLastMonth)
    LinearLayout ll_2ndLastMonth;
    @BindView(R.id.ll_lastMonth)
    LinearLayout ll_lastMonth;
    @BindView(R.id.tv_currentMonth)
    TextView tv_currentMonth;
    @BindView(R.id.tv_2ndLastMonth)
    TextView tv_2ndLastMonth;
    @BindView(R.id.tv_lastMonth)
    TextView tv_lastMonth;
    @BindView(R.id.iv_currentMonth1)
    ImageView iv_currentMonth;
    @BindView(R.id.iv_2ndLastMonth1)
    ImageView iv_2ndLastMonth;
    @BindView(R.id.iv_lastMonth1)
    ImageView iv_lastMonth;
    @BindView(R.id.pb_press_release)
    ProgressBar pb_press_release;
    @BindView(R.id.tv_nodata_pr)
    TextView tvNoDataPR;
    @BindView(R.id.toolbar_label)
    TextView label;
    @BindView(R.id.ll_nodata_pr)
    LinearLayout llNoDataPR;

    /**
     * Entries 0, 1 and 2 of the news response, shown as the current month, last month and the
     * month before. Each stays null when the response is shorter, and setPressReleaseAdapter then
     * shows the empty state for that month.
     */
    PressRelease pressReleaseCurrentMonth, pressReleaseLastMonth, pressRelease2ndLastMonth;
    /**
     * Parsed info hub response. It stays null until the first successful CRM call, and the show
     * methods do nothing while it is null.
     */
    InfoHub infoHub;
    /**
     * Tab codes stored in INFO_HUB_ITEM and switched on by the case click listener.
     */
    private final int INFO_HUB_ALL = 0, INFO_HUB_COMPLETED = 1, INFO_HUB_PENDING = 2;
    /**
     * Currently shown tab. It starts at -1, which matches no case of the click switch, so taps do
     * nothing until one of the show methods has run.
     */
    private int INFO_HUB_ITEM = -1;
    private Context mContext;

    private static final int ID = 189273;
    private static final String CHANNEL_ID = "download_channel";

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_info;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    private List<PressRelease> newsList = new ArrayList<>();

    /**
     * Hides the back arrow, sets the title, shows the request tabs only to logged-in users, and
     * then starts both network loads.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        back_button.setVisibility(View.GONE);
        label.setText(R.string.home_tab_title_info_hub);
        if (isUserLoggedIn()) {
            mRequestLayout.setVisibility(View.VISIBLE);
        } else {
            mRequestLayout.setVisibility(View.GONE);
        }

        // Only the case list is given a vertical layout manager here; for the press release list,
        // only fixed size is turned off.
        rvInfoHub.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_pressrelease.setHasFixedSize(false);
        // getInfoHubItems attaches the case click listener before enqueuing its request, so the
        // listener is in place by the time any adapter is set.
        getInfoHubItems();
        getPressReleaseList();
    }

    /**
     * Loads the monthly press releases from the news server, fills the month selector rows and
     * opens the carousel on the first month. The progress bar covers the carousel until either
     * callback fires.
     */
    private void getPressReleaseList() {
        Api api = RetrofitInstance.getInstance_NewsServer().create(Api.class);
        showNonBlockingProgress(pb_press_release, rv_pressrelease);
        retrofit2.Call<List<PressRelease>> call = api.getPressRelease();

        call.enqueue(new Callback<List<PressRelease>>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<List<PressRelease>> call, @NonNull Response<List<PressRelease>> response) {
                hideNonBlockingProgress(pb_press_release, rv_pressrelease);
                // A 401 first runs the unauthorized-user handling. Every unsuccessful code, 401
                // included, then goes to handleResponse.
                if (!response.isSuccessful()) {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                } else {
                    List<PressRelease> res = response.body();
                    // An empty or missing body changes nothing: the month rows keep their layout
                    // defaults and no adapter is set.
                    if (res != null && res.size() > 0) {
                        try {
                            // Entry 0 always fills the current-month row. Its label is the month
                            // name in the display language, one space, then the year.
                            pressReleaseCurrentMonth = res.get(0);
                            ll_currentMonth.setVisibility(View.VISIBLE);
                            tv_currentMonth.setVisibility(View.VISIBLE);
                            iv_currentMonth.setVisibility(View.VISIBLE);

                            if (isArabic()) {
                                tv_currentMonth.setText(pressReleaseCurrentMonth.getNameAR() + " " + pressReleaseCurrentMonth.getYear());
                            } else {
                                tv_currentMonth.setText(pressReleaseCurrentMonth.getNameEN() + " " + pressReleaseCurrentMonth.getYear());
                            }
                            // Each further row is filled only if the response reaches that index.
                            // For example, a two-item list fills the current and last month and
                            // leaves the third row and pressRelease2ndLastMonth untouched.
                            if (res.size() > 1) {
                                pressReleaseLastMonth = res.get(1);
                                ll_lastMonth.setVisibility(View.VISIBLE);
                                tv_lastMonth.setVisibility(View.VISIBLE);
                                iv_lastMonth.setVisibility(View.VISIBLE);

                                if (isArabic()) {
                                    tv_lastMonth.setText(pressReleaseLastMonth.getNameAR() + " " + pressReleaseLastMonth.getYear());
                                } else {
                                    tv_lastMonth.setText(pressReleaseLastMonth.getNameEN() + " " + pressReleaseLastMonth.getYear());
                                }
                            }
                            if (res.size() > 2) {
                                pressRelease2ndLastMonth = res.get(2);
                                ll_2ndLastMonth.setVisibility(View.VISIBLE);
                                tv_2ndLastMonth.setVisibility(View.VISIBLE);
                                iv_2ndLastMonth.setVisibility(View.VISIBLE);
                                if (isArabic()) {
                                    tv_2ndLastMonth.setText(pressRelease2ndLastMonth.getNameAR() + " " + pressRelease2ndLastMonth.getYear());
                                } else {
                                    tv_2ndLastMonth.setText(pressRelease2ndLastMonth.getNameEN() + " " + pressRelease2ndLastMonth.getYear());
                                }
                            }

                            // The carousel opens on entry 0 directly, not through
                            // onPressReleaseFilterClick, so the month tab colours stay as laid
                            // out.
                            setPressReleaseAdapter(pressReleaseCurrentMonth);

                            // PagerSnapHelper makes the list settle on one item per swipe. The
                            // item decoration draws the page indicator, and a separate decoration
                            // class is used for Arabic.
                            SnapHelper snapHelper = new PagerSnapHelper();
                            snapHelper.attachToRecyclerView(rv_pressrelease);
                            if (isArabic()) {
                                rv_pressrelease.addItemDecoration(new LinePagerIndicatorDecoration_AR(getContext()));
                            } else {
                                rv_pressrelease.addItemDecoration(new LinePagerIndicatorDecoration(getContext()));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<List<PressRelease>> call, @NonNull Throwable t) {
                hideNonBlockingProgress(pb_press_release, rv_pressrelease);
                // Failures that arrive after the fragment is detached are ignored. Otherwise
                // handleResponse receives null, because a network failure has no response.
                if (isAdded()) {
                    handleResponse(null);
                }

            }
        });
    }

    /**
     * Attaches the case click handling, then fetches the info hub from the CRM server. The body is
     * read as raw text and each of the three arrays is parsed separately, so a missing or
     * malformed array only empties that one tab.
     */
    private void getInfoHubItems() {
        // The listener resolves the tapped position against the list that the current tab's
        // adapter was built from, chosen by INFO_HUB_ITEM.
        ItemClickSupport.addTo(rvInfoHub).setOnItemClickListener((view, position, v) -> {
            switch (INFO_HUB_ITEM) {
                case INFO_HUB_ALL:
                    if (allCases.size() > 0) {
                        // Cases with an empty case type are not opened. The parser model carries
                        // the request number, the case type and the title in the display language.
                        if (!allCases.get(position).getCaseType().equalsIgnoreCase("")) {
                            CaseDetailsParserModel caseDetailsParserModel = new CaseDetailsParserModel();
                            caseDetailsParserModel.setRequestId(allCases.get(position).getRequestNumber());
                            caseDetailsParserModel.setRequestType(allCases.get(position).getCaseType());
                            caseDetailsParserModel.setType(isArabic() ? allCases.get(position).getTitleAR() : allCases.get(position).getTitle());

                            // Only the all tab checks for drafts. A drafted case first fetches its
                            // saved details; any other case opens CaseDetailsFragment directly,
                            // with the model under the CaseDetailsParserModel key.
                            if (allCases.get(position).isDrafted()) {
                                makeCallToGetDraftedInfo(caseDetailsParserModel);
                            } else {
                                openFragment(setDataToFragment(new CaseDetailsFragment(), "CaseDetailsParserModel", caseDetailsParserModel, 3));
                            }

                        }
                    }
                    break;
                // Completed and pending taps always open the case details screen, with no draft
                // check.
                case INFO_HUB_COMPLETED:
                    if (posted.size() > 0) {
                        if (!posted.get(position).getCaseType().equalsIgnoreCase("")) {
                            CaseDetailsParserModel caseDetailsParserModel = new CaseDetailsParserModel();
                            caseDetailsParserModel.setRequestId(posted.get(position).getRequestNumber());
                            caseDetailsParserModel.setRequestType(posted.get(position).getCaseType());
                            caseDetailsParserModel.setType(isArabic() ? posted.get(position).getTitleAR() : posted.get(position).getTitle());

                            openFragment(setDataToFragment(new CaseDetailsFragment(), "CaseDetailsParserModel", caseDetailsParserModel, 3));
                        }
                    }
                    break;
                case INFO_HUB_PENDING:
                    if (pending.size() > 0) {
                        if (!pending.get(position).getCaseType().equalsIgnoreCase("")) {
                            CaseDetailsParserModel caseDetailsParserModel = new CaseDetailsParserModel();
                            caseDetailsParserModel.setRequestId(pending.get(position).getRequestNumber());
                            caseDetailsParserModel.setRequestType(pending.get(position).getCaseType());
                            caseDetailsParserModel.setType(isArabic() ? pending.get(position).getTitleAR() : pending.get(position).getTitle());

                            openFragment(setDataToFragment(new CaseDetailsFragment(), "CaseDetailsParserModel", caseDetailsParserModel, 3));
                        }
                    }
                    break;
            }


        });
        // api call to get the InfoHub item list
        showNonBlockingProgress(pbInfoHub, rvInfoHub);
        Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        retrofit2.Call<ResponseBody> call = api.getInfoHub();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // One Gson instance converts every array element, each handed over as its JSON
                // string.
                Gson gson = new GsonBuilder()
                        .create();
                hideNonBlockingProgress(pbInfoHub, rvInfoHub);

                if (!response.isSuccessful()) {
                    int code = response.code();
                    try {
                        // Reading or parsing the error body can throw, for example when it is not
                        // JSON. The catch below then reports a generic failure through
                        // handleResponse(null).
                        String errorBodyInString = response.errorBody().string();
                        if (errorBodyInString != null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.setPrettyPrinting();
                            Gson gson2 = new Gson();
                            GenericErrorResponseModel genericError = gson2.fromJson(errorBodyInString, GenericErrorResponseModel.class);
                            // The status checked is the one inside the error JSON, not the HTTP
                            // code. A 401 for a guest turns the empty state into a login prompt
                            // that opens LoginOptionsActivity when tapped. A logged-in user with a
                            // 401, or any other error, goes to handleResponse.
                            if (genericError.getError().getStatusCode() == 401 && !isUserLoggedIn()) {
                                llNoData.setVisibility(View.VISIBLE);
                                rvInfoHub.setVisibility(View.GONE);
                                tvNoData.setText(R.string.info_user_not_logged_in);
                                tvNoData.setOnClickListener(view -> ((BaseActivity) getActivity()).intent(LoginOptionsActivity.class));
                            } else {
                                handleResponse(response);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        handleResponse(null);
                    }
                } else {
                    try {
                        ResponseBody res = response.body();
                        // An OkHttp response body can be read only once, so the whole JSON text is
                        // taken here and then parsed with org.json.
                        String jsonData = res.string();
                        JSONObject mainObject = new JSONObject(jsonData);

                        // A fresh InfoHub replaces the previous one. Each setter below receives a
                        // non-null list, which is empty when the key is absent or its value is not
                        // an array.
                        infoHub = new InfoHub();
                        if (mainObject.has("PendingCases")) {
                            try {
                                JSONArray PendingCases = mainObject.getJSONArray("PendingCases");
                                List<InfoHubCases> listPendingCases = new ArrayList<>();
                                if (PendingCases != null && PendingCases.length() > 0) {
                                    for (int i = 0; i < PendingCases.length(); i++) {
                                        listPendingCases.add(gson.fromJson(PendingCases.get(i).toString(), InfoHubCases.class));
                                    }
                                }
                                infoHub.setPendingCases(listPendingCases);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                infoHub.setPendingCases(new ArrayList<>());
                            }
                        } else {
                            infoHub.setPendingCases(new ArrayList<>());
                        }

                        if (mainObject.has("PostedCases")) {
                            try {
                                JSONArray PostedCases = mainObject.getJSONArray("PostedCases");
                                List<InfoHubCases> listPostedCases = new ArrayList<>();
                                if (PostedCases != null && PostedCases.length() > 0) {
                                    for (int i = 0; i < PostedCases.length(); i++) {
                                        listPostedCases.add(gson.fromJson(PostedCases.get(i).toString(), InfoHubCases.class));
                                    }
                                }
                                infoHub.setPostedCases(listPostedCases);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                infoHub.setPostedCases(new ArrayList<>());
                            }
                        } else {
                            infoHub.setPostedCases(new ArrayList<>());
                        }

                        // AllCases follows the same pattern. Its elements are parsed into their
                        // own objects, separate from the pending and posted instances.
                        if (mainObject.has("AllCases")) {
                            try {
                                JSONArray InfoHubAllCases = mainObject.getJSONArray("AllCases");
                                List<InfoHubCases> listInfoHubAllCases = new ArrayList<>();
                                if (InfoHubAllCases.length() > 0) {
                                    for (int i = 0; i < InfoHubAllCases.length(); i++) {
                                        listInfoHubAllCases.add(gson.fromJson(InfoHubAllCases.get(i).toString(), InfoHubCases.class));
                                    }
                                }
                                infoHub.setAllCases(listInfoHubAllCases);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                infoHub.setAllCases(new ArrayList<>());
                            }
                        } else {
                            infoHub.setAllCases(new ArrayList<>());
                        }

                        if (infoHub != null) {
                            // a "tabNo" argument selects the tab to open with
                            if (getArguments() != null) {
                                Bundle bundle = getArguments();
                                // getInt yields 0 when the key is missing, so only 1 selects
                                // pending and only 2 selects completed. Any other value, and a
                                // null argument bundle, open the all tab.
                                if (bundle.getInt("tabNo") == 1) {
                                    showPendingInfoHubItems();
                                } else if (bundle.getInt("tabNo") == 2) {
                                    showCompletedInfoHubItems();
                                } else {
                                    showAllInfoHubItems();
                                }
                            }
                            else {
                                showAllInfoHubItems();
                            }
                        } else {
                            rvInfoHub.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        handleResponse(null);
                    }
                }

            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure hides the progress bar and passes a null response to
                // handleResponse.
                hideNonBlockingProgress(pbInfoHub, rvInfoHub);
                handleResponse(null);
            }
        });
    }

    /**
     * Opens the full request list screen.
     */
    @OnClick(R.id.tvViewAll2)
    public void onViewAllMyRequestClick() {

        openFragment(new MyRequestFragment());
    }

    /**
     * The press kit row and its download button both show a toast, then pass a fixed archive
     * address and its title to openLink.
     */
    @OnClick({R.id.press_kit, R.id.bt_download})
    public void download() {
        Toast.makeText(getActivity(), R.string.downloading, Toast.LENGTH_SHORT).show();

        openLink("https://files.example/userfiles/assets/RTKavmbE7MX.zip", getString(R.string.info_press_kit));
    }


    /**
     * Replaces this screen with HomeFragment_slider and returns false; an exception from the
     * transaction is only logged.
     */
    @Override
    public boolean onHandleActionBarClosePressed() {
        try {
            openFragment(new HomeFragment_slider(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same as the close action: returns to HomeFragment_slider and returns false.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        try {
            openFragment(new HomeFragment_slider(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Highlights the tapped tab with the theme colour and its underline, and resets the other two
     * to the unselected colour with their underlines hidden. It then rebuilds the case list from
     * the cached InfoHub. Before the first response arrives, infoHub is null and only the header
     * changes.
     */
    @OnClick({R.id.ll_All, R.id.ll_Completed, R.id.ll_Pending})
    public void onInfoHubFilterClick(View view) {
        if (view.getId() == R.id.ll_All) {
            tvAll.setTextColor(getThemeColor(R.attr.color_theme));
            underlineAll.setVisibility(View.VISIBLE);
            underlineAll.setImageResource(R.drawable.ic_select_heading_line);

            tvCompleted.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlineCompleted.setVisibility(View.GONE);

            tvPending.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlinePending.setVisibility(View.GONE);

            showAllInfoHubItems();
        } else if (view.getId() == R.id.ll_Pending) {
            tvPending.setTextColor(getThemeColor(R.attr.color_theme));
            underlinePending.setVisibility(View.VISIBLE);
            underlinePending.setImageResource(R.drawable.ic_select_heading_line);

            tvCompleted.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlineCompleted.setVisibility(View.GONE);

            tvAll.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlineAll.setVisibility(View.GONE);

            showPendingInfoHubItems();
            INFO_HUB_ITEM = INFO_HUB_PENDING;
        } else if (view.getId() == R.id.ll_Completed) {
            tvCompleted.setTextColor(getThemeColor(R.attr.color_theme));
            underlineCompleted.setVisibility(View.VISIBLE);
            underlineCompleted.setImageResource(R.drawable.ic_select_heading_line);

            tvPending.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlinePending.setVisibility(View.GONE);

            tvAll.setTextColor(getThemeColor(R.attr.color_text_unselected));
            underlineAll.setVisibility(View.GONE);

            showCompletedInfoHubItems();
            INFO_HUB_ITEM = INFO_HUB_COMPLETED;
        }
    }

    /**
     * Uses the same selection pattern for the three month rows. The carousel is rebuilt from the
     * PressRelease stored for the tapped row, so a row whose month did not arrive shows the
     * no-result state.
     */
    @OnClick({R.id.ll_currentMonth, R.id.ll_2ndLastMonth, R.id.ll_lastMonth})
    public void onPressReleaseFilterClick(View view) {
        if (view.getId() == R.id.ll_currentMonth) {
            tv_currentMonth.setTextColor(getThemeColor(R.attr.color_theme));
            iv_currentMonth.setVisibility(View.VISIBLE);
            iv_currentMonth.setImageResource(R.drawable.ic_select_heading_line);

            tv_lastMonth.setTextColor(getThemeColor(R.attr.color_text_unselected));
            iv_lastMonth.setVisibility(View.GONE);

            tv_2ndLastMonth.setTextColor(getThemeColor(R.attr.color_text_unselected));
            iv_2ndLastMonth.setVisibility(View.GONE);

            setPressReleaseAdapter(pressReleaseCurrentMonth);

        } else if (view.getId() == R.id.ll_lastMonth) {
            tv_lastMonth.setTextColor(getThemeColor(R.attr.color_theme));
            iv_lastMonth.setVisibility(View.VISIBLE);
            iv_lastMonth.setImageResource(R.drawable.ic_select_heading_line);

            tv_currentMonth.setTextColor(getThemeColor(R.attr.color_text_unselected));
            iv_currentMonth.setVisibility(View.GONE);

            tv_2ndLastMonth.setTextColor(getThemeColor(R.attr.color_text_unselected));
            iv_2ndLastMonth.setVisibility(View.GONE);

            setPressReleaseAdapter(pressReleaseLastMonth);

        } else if (view.getId() == R.id.ll_2ndLastMonth) {
            tv_2ndLastMonth.setTextColor(getThemeColor(R.attr.color_theme));
            iv_2ndLastMonth.setVisibility(View.VISIBLE);
            iv_2ndLastMonth.setImageResource(R.drawable.ic_select_heading_line);

            tv_lastMonth.setTextColor(getThemeColor(R.attr.color_text_unselected));
            iv_lastMonth.setVisibility(View.GONE);

            tv_currentMonth.setTextColor(getThemeColor(R.attr.color_text_unselected));
            iv_currentMonth.setVisibility(View.GONE);

            setPressReleaseAdapter(pressRelease2ndLastMonth);
        }


    }

    /**
     * Sets INFO_HUB_ITEM first so that clicks index this list. It then refills the reused posted
     * list from the parsed posted cases and sets each item's pending flag to false before passing
     * the list to the adapter.
     */
    private void showCompletedInfoHubItems() {
        INFO_HUB_ITEM = INFO_HUB_COMPLETED;
        if (infoHub != null) {
            posted.clear();
            posted.addAll(infoHub.getPostedCases());
            if (posted != null && posted.size() > 0) {
                for (int p = 0; p < posted.size(); p++) {
                    posted.get(p).setPending(false);
                }
            }
            setInfoHubAdapter(posted);
        }
    }

    /**
     * Builds a new pending list from the parsed pending cases and sets each item's pending flag to
     * true before showing it.
     */
    private void showPendingInfoHubItems() {
        INFO_HUB_ITEM = INFO_HUB_PENDING;
        if (infoHub != null) {
            pending = new ArrayList<>();
            pending.addAll(infoHub.getPendingCases());
            if (pending != null && pending.size() > 0) {
                for (int i = 0; i < pending.size(); i++) {
                    pending.get(i).setPending(true);
                }
            }
            setInfoHubAdapter(pending);
        }
    }

    /**
     * Refills allCases in place. Its items keep the pending value Gson set from the JSON, because
     * only the other two tabs overwrite the flag, and they do so on their own instances.
     */
    private void showAllInfoHubItems() {
        INFO_HUB_ITEM = INFO_HUB_ALL;
        if (infoHub != null) {
            allCases.clear();
            if (infoHub.getAllCases() != null) {
                allCases.addAll(infoHub.getAllCases());
            }
            setInfoHubAdapter(allCases);
        }
    }

    /**
     * Sets info hub adapter
     *
     * @param data is info hub items list
     */
    private void setInfoHubAdapter(List<InfoHubCases> data) {
        try {
            // A null or empty list swaps the RecyclerView for the no-result message. It also
            // replaces any login click action that a guest error set on tvNoData with an empty
            // one.
            if (data != null && data.size() > 0) {
                llNoData.setVisibility(View.GONE);
                rvInfoHub.setVisibility(View.VISIBLE);
                // A new adapter is created on every tab switch, using the display language at that
                // moment, rather than updating the previous one.
                InfoHubAdapter adapter = new InfoHubAdapter(data, isArabic());
                rvInfoHub.setAdapter(adapter);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                rvInfoHub.setVisibility(View.GONE);
                tvNoData.setText(R.string.info_req_no_result);
                tvNoData.setOnClickListener(view -> {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets press release adapter
     *
     * @param pr is press release items
     */
    private void setPressReleaseAdapter(PressRelease pr) {
        try {
            // A null pr, such as a month missing from the response, shows the no-result state. The
            // check passes when either language has news, so the list picked below by isArabic can
            // still be empty.
            if (pr != null && pr.getNews() != null && (pr.getNews().getEN().size() > 0 || pr.getNews().getAR().size() > 0)) {
                llNoDataPR.setVisibility(View.GONE);
                rv_pressrelease.setVisibility(View.VISIBLE);
                PressReleaseAdapter pressReleaseAdapter;
                if (isArabic()) {
                    List<EN> lis = pr.getNews().getAR();
                    // At most five news items are shown. For a list of eight, subList gives a view
                    // of indices 0 to 4.
                    if (lis.size() > 5) {
                        lis = lis.subList(0, 5);
                        pressReleaseAdapter = new PressReleaseAdapter(this, lis);
                    } else {
                        pressReleaseAdapter = new PressReleaseAdapter(this, pr.getNews().getAR());
                    }

                } else {
                    List<EN> lis = pr.getNews().getEN();
                    if (lis.size() > 5) {
                        lis = lis.subList(0, 5);
                        pressReleaseAdapter = new PressReleaseAdapter(this, lis);
                    } else {
                        pressReleaseAdapter = new PressReleaseAdapter(this, pr.getNews().getEN());
                    }

                }
                rv_pressrelease.setAdapter(pressReleaseAdapter);
            } else {
                // Same empty state as the case list, including the empty click action on the
                // message.
                llNoDataPR.setVisibility(View.VISIBLE);
                rv_pressrelease.setVisibility(View.GONE);
                tvNoDataPR.setText(R.string.info_req_no_result);
                tvNoDataPR.setOnClickListener(view -> {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Opens the details screen for one news item, passing a fixed string as the second argument to
     * getInstance.
     */
    public void loadPressReleaseDetails(EN newsResponse) {
        openFragment(Fragment_PressReleaseDetails.getInstance(newsResponse, "image_1298"));
    }

    /**
     * Opens the screen listing all press releases.
     */
    @OnClick(R.id.view_all_press)
    public void OnViewAllPressReleaseClick(View v) {
        openFragment(new Fragment_All_PressRelease());
    }

    /**
     * Opens the search screen.
     */
    @OnClick(R.id.info_hub_search_iv)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }

    /**
     * A drafted case is reopened from its saved details, so the request type and number of the
     * tapped case are sent to callService.
     */
    private void makeCallToGetDraftedInfo(CaseDetailsParserModel caseDetailsParserModel) {
        callService(caseDetailsParserModel.getRequestType(), caseDetailsParserModel.getRequestId());
    }

    /**
     * Fetches case details for a drafted request and, on success, opens
     * DisputeServiceProviderFragment with them under EXTRA_SAVED_AS_DRAFT_DATA. Responses after
     * detachment are ignored. An empty body or an error code goes to handleResponse, with the
     * unauthorized handling run first on 401. No progress indicator is shown during this call.
     */
    private void callService(String RequestType, String RequestID) {
        Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        retrofit2.Call<CaseDetails> call = api.getCaseDetails(RequestType, RequestID);
        call.enqueue(new Callback<CaseDetails>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<CaseDetails> call, @NonNull Response<CaseDetails> response) {
                if (!isAdded())
                    return;
                if (response.isSuccessful()) {
                    CaseDetails res = response.body();
                    if (res != null) {
                        openFragment(setDataToFragment(new DisputeServiceProviderFragment(), "EXTRA_SAVED_AS_DRAFT_DATA", res, 3));
                    } else {
                        handleResponse(response);
                    }
                } else {
                    if (response.code() == 401) {
                        handleUnAuthUser(true);
                    }
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<CaseDetails> call, @NonNull Throwable t) {
                if (isAdded()) {
                    handleResponse(null);

                }
            }
        });
    }

}
