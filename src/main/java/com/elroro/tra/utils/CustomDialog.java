package com.elroro.tra.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elroro.tra.R;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.otp.InputSendOTP;
import com.elroro.tra.api.model.output.otp.SendOTPResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The one-time-code dialog: six one-digit boxes (layout dialog_otp, bound by
 * CustomDialog_ViewBinding). Typing moves to the next box and deleting back to the previous one.
 * Confirming with all six digits posts the dialog itself on the default EventBus, where the screen
 * that opened it reads et1..et6 and dismisses it. Resend asks the server for a new code for the
 * email the dialog was opened with.
 */
public class CustomDialog extends Dialog {

    public EditText et1;
    public EditText et2;
    public EditText et3;
    public EditText et4;
    public EditText et5;
    public EditText et6;

    protected final String email;

    public CustomDialog(Context context, String email) {
        this(context, 0, email);
    }

    protected CustomDialog(Context context, int themeResId, String email) {
        super(context, themeResId);
        this.email = email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_otp);
        new CustomDialog_ViewBinding(this);
    }

    private EditText[] boxes() {
        return new EditText[]{et1, et2, et3, et4, et5, et6};
    }

    /**
     * edt_1 shows the keyboard; dialog_button confirms the code.
     */
    public void OnClick(View view) {
        if (view.getId() == R.id.dialog_button) {
            if (getOtp().length() == 6) {
                EventBus.getDefault().post(this);
            } else {
                Toast.makeText(getContext(), R.string.error_otp, Toast.LENGTH_SHORT).show();
            }
        } else {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Called with the text of whichever box changed.
     */
    public void handleTextChange(Editable editable) {
        EditText[] boxes = boxes();
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i] != null && boxes[i].getText() == editable) {
                if (editable.length() > 0 && i < boxes.length - 1) {
                    boxes[i + 1].requestFocus();
                } else if (editable.length() == 0 && i > 0) {
                    boxes[i - 1].requestFocus();
                }
                return;
            }
        }
    }

    public void onClickResendOTP(View view) {
        for (EditText box : boxes()) {
            box.setText("");
        }
        et1.requestFocus();
        InputSendOTP input = new InputSendOTP();
        input.setEmail(email);
        Api api = RetrofitInstance.getInstance_AuthenticationServer().create(Api.class);
        api.sendOTP(input).enqueue(new Callback<SendOTPResponse>() {
            @Override
            public void onResponse(@NonNull Call<SendOTPResponse> call, @NonNull Response<SendOTPResponse> response) {
                Toast.makeText(getContext(), response.isSuccessful() ? R.string.successful : R.string.timeout_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NonNull Call<SendOTPResponse> call, @NonNull Throwable t) {
                Toast.makeText(getContext(), R.string.timeout_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private String getOtp() {
        StringBuilder otp = new StringBuilder();
        for (EditText box : boxes()) {
            otp.append(box.getText().toString().trim());
        }
        return otp.toString();
    }
}
