/*
 * Adds the dealer map to the home list once, and only once a row of view type 9 is completely
 * visible. On each scroll it reads the first and last fully visible positions from
 * HomeFragment_slider's manager. When either is type 9 and the adapter's isDRSMapLoaded flag is
 * still false, it sets the flag, adds a new SupportMapFragment into the drsmapview container and
 * waits for the map asynchronously. The ready callback pins the dealer, frames the user and dealer
 * together, applies the night style when needed, and installs MultiViewTypeAdapter$5$1 for taps.
 */
package com.elroro.tra.adapter;

import android.content.res.Resources;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.NearbyDealers;
import com.elroro.tra.fragment.HomeFragment_slider;

class MultiViewTypeAdapter$5 extends RecyclerView.OnScrollListener {
    final /* synthetic */ MultiViewTypeAdapter this$0;
    final /* synthetic */ LatLng val$latLng;
    final /* synthetic */ NearbyDealers.Dealers val$dealers;

    MultiViewTypeAdapter$5(MultiViewTypeAdapter multiViewTypeAdapter, NearbyDealers.Dealers dealers, LatLng latLng) {
        this.this$0 = multiViewTypeAdapter;
        this.val$dealers = dealers;
        this.val$latLng = latLng;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        try {
            // Only the two edge positions are tested. A type 9 row that is fully visible between
            // other fully visible rows does not start loading until it reaches the first or last
            // slot.
            if (this.this$0.getItemViewType(((HomeFragment_slider) this.this$0.mContext).manager.findLastCompletelyVisibleItemPosition()) != 9) {
                if (this.this$0.getItemViewType(((HomeFragment_slider) this.this$0.mContext).manager.findFirstCompletelyVisibleItemPosition()) != 9) {
                    return;
                }
            }
            if (!this.this$0.isDRSMapLoaded) {
                // The flag is set before any map exists, so later scrolls skip this block even if
                // no fragment could be added. Clearing it elsewhere would add another
                // SupportMapFragment on the next qualifying scroll.
                this.this$0.isDRSMapLoaded = true;
                SupportMapFragment supportMapFragment = null;
                // With no fragment manager, supportMapFragment stays null, nothing is shown, and
                // the flag stays true.
                if (this.this$0.mContext.getFragmentManager() != null) {
                    SupportMapFragment newInstance = SupportMapFragment.newInstance();
                    this.this$0.mContext.getFragmentManager().beginTransaction().add(R.id.drsmapview, newInstance).commit();
                    supportMapFragment = newInstance;
                }
                if (supportMapFragment != null) {
                    // This callback runs after onScrolled has returned, so the surrounding catch
                    // does not cover exceptions thrown inside it, such as a coordinate that
                    // Double.valueOf cannot parse.
                    supportMapFragment.getMapAsync(googleMap -> {
                        // clear() runs first so the dealer pin is the only marker on this map.
                        googleMap.clear();
                        googleMap.setMyLocationEnabled(true);
                        googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin)).position(new LatLng(Double.valueOf(this.val$dealers.getLocation().getLat()), Double.valueOf(this.val$dealers.getLocation().getLng()))));
                        // Fit both the user position and the dealer into view
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        builder.include(this.val$latLng);
                        builder.include(new LatLng(Double.valueOf(this.val$dealers.getLocation().getLat()), Double.valueOf(this.val$dealers.getLocation().getLng())));
                        // The bounds hold exactly two points, val$latLng and the dealer, and are
                        // padded by 100 pixels on every side so neither point sits on the edge.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
                        try {
                            // Only a missing style resource is caught here. When night mode is
                            // off, no style is set and the map keeps its default look.
                            if (this.this$0.mContext.isNightMode()) {
                                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.this$0.mContext.getActivity(), R.raw.google_map_night_style));
                            }
                        } catch (Resources.NotFoundException e1) {
                            Log.e("", "Can't find style. Error: ", e1);
                        }
                        // Passing this scroll listener lets the click listener reach the adapter
                        // and its mContext.
                        googleMap.setOnMapClickListener(new MultiViewTypeAdapter$5$1(this, this.val$dealers));
                    });
                }
            }
        } catch (Exception e) {
            // Any failure in the visibility check or in adding the fragment is printed and
            // dropped, so scrolling continues.
            e.printStackTrace();
        }
    }
}
