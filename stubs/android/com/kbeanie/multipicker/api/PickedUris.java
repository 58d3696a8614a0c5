// Stand-in for the Android Multipicker library (com.kbeanie.multipicker), written for this project.
package com.kbeanie.multipicker.api;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared by the pickers: reads the Uri(s) an ACTION_GET_CONTENT result carries and fills a
 * ChosenFile from each.
 */
final class PickedUris {

    private PickedUris() {
    }

    static List<Uri> of(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Query and original path are both the picked Uri's text; name and size come from the
     * provider (OpenableColumns) or, for file Uris, from the file itself.
     */
    static <T extends ChosenFile> T fill(T chosen, Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        chosen.setQueryUri(uri.toString());
        chosen.setOriginalPath(uri.toString());
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            chosen.setDisplayName(file.getName());
            chosen.setSize(file.length());
            return chosen;
        }
        chosen.setDisplayName(uri.getLastPathSegment());
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int size = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (name >= 0 && !cursor.isNull(name)) {
                        chosen.setDisplayName(cursor.getString(name));
                    }
                    if (size >= 0 && !cursor.isNull(size)) {
                        chosen.setSize(cursor.getLong(size));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return chosen;
    }
}
