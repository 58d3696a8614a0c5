/*
 * Shows a grid of images, one for each URL in the list, each loaded by Picasso into an ImageView
 * inflated from row_grid_photos.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elroro.tra.R;
import com.elroro.tra.fragment.BaseFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PhotosGridAdapter extends BaseAdapter {
    LayoutInflater inflter;
    BaseFragment mContext;
    ArrayList<String> mUrls;

    public PhotosGridAdapter(BaseFragment mContext, ArrayList<String> list) {
        this.mContext = mContext;
        this.mUrls = list;
        // The inflater comes from the fragment's activity, so the fragment must be attached when
        // the adapter is built.
        inflter = (LayoutInflater.from(mContext.getActivity()));
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.row_grid_photos, null); // inflate the layout
        ImageView icon = (ImageView) view.findViewById(R.id.icon); // get the reference of ImageView
        // Picasso loads the image asynchronously. The view is returned at once, and the picture
        // appears when loading finishes.
        Picasso.get().load(mUrls.get(i)).into(icon);
        return view;
    }
}
