/*
 * Shows the user's chat conversations as a list, loads them from the server once the view is
 * created, and opens a LiveChatFragment for the tapped conversation. Two lists share the data:
 * tempList keeps the full result of the last load, and chatHistoryList is what the adapter
 * displays. The search box rebuilds chatHistoryList from tempList on every text change. Views must
 * be bound before onViewCreated runs, because it wires the recycler, search box and toolbar and
 * then starts the load.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.activity.Home;
import com.elroro.tra.adapter.ChatHistoryAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.dealerratingsystem.ChatHistoryModel;
import com.elroro.tra.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatHistoryFragment extends BaseFragment {
    @BindView(R.id.rv_chat_history)
    RecyclerView mChatHistoryRecycler;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.back_button)
    ImageView back_button;

    /**
     * Handed to the adapter when it is created. After that its contents are only changed in place,
     * followed by notifyDataSetChanged; the list object itself is never replaced.
     */
    private List<ChatHistoryModel.Data.Conversation> chatHistoryList = new ArrayList<ChatHistoryModel.Data.Conversation>();
    /**
     * Unfiltered copy of the last server result. Searching never changes it, so clearing the query
     * can restore every conversation.
     */
    private List<ChatHistoryModel.Data.Conversation> tempList = new ArrayList<ChatHistoryModel.Data.Conversation>();
    private ChatHistoryAdapter chatHistoryAdapter;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_chat_history;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //close search view
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar and floating button are hidden only when the host is Home. The cast is
        // guarded by the instanceof check, and nothing in this fragment shows them again.
        if (getActivity() instanceof Home) {
            ((Home) getActivity()).bottom_bar.setVisibility(View.GONE);
            ((Home) getActivity()).home_floating_btn.setVisibility(View.GONE);
        }
        mChatHistoryRecycler.setHasFixedSize(true);
        mChatHistoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        chatHistoryAdapter = new ChatHistoryAdapter(isArabic(), chatHistoryList);
        mChatHistoryRecycler.setAdapter(chatHistoryAdapter);
        ItemClickSupport.addTo(mChatHistoryRecycler)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // The position indexes the filtered list, so the conversation opened is the
                    // one shown in that row even while a search is active.
                    ChatHistoryModel.Data.Conversation conversation = chatHistoryList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("conversationId", conversation.getId());
                    // Both names follow the app language. The customer name is first and last name
                    // joined by one space, so "Sam" and "Lee" give "Sam Lee".
                    if (isArabic()) {
                        bundle.putString("dealerName", conversation.getDealer().getCompanyNameArabic());
                        bundle.putString("customerName", conversation.getCustomer().getFirstNameAr() + " " + conversation.getCustomer().getLastNameAr());
                    } else {
                        bundle.putString("dealerName", conversation.getDealer().getCompanyNameEnglish());
                        bundle.putString("customerName", conversation.getCustomer().getFirstNameEn() + " " + conversation.getCustomer().getLastNameEn());
                    }
                    LiveChatFragment liveChatFragment = new LiveChatFragment();
                    liveChatFragment.setArguments(bundle);
                    openFragment(liveChatFragment);
                });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering happens on
                // each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each change clears the display list and refills it from tempList. The match is a
                // case-sensitive substring of the English company name, even in Arabic mode, so
                // "Auto" matches "Best Auto" but not "best auto". An empty query restores every
                // conversation.
                chatHistoryList.clear();
                if (!TextUtils.isEmpty(query)) {
                    for (ChatHistoryModel.Data.Conversation conversation : tempList) {
                        if (conversation.getDealer().getCompanyNameEnglish().contains(query)) {
                            chatHistoryList.add(conversation);
                        }
                    }
                } else {
                    chatHistoryList.addAll(tempList);
                }
                chatHistoryAdapter.notifyDataSetChanged();
                return false;
            }
        });
        // The toolbar is hidden while the search is expanded and shown again on close. The close
        // listener returns false so the SearchView still collapses itself.
        searchView.setOnSearchClickListener(view1 -> toolbar.setVisibility(View.GONE));
        searchView.setOnCloseListener(() -> {
            toolbar.setVisibility(View.VISIBLE);
            return false;
        });
        loadChatHistory();
    }

    private void loadChatHistory() {
        // Both lists are cleared first, so a repeated load does not duplicate conversations.
        tempList.clear();
        chatHistoryList.clear();
        progressBar.setVisibility(View.VISIBLE);
        Call<ChatHistoryModel> responseCall = RetrofitInstance.getInstance_DRSServer().create(Api.class).getChatHistory(10, 1);
        responseCall.enqueue(new Callback<ChatHistoryModel>() {
            @Override
            public void onResponse(Call<ChatHistoryModel> call, Response<ChatHistoryModel> response) {
                // An exception from hiding the progress bar is ignored, so the response is still
                // processed.
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                if (response.isSuccessful()) {
                    // The response fills the display list and then tempList from it, so both start
                    // out equal. A query typed before the response arrives is not applied to the
                    // new data.
                    chatHistoryList.addAll(response.body().getData().getConversations());
                    tempList.addAll(chatHistoryList);
                    chatHistoryAdapter.notifyDataSetChanged();
                } else {
                    // Unsuccessful responses go to handleResponse with the response; network
                    // failures below pass null instead.
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ChatHistoryModel> call, Throwable t) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                handleResponse(null);
            }
        });
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }
}
