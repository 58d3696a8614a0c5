/*
 * Shows the chat history screen; it only supplies activity_chat_history as its layout and adds no
 * behaviour of its own to onCreate.
 */
package com.elroro.tra.activity;

import android.os.Bundle;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;

public class ChatHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_chat_history;
    }
}
