/*
 * Shows a bundled PDF chosen by the "title" extra and the app language, with vertical swiping,
 * annotation rendering and a scroll handle. Page changes put a one-based page count in the window
 * title, and on load the table of contents is logged as an indented tree. Back and close both
 * finish the activity.
 */
package com.elroro.tra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class PDFviewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {

    private static final String TAG = PDFviewActivity.class.getSimpleName();
    PDFView pdfView;
    /**
     * Page the viewer opens on, then the last zero-based page reported by onPageChanged.
     */
    Integer pageNumber = 0;
    String pdfFileName;
    /**
     * Stays empty when the title is neither known value, and that empty name is then passed to the
     * viewer.
     */
    private String path = "";
    ImageView imgback;
    ImageView imgClose;
    TextView toolbar_label;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pdfview;
    }

    protected void onCreate(Bundle instance) {
        super.onCreate(instance);

        Intent intent = getIntent();
        String mTitle = intent.getStringExtra("title");
        // The "title" extra is required, since calling equals on a missing extra throws
        // NullPointerException.
        if(mTitle.equals("happiness")){
            if (isArabic()){
                path = "pdf_ar.pdf";
            }else{
                path = "pdf_en.pdf";
            }
        }else if (mTitle.equals("manual")){
            if (isArabic()){
                path = "service_cataloge_arabic.pdf";
            }else{
                path = "service_cataloge_arabic.pdf";
            }
        }
        pdfView = findViewById(R.id.pdfView);
        imgback = findViewById(R.id.back_button);
        imgClose = findViewById(R.id.close_button);
        toolbar_label = findViewById(R.id.toolbar_label);
        toolbar_label.setVisibility(View.INVISIBLE);
        displayFromAsset(path);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;
        // Loads path rather than the parameter; both hold the same value when called from
        // onCreate.
        pdfView.fromAsset(path)
                .defaultPage(pageNumber)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // Page is zero-based, so the third of ten pages shows as "name 3 / 10".
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Walks bookmarks depth first, adding one dash per level, so a child of a top-level entry is
     * logged with "--".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }
}
