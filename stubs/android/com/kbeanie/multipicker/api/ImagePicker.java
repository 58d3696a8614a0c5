// Stand-in for the Android Multipicker library (com.kbeanie.multipicker), written for this project.
package com.kbeanie.multipicker.api;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick an image through ACTION_GET_CONTENT; the result comes back to the fragment
 * with {@link Picker#PICK_IMAGE_DEVICE} and must be handed to {@link #submit(Intent)}. The size,
 * metadata and thumbnail settings are only stored; images are passed on as picked.
 */
public class ImagePicker {

    private final Fragment fragment;
    private ImagePickerCallback callback;
    private int maxWidth;
    private int maxHeight;
    private boolean generateMetadata;
    private boolean generateThumbnails;

    public ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void ensureMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public void shouldGenerateMetadata(boolean generateMetadata) {
        this.generateMetadata = generateMetadata;
    }

    public void shouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, Picker.PICK_IMAGE_DEVICE);
    }

    public void submit(Intent data) {
        try {
            List<ChosenImage> images = new ArrayList<>();
            for (Uri uri : PickedUris.of(data)) {
                images.add(PickedUris.fill(new ChosenImage(), fragment.requireContext(), uri));
            }
            if (images.isEmpty()) {
                callback.onError("No image was returned");
                return;
            }
            callback.onImagesChosen(images);
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }
}
