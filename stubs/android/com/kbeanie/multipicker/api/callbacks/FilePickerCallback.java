// Stand-in for the Android Multipicker library (com.kbeanie.multipicker), written for this project.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.util.List;

public interface FilePickerCallback {
    void onFilesChosen(List<ChosenFile> files);

    void onError(String message);
}
