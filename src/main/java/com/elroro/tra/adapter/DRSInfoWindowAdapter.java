/*
 * Supplies the custom info window shown when a dealer marker on a Google map is tapped. One view
 * is inflated in the constructor and refilled for each marker from the JSON in the marker's
 * snippet, with the Arabic or English name and duration chosen by the snippet's isArabic flag.
 * Markers tagged mylocation get null, so the map falls back to its default window.
 */
package com.elroro.tra.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.json.JSONException;
import org.json.JSONObject;

public class DRSInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {


    /**
     * Inflated once with a null parent and refilled for each marker.
     */
    private final View myContentsView;
    BaseActivity mContext;

    public DRSInfoWindowAdapter(BaseActivity context) {
        mContext = context;
        myContentsView = mContext.getLayoutInflater().inflate(
                R.layout.info_window, null);

    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves getInfoWindow in charge; for the mylocation marker, where
        // both return null, the map shows its default window.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {

        if (marker.getTag() != null && marker.getTag().equals("mylocation")) {
            return null;
        } else {

            TextView tvTile = ((TextView) myContentsView.findViewById(R.id.tv_name));
            TextView tvDuration = ((TextView) myContentsView
                    .findViewById(R.id.tv_min));
            MaterialRatingBar materialRatingBar = (MaterialRatingBar) myContentsView.findViewById(R.id.ratingBar);
            TextView tvRating = (TextView) myContentsView.findViewById(R.id.tv_rating);
            LinearLayout linearLayout = (LinearLayout) myContentsView.findViewById(R.id.background);

            if(mContext.isNightMode())
                linearLayout.setBackgroundTintList(ContextCompat.getColorStateList(mContext,R.color.dark_gray));
            else
                linearLayout.setBackgroundTintList(ContextCompat.getColorStateList(mContext,R.color.whitecolor));

            // The marker snippet carries the dealer details as JSON
            try {
                JSONObject jsonObject = new JSONObject(marker.getSnippet());
                if (jsonObject.getBoolean("isArabic")) {
                    tvDuration.setText(jsonObject.getString("DurationAR"));
                    tvTile.setText(jsonObject.getString("companyNameAR"));
                } else {
                    tvDuration.setText(jsonObject.getString("Duration"));
                    tvTile.setText(jsonObject.getString("companyNameEN"));
                }
                // Ratings arrives as a string and is parsed to a float for the bar.
                materialRatingBar.setRating(Float.valueOf(jsonObject.getString("Ratings")));
                tvRating.setText(jsonObject.getString("RatingCount"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return myContentsView;

        }
    }
}
