/*
 * Turns a uri from a document or media picker into a file system path, or null when none can be
 * found. getPath sorts the uri by kind: document uris by provider authority, then other content
 * uris, then file uris and bare paths. Any case that needs a database lookup goes through
 * getDataColumn, which reads the _data column of the first matching row.
 */
package com.elroro.tra.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Resolves document and media uris from the system pickers to file paths.
 */
public class FileUtils {

    /**
     * The file path behind the uri: external-storage, downloads and media documents are mapped to
     * their files; other content uris use the provider's _data column; file uris and plain paths
     * give their path. Null when no path is known.
     */
    public String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // The limit of 2 keeps any later colons inside the path, so "primary:DCIM/a:b.jpg"
                // gives "DCIM/a:b.jpg". Volumes other than primary, or an id with no colon, return
                // null.
                String[] split = docId.split(":", 2);
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id carries the path itself, so "raw:/storage/emulated/0/Download/x.pdf"
                // yields "/storage/emulated/0/Download/x.pdf".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Any other downloads id must be numeric. It is appended as the row id, and a
                    // non-numeric id ends in null through the catch below.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":", 2);
                Uri contentUri;
                // The text before the colon picks the media table, and an unknown type falls back
                // to the general external files table. The text after the colon is the row id,
                // passed as the selection argument for "_id=?".
                switch (split[0]) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        contentUri = MediaStore.Files.getContentUri("external");
                        break;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split.length > 1 ? split[1] : ""});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        // A uri with no scheme is treated as a bare path, the same as a file uri.
        if (uri.getScheme() == null || "file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // The try-with-resources closes the cursor on every path out. Only the first row is read.
        // A null cursor, no rows, a missing _data column or any exception from the query all give
        // null; an exception is printed first.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
