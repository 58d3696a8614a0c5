/*
 * Callbacks for a refreshed token and for missing network or cache.
 */
package com.elroro.tra.utils;

public interface InternetConnectionListener {
    public String getRefreshedToken();
    public void onInternetUnavailable();
    public void onCacheUnavailable();
}
