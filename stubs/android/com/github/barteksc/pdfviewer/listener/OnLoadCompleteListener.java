// Stand-in for AndroidPdfViewer's OnLoadCompleteListener (its pdfium renderer is native-only).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
