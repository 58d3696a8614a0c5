// Stand-in for the Android Multipicker library (com.kbeanie.multipicker), written for this project.
package com.kbeanie.multipicker.api;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick any file through ACTION_GET_CONTENT; the result comes back to the fragment
 * with {@link Picker#PICK_FILE} and must be handed to {@link #submit(Intent)}.
 */
public class FilePicker {

    private final Fragment fragment;
    private FilePickerCallback callback;

    public FilePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setFilePickerCallback(FilePickerCallback callback) {
        this.callback = callback;
    }

    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, Picker.PICK_FILE);
    }

    public void submit(Intent data) {
        try {
            List<ChosenFile> files = new ArrayList<>();
            for (Uri uri : PickedUris.of(data)) {
                files.add(PickedUris.fill(new ChosenFile(), fragment.requireContext(), uri));
            }
            if (files.isEmpty()) {
                callback.onError("No file was returned");
                return;
            }
            callback.onFilesChosen(files);
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }
}
