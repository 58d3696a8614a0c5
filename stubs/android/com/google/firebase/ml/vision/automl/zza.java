// Stand-in for a Firebase ML internal (no firebase-ml version is served): loads a local AutoML
// model. A path ending in ".json" is read as the model's manifest (keys "modelFile" and
// "labelsFile", relative to the manifest); any other path is the model file itself, with no labels.
package com.google.firebase.ml.vision.automl;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.google.android.gms.internal.firebase_ml.zzmw;
import com.google.firebase.ml.common.FirebaseMLException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class zza {
    private final Context context;
    private final FirebaseAutoMLLocalModel model;
    private zzmw<String> labels = zzmw.zzji();

    zza(Context context, FirebaseAutoMLLocalModel model) {
        this.context = context;
        this.model = model;
    }

    MappedByteBuffer load() throws FirebaseMLException {
        boolean asset = model.filePath == null;
        String path = asset ? model.assetFilePath : model.filePath;
        try {
            if (path.endsWith(".json")) {
                JSONObject manifest = new JSONObject(join(readLines(path, asset), "\n"));
                String parent = new File(path).getParent();
                labels = new zzmw<>(readLines(sibling(parent, manifest.getString("labelsFile")), asset));
                path = sibling(parent, manifest.getString("modelFile"));
            }
            return asset ? mapAsset(path) : mapFile(path);
        } catch (IOException | JSONException e) {
            throw new FirebaseMLException("Failed to load the AutoML model from " + path, 13, e);
        }
    }

    zzmw<String> zzqb() {
        return labels;
    }

    private static String sibling(String parent, String name) {
        return parent == null ? name : parent + "/" + name;
    }

    private static String join(List<String> lines, String separator) {
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            text.append(line).append(separator);
        }
        return text.toString();
    }

    private List<String> readLines(String path, boolean asset) throws IOException {
        List<String> lines = new ArrayList<>();
        try (InputStream in = asset ? context.getAssets().open(path) : new FileInputStream(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static MappedByteBuffer mapFile(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        }
    }

    private MappedByteBuffer mapAsset(String path) throws IOException {
        try (AssetFileDescriptor fd = context.getAssets().openFd(path);
             FileInputStream in = fd.createInputStream()) {
            return in.getChannel().map(FileChannel.MapMode.READ_ONLY, fd.getStartOffset(), fd.getDeclaredLength());
        }
    }
}
