// Stand-in for Google Maps' BitmapDescriptor (the real maps live in the Play services app): the
// image of a marker, kept as its drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
