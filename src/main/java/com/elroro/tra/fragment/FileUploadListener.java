/*
 * A callback pair that reports either the uploaded file names or the failure exception.
 */
package com.elroro.tra.fragment;

import java.util.List;

public interface FileUploadListener {
    void onFilesUploaded(List<String> files);
    void onFileUploadFailure(Exception e);
}
