/*
 * Handles a tap on the dealer map: it opens a DRSDealerMap fragment through the adapter's
 * mContext. The fragment receives the captured dealer, converted by
 * SearchingModel.getDataFromNearby, and the home_label_drs string as its second argument.
 */
package com.elroro.tra.adapter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.NearbyDealers;
import com.elroro.tra.api.model.output.dealerratingsystem.SearchingModel;
import com.elroro.tra.fragment.DRSDealerMap;

class MultiViewTypeAdapter$4 implements GoogleMap.OnMapClickListener {
    final /* synthetic */ MultiViewTypeAdapter this$0;
    final /* synthetic */ NearbyDealers.Dealers val$dealers;

    MultiViewTypeAdapter$4(MultiViewTypeAdapter multiViewTypeAdapter, NearbyDealers.Dealers dealers) {
        this.this$0 = multiViewTypeAdapter;
        this.val$dealers = dealers;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The tapped LatLng is ignored. Every tap opens the same dealer captured at construction,
        // and a new SearchingModel is built on each tap, so no converted data is kept between
        // clicks.
        this.this$0.mContext.openFragment(DRSDealerMap.getInstance(new SearchingModel().getDataFromNearby(this.val$dealers), this.this$0.mContext.getString(R.string.home_label_drs)));
    }
}
