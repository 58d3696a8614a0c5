/*
 * Great-circle distance in miles between two latitude/longitude points given in degrees.
 */
package com.elroro.tra.utils;

public class LocationUtils {

    /**
     * Mean Earth radius in miles.
     */
    private static final double EARTH_RADIUS_MILES = 3958.8;

    /**
     * Great-circle (haversine) distance between two points, in miles; 50 m is 0.03106856 mi.
     */
    public double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        // Points one degree of latitude apart on one meridian give c ≈ 0.017453 rad, so about
        // 69.09 mi.
        return EARTH_RADIUS_MILES * c;
    }
}
