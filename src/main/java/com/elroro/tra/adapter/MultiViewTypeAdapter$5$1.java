/*
 * MultiViewTypeAdapter$5 installs this map-click listener once its map is ready, and reaches the
 * adapter through this$1.this$0. A tap opens DRSDealerMap for the dealer captured at construction.
 */
package com.elroro.tra.adapter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.NearbyDealers;
import com.elroro.tra.api.model.output.dealerratingsystem.SearchingModel;
import com.elroro.tra.fragment.DRSDealerMap;

class MultiViewTypeAdapter$5$1 implements GoogleMap.OnMapClickListener {
    final /* synthetic */ MultiViewTypeAdapter$5 this$1;
    final /* synthetic */ NearbyDealers.Dealers val$dealers;

    MultiViewTypeAdapter$5$1(MultiViewTypeAdapter$5 scrollListener, NearbyDealers.Dealers dealers) {
        this.this$1 = scrollListener;
        this.val$dealers = dealers;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The clicked coordinate is not used. Each tap rebuilds the SearchingModel data from
        // val$dealers and reads the label string from the adapter's mContext at click time.
        this.this$1.this$0.mContext.openFragment(DRSDealerMap.getInstance(new SearchingModel().getDataFromNearby(this.val$dealers), this.this$1.this$0.mContext.getString(R.string.home_label_drs)));
    }
}
