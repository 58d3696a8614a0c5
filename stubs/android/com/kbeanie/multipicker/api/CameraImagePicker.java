// Stand-in for the Android Multipicker library (com.kbeanie.multipicker), written for this project.
package com.kbeanie.multipicker.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo with MediaStore.ACTION_IMAGE_CAPTURE into a new file in the app's pictures
 * folder; the result comes back to the fragment with {@link Picker#PICK_IMAGE_CAMERA} and must be
 * handed to {@link #submit(Intent)}. The size, metadata and thumbnail settings are only stored.
 */
public class CameraImagePicker {

    private final Fragment fragment;
    private ImagePickerCallback callback;
    private String outputPath;
    private int maxWidth;
    private int maxHeight;
    private boolean generateMetadata;
    private boolean generateThumbnails;

    public CameraImagePicker(Fragment fragment) {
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

    /**
     * Starts the camera and returns the path of the file it is asked to write, which the caller
     * keeps for {@link #reinitialize(String)} if this picker is lost.
     */
    public String pickImage() {
        Context context = fragment.requireContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        outputPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        fragment.startActivityForResult(intent, Picker.PICK_IMAGE_CAMERA);
        return outputPath;
    }

    public void reinitialize(String path) {
        this.outputPath = path;
    }

    /**
     * Reports the photo file: original path is the file path, query Uri its file:// Uri.
     */
    public void submit(Intent data) {
        File file = outputPath == null ? null : new File(outputPath);
        if (file == null || !file.exists()) {
            callback.onError("The camera did not save a picture");
            return;
        }
        ChosenImage image = new ChosenImage();
        image.setOriginalPath(file.getAbsolutePath());
        image.setQueryUri(Uri.fromFile(file).toString());
        image.setDisplayName(file.getName());
        image.setSize(file.length());
        List<ChosenImage> images = new ArrayList<>();
        images.add(image);
        callback.onImagesChosen(images);
    }
}
