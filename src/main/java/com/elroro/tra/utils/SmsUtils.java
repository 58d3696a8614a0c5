package com.elroro.tra.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.SmsManager;

import androidx.core.content.ContextCompat;

public class SmsUtils {

    /**
     * The national SMS spam short code (7726, "SPAM") that takes block and unblock requests.
     */
    public static final String SPAM_SHORT_CODE = "7726";

    /**
     * Asks the short code to let messages from senderId through again ("UNBLOCK senderId"). With
     * the SEND_SMS permission the message is sent at once; otherwise the SMS app opens with it
     * filled in.
     */
    public static void sendUnblockSms(Context context, String senderId) {
        String text = "UNBLOCK " + senderId;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED) {
            SmsManager.getDefault().sendTextMessage(SPAM_SHORT_CODE, null, text, null, null);
        } else {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + SPAM_SHORT_CODE));
            intent.putExtra("sms_body", text);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
