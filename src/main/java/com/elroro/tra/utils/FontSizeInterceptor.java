/*
 * Adjusts the text size of each TextView produced during ViewPump inflation, based on a multiplier
 * fixed at construction. The chain inflates the view first. Then a multiplier of 1.2f grows the
 * text by one dimension resource and 1f shrinks it by another, while any other value leaves the
 * size unchanged.
 */
package com.elroro.tra.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.elroro.tra.R;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class FontSizeInterceptor implements Interceptor {
    private final float fontMultiplier;
    private Context ctx;

    public FontSizeInterceptor(Context ctx,float fontMultiplier) {
        this.fontMultiplier = fontMultiplier;
        this.ctx=ctx;
    }

    @Override
    public InflateResult intercept(Chain chain) {
        // Any exception while resizing is printed and the result is still returned. The
        // comparisons are exact float equality, so only the literals 1.2f and 1f match.
        InflateResult result = chain.proceed(chain.request());
        try {
            if (result.view() instanceof TextView) {
                if (fontMultiplier!=1.1f) {
                    TextView tv = (TextView) result.view();
                    if (fontMultiplier == 1.2f) {
                        final float f = ctx.getResources().getDimension(R.dimen.FONT_SIZE_LARGE);
                        // getTextSize is in pixels and getDimension returns pixels, so
                        // COMPLEX_UNIT_PX keeps the units consistent; e.g. 42px text plus a 6px
                        // dimension gives 48px.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + f);
                    } else if (fontMultiplier == 1f) {
                        final float f = ctx.getResources().getDimension(R.dimen.FONT_SIZE_SMALL);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() - f);
                    }
                    result.toBuilder().view(tv);
                }
            }
        }
        catch (Exception e){e.printStackTrace();}
        return result;
    }
}
