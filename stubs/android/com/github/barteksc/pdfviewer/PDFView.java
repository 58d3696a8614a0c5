// Stand-in for AndroidPdfViewer's PDFView (its pdfium renderer is native-only): a plain view that
// draws nothing. Loading a PDF asset only counts its pages, with android.graphics.pdf.PdfRenderer
// where that works and else by counting the "/Type /Page" objects in the file, then reports the
// load and the default page. The metadata is empty and there is no outline.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final String TAG = PDFView.class.getSimpleName();
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private PdfDocument.Meta meta;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    private int countPages(String assetName) throws IOException {
        byte[] bytes;
        try (InputStream in = getContext().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        // PdfRenderer needs a file of its own, so the asset is copied to the cache first.
        File copy = new File(getContext().getCacheDir(), "pdfview-" + new File(assetName).getName());
        try {
            try (FileOutputStream out = new FileOutputStream(copy)) {
                out.write(bytes);
            }
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                return renderer.getPageCount();
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.w(TAG, "PdfRenderer could not open " + assetName + ", counting page objects: " + e);
            Matcher matcher = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            int pages = 0;
            while (matcher.find()) {
                pages++;
            }
            return pages;
        } finally {
            copy.delete();
        }
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * Ignored in this stub, as are swipeHorizontal, enableAnnotationRendering and
         * scrollHandle; in AndroidPdfViewer these settings change how the view scrolls, lays out
         * pages and draws them.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /** Counts the pages, then reports the load and the default page. */
        public void load() {
            // Runs on the calling thread, so both listeners below are called before load returns;
            // AndroidPdfViewer decodes the document on a background task and reports the load
            // later.
            int pageCount;
            try {
                pageCount = countPages(assetName);
            } catch (IOException e) {
                // A read failure ends here with only a log entry and no callback; AndroidPdfViewer
                // reports load failures to an onError listener, which this stub has no way to set.
                Log.e(TAG, "Cannot load " + assetName, e);
                return;
            }
            meta = new PdfDocument.Meta();
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(defaultPage, pageCount);
            }
        }
    }
}
