/*
 * Builds one onboarding page in code. newInstance stores a drawable name in the arguments, and
 * onCreateView resolves that name to a resource at run time and shows it in an ImageView that fits
 * the image inside its bounds.
 */
package com.elroro.tra.activity.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * One onboarding page: shows the drawable named by the page's image name.
 */
public class PlaceholderFragment extends Fragment {

    private static final String ARG_IMAGE_NAME = "image_name";

    /**
     * Use this rather than the constructor; onCreateView reads the name from the arguments set
     * here.
     */
    public static PlaceholderFragment newInstance(String imageName) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_IMAGE_NAME, imageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String name = getArguments().getString(ARG_IMAGE_NAME);
        // getIdentifier returns 0 for a name with no matching drawable, so a wrong name leaves an
        // empty page instead of throwing.
        int drawable = getResources().getIdentifier(name, "drawable", requireContext().getPackageName());
        if (drawable != 0) {
            image.setImageResource(drawable);
        }
        return image;
    }
}
