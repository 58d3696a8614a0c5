// Stand-in for the PRDownloader library (com.downloader), written for this project.
package com.downloader;

import android.content.Context;

/**
 * Only keeps the context and settings it is initialised with; the app starts no downloads
 * through it.
 */
public final class PRDownloader {

    private static Context context;
    private static PRDownloaderConfig config;

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.context = context;
        PRDownloader.config = config;
    }
}
