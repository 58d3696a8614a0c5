// Stand-in for AndroidPdfViewer's DefaultScrollHandle (its pdfium renderer is native-only): a plain
// view that is never shown.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
