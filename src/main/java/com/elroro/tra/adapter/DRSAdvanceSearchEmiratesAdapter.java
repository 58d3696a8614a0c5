/*
 * Supplies grid cells for a list of Emirate items, where tapping a cell toggles that emirate's
 * added flag and its highlight. The selection lives in the Emirate objects themselves rather than
 * in the adapter, and getValues hands back the same list, so a caller reads the user's picks by
 * checking isAdded on each item. Selected cells get the tag_bg_active_ping background and the
 * constructor's theme color; the others get tag_bg_active and drs_gray_color.
 */
package com.elroro.tra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.Emirate;

import java.util.ArrayList;

public class DRSAdvanceSearchEmiratesAdapter extends BaseAdapter {

    private Context context;
    private final ArrayList<Emirate> gridValues;
    boolean checkVisible = false;
    /**
     * A color int, not a resource id, because it goes straight to setTextColor for selected cells.
     */
    private int themeColor;

    // Constructor to initialize values
    public DRSAdvanceSearchEmiratesAdapter(Context context, int themeColor, ArrayList<Emirate> gridValues) {
        this.context = context;
        this.themeColor = themeColor;
        this.gridValues = gridValues;
    }

    @Override
    public int getCount() {
        return gridValues.size();
    }

    @Override
    public Emirate getItem(int position) {
        return gridValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new view is inflated only when there is no convertView to reuse. Text, highlight and
        // click listener are set on every call, so a recycled view shows the item at this position.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_drs_grid, null);
        }

            final TextView textView = (TextView) convertView
                    .findViewById(R.id.tv_text);

            final RelativeLayout relativeLayout = (RelativeLayout) convertView
                    .findViewById(R.id.rl_background);

            textView.setText(gridValues.get(position).getName());
            boolean added = gridValues.get(position).isAdded();
            relativeLayout.setBackground(ContextCompat.getDrawable(context, added ? R.drawable.tag_bg_active_ping : R.drawable.tag_bg_active));
            textView.setTextColor(added ? themeColor : ContextCompat.getColor(context, R.color.drs_gray_color));

            // Toggles the emirate's selection and its highlight
            relativeLayout.setOnClickListener(v -> {
                // The handler changes the views it captured directly rather than calling
                // notifyDataSetChanged, so only this cell is redrawn; the flag change is what
                // later binds and getValues see.
                if (! gridValues.get(position).isAdded()) {
                    gridValues.get(position).setAdded(true);
                    relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_bg_active_ping));
                    textView.setTextColor(themeColor);
                } else{
                    gridValues.get(position).setAdded(false);
                    relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_bg_active));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.drs_gray_color));
                }

            });

        return convertView;
    }

    /**
     * Returns the adapter's own list, not a copy, with the added flags as the user last left them.
     */
    public ArrayList<Emirate> getValues(){
        return gridValues;
    }
}
