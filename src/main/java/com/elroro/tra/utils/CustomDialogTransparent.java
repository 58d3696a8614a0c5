package com.elroro.tra.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * The one-time-code dialog (CustomDialog) in the given style on a transparent window; it posts
 * itself on the EventBus as a CustomDialogTransparent.
 */
public class CustomDialogTransparent extends CustomDialog {

    public CustomDialogTransparent(Context context, int themeResId, String email) {
        super(context, themeResId, email);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
