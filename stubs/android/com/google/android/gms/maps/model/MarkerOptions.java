// Stand-in for Google Maps' MarkerOptions (the real maps live in the Play services app).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String snippet;
    String title;
    float infoWindowAnchorU = 0.5f;
    float infoWindowAnchorV = 0f;
    float anchorU = 0.5f;
    float anchorV = 1f;

    /**
     * A null position is simply stored in this stub, unlike Google Maps, whose
     * MarkerOptions.position throws IllegalArgumentException for null.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions infoWindowAnchor(float u, float v) {
        this.infoWindowAnchorU = u;
        this.infoWindowAnchorV = v;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }
}
