// Stand-in for the DmgLocationUtils library (com.dmgdesignuk.locationutils), written for this project.
package com.dmgdesignuk.locationutils.easyaddressutility;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Reverse-geocodes a location with Android's Geocoder and returns one part of the first address.
 */
public class EasyAddressUtility {

    /** Codes for getAddressElement. */
    public static class AddressCodes {
        public static final int CITY_NAME = 1;
        public static final int STREET_NAME = 9;
    }

    private final Geocoder geocoder;

    public EasyAddressUtility(Context context) {
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    /**
     * @return the city (locality) or street (thoroughfare) name, or null when the code is not
     * one of {@link AddressCodes}, no address is found or the lookup fails
     */
    public String getAddressElement(int code, Location location) {
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            return null;
        }
        if (addresses == null || addresses.isEmpty()) {
            return null;
        }
        Address address = addresses.get(0);
        switch (code) {
            case AddressCodes.CITY_NAME:
                return address.getLocality();
            case AddressCodes.STREET_NAME:
                return address.getThoroughfare();
            default:
                return null;
        }
    }
}
