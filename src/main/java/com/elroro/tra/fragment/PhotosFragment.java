/*
 * Fragment that supplies the photos layout to BaseFragment, adds no behaviour of its own beyond
 * that, and answers false to back and close presses.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;

import com.elroro.tra.R;

public class PhotosFragment extends BaseFragment {

    /**
     * Public and mutable, so any code holding this fragment can change the image address it
     * stores.
     */
    public String Image = "http://www.ampsoft.net/webdesign-l/img/JPEG-sample-landscape-standard.jpg";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setupPhotosGrid(){

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_photos;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return false;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }
}
