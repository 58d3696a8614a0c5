// Stand-in for the Android Multipicker library (com.kbeanie.multipicker), written for this project.
package com.kbeanie.multipicker.api.entity;

/**
 * One picked file: the Uri it was queried from, its path, display name and size in bytes.
 */
public class ChosenFile {

    private String queryUri;
    private String originalPath;
    private String displayName;
    private long size;

    public String getQueryUri() {
        return queryUri;
    }

    public void setQueryUri(String queryUri) {
        this.queryUri = queryUri;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
