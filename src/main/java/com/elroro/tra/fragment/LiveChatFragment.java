/*
 * Shows a chat between a customer and a dealer and sends new messages. onViewCreated reads the
 * names and ids from the arguments. An existing conversationId loads its messages, and a dealerId
 * starts a new conversation whose returned id then loads messages. A load replaces chatMessageList
 * with the reversed server list and scrolls to its last entry. A successful send appends a local
 * copy marked with MINE as sender. The adapter shares chatMessageList, so each change is followed
 * by notifyDataSetChanged. ButtonGroup also toggles the emoji popup and the attachment panel and
 * opens the gallery picker.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.adapter.LiveChatAdapter;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.dealerratingsystem.ChatMessageModel;
import com.elroro.tra.api.model.output.dealerratingsystem.StartConversationModel;
import com.elroro.tra.utils.Helpers;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveChatFragment extends BaseFragment {

    /**
     * Static, so every instance shares it and it holds the value set by whichever fragment ran
     * onViewCreated last; addMessage stamps it as the sender of locally added messages.
     */
    public static String MINE;

    @BindView(R.id.toolbar_label)
    public TextView title;
    @BindView(R.id.tv_dealer_name)
    public TextView tv_dealer_name;
    @BindView(R.id.tv_customer_name)
    public TextView tv_customer_name;

    @BindView(R.id.chatMessageList)
    public RecyclerView mChatMessageRecycler;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.et_message)
    EmojiEditText et_message;

    private EmojiPopup emojiPopup;

    private ImageChooser imageChooser;

    @BindView(R.id.ll)
    RelativeLayout rootView;

    @BindView(R.id.reveal_attachment_types)
    LinearLayout reveal_attachment_types;
    /**
     * Mirrors whether reveal_attachment_types is shown, so iv_attachment clicks alternate it
     * between VISIBLE and GONE.
     */
    private boolean isAttachmentLayoutVisible = false;

    /**
     * Stays empty until the arguments supply an id or startConversation succeeds; a send before
     * then passes the empty string to sendMessage.
     */
    private String conversationId = "";

    /**
     * The same list instance is handed to LiveChatAdapter, so it is changed in place with clear,
     * addAll and add rather than replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<ChatMessageModel.Data.Message> chatMessageList = new ArrayList<>();

    private LiveChatAdapter liveChatAdapter;


    @Override
    protected int getFragmentLayout() {
        // As a side effect on the host window, fullscreen is cleared and forced off before the
        // chat layout id is returned.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        return R.layout.fragment_live_chat;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(getContext().getString(R.string.live_chat_title));

        String dealerId;
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            tv_dealer_name.setText(bundle.getString("dealerName"));
            tv_customer_name.setText(bundle.getString("customerName"));
            // getString yields null for a missing key; mapping it to "" keeps the field non-null
            // and lets TextUtils.isEmpty decide whether to load.
            conversationId = bundle.getString("conversationId") == null ? "" : bundle.getString("conversationId");
            if (!TextUtils.isEmpty(conversationId)) {
                // loadMessages runs before liveChatAdapter is assigned below, which is why it
                // null-checks the adapter before its first notify; the enqueued response is
                // delivered later, once the adapter exists.
                loadMessages(conversationId);
            }

            dealerId = bundle.getString("dealerId");
            // When both ids are present, both requests run, and a successful startConversation
            // replaces conversationId and reloads the list under the new id.
            if (dealerId != null) {
                startConversation(dealerId);
            }
        }

        // Config.SP.ID is passed to getString as a string resource id.
        MINE = getString(Config.SP.ID);

        // Give a root here
        emojiPopup = EmojiPopup.Builder.fromRootView(rootView).build(et_message);

        // Errors from the image picker are shown as error toasts.
        imageChooser = new ImageChooser() {
            @Override
            public void onImageChosen(List<ChosenImage> images) {

            }

            @Override
            public void onError(String message) {
                toast(message, BaseActivity.ToastType.ERROR);
            }
        };

        mChatMessageRecycler.setHasFixedSize(true);
        mChatMessageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        liveChatAdapter = new LiveChatAdapter(chatMessageList);
        mChatMessageRecycler.setAdapter(liveChatAdapter);

    }

    /**
     * On HTTP success with status code 0, the returned id replaces conversationId and its messages
     * are loaded. A non-success HTTP response, or a network failure passed on as null, goes to
     * handleResponse. An HTTP success with another status code only hides the progress bar.
     */
    private void startConversation(String dealerId) {
        progressBar.setVisibility(View.VISIBLE);

        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);

        HashMap<String, String> data = new HashMap<>();
        data.put("subject", "test subject");

        Call<StartConversationModel> call = api.startConversation(dealerId, data);
        call.enqueue(new Callback<StartConversationModel>() {
            @Override
            public void onResponse(Call<StartConversationModel> call, Response<StartConversationModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatusCode() == 0) {
                        conversationId = response.body().getData().getId();
                        loadMessages(conversationId);
                    }
                } else {
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<StartConversationModel> call, Throwable t) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                handleResponse(null);
            }
        });
    }


    /**
     * Clearing and notifying first empties the visible list while the request runs, so stale
     * messages from an earlier conversation are not shown.
     */
    private void loadMessages(String conversationId) {
        chatMessageList.clear();
        if (liveChatAdapter != null) {
            liveChatAdapter.notifyDataSetChanged();
        }
        progressBar.setVisibility(View.VISIBLE);
        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);

        Call<ChatMessageModel> call = api.getMessages(conversationId, 10, 1);
        call.enqueue(new Callback<ChatMessageModel>() {
            @Override
            public void onResponse(Call<ChatMessageModel> call, Response<ChatMessageModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatusCode() == 0) {
                        chatMessageList.clear();
                        chatMessageList.addAll(response.body().getData().getMessages());
                        // The received list is reversed before display; for example, [m3, m2, m1]
                        // becomes [m1, m2, m3] and scrollToBottom(2) brings m3 into view.
                        Collections.reverse(chatMessageList);
                        liveChatAdapter.notifyDataSetChanged();
                        scrollToBottom(chatMessageList.size() - 1);
                    }
                } else {
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ChatMessageModel> call, Throwable t) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                handleResponse(null);
            }
        });
    }


    /**
     * The text goes out as "body". Only after a successful HTTP response is the input cleared and
     * a local message built from the sent text, MINE and the device's current time and appended,
     * without reloading from the server. The response body itself is not read.
     */
    private void addMessage(String conversationId, String message) {

        Api api = RetrofitInstance.getInstance_DRSServer().create(Api.class);
        HashMap<String, String> data = new HashMap<>();
        data.put("body", message);

        Call<ChatMessageModel.Data.Message> call = api.sendMessage(conversationId, data);
        call.enqueue(new Callback<ChatMessageModel.Data.Message>() {
            @Override
            public void onResponse(Call<ChatMessageModel.Data.Message> call, Response<ChatMessageModel.Data.Message> response) {
                if (response.isSuccessful()) {
                    et_message.setText("");
                    ChatMessageModel.Data.Message message1 = new ChatMessageModel.Data.Message();
                    message1.setBody(message);
                    message1.setSenderId(MINE);
                    message1.setCreatedAt(new Date().toString());
                    chatMessageList.add(message1);
                    liveChatAdapter.notifyDataSetChanged();
                    scrollToBottom(chatMessageList.size() - 1);
                } else {

                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ChatMessageModel.Data.Message> call, Throwable t) {
                handleResponse(null);
            }
        });
    }


    @OnClick({R.id.send_btn, R.id.emoji, R.id.iv_attachment, R.id.scan, R.id.gallery, R.id.document})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.send_btn: {
                // The send button also hides the keyboard after sending, while the IME send action
                // below leaves it open.
                String message = et_message.getText().toString();
                if (!TextUtils.isEmpty(message)) {
                    addMessage(conversationId, message);
                    Helpers.hideKeyboardFrom(getActivity(), view);
                }
                break;
            }
            case R.id.emoji:
                emojiPopup.toggle();
                break;
            case R.id.iv_attachment:
                if (isAttachmentLayoutVisible) {
                    reveal_attachment_types.setVisibility(View.GONE);
                    isAttachmentLayoutVisible = false;
                } else {
                    reveal_attachment_types.setVisibility(View.VISIBLE);
                    isAttachmentLayoutVisible = true;
                }
                break;
            case R.id.gallery:
                // pickImageFromGallery is given imageChooser, whose onError shows a toast.
                pickImageFromGallery(true, imageChooser);
                break;
            case R.id.document:
                break;
            case R.id.scan:
                break;
        }
    }

    @OnEditorAction(R.id.et_message)
    boolean onEditorAction(int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String message = et_message.getText().toString();
            if (!TextUtils.isEmpty(message)) {
                addMessage(conversationId, message);
            }
        }
        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs after a send.
        return false;
    }

    private void scrollToBottom(int position) {
        mChatMessageRecycler.scrollToPosition(position);
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    /**
     * Back returns true and close returns false here, unlike InnovationsFragment where both return
     * true.
     */
    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }
}
