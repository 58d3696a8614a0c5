package com.elroro.tra.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.elroro.tra.R;

/**
 * Shows text cut to a maximum length followed by a "see more" link; the link expands the full text,
 * which then ends with a "see less" link to collapse it again. Text within the limit is shown as
 * it is.
 */
public class SeeMoreTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "... ";

    private String content;
    private int textMaxLength = 100;
    private int seeMoreTextColor = Color.BLUE;
    private boolean expanded = false;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSeeMoreTextColor(int color) {
        seeMoreTextColor = color;
        render();
    }

    public void setTextMaxLength(int length) {
        textMaxLength = length;
        render();
    }

    /**
     * Shows the text collapsed; null shows nothing.
     */
    public void setContent(String text) {
        content = text == null ? "" : text;
        expanded = false;
        render();
    }

    private void render() {
        if (content == null) {
            // Nothing set through setContent yet: leave the text as it is.
            return;
        }
        if (content.length() <= textMaxLength) {
            setText(content);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String link;
        if (expanded) {
            builder.append(content).append(" ");
            link = getContext().getString(R.string.see_less);
        } else {
            builder.append(content.substring(0, textMaxLength)).append(ELLIPSIS);
            link = getContext().getString(R.string.see_more);
        }
        int start = builder.length();
        builder.append(link);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(seeMoreTextColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
