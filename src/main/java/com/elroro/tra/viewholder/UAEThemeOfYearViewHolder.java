/*
 * Inflates a theme card from row_uae_theme_of_year and keeps its four views for the code that
 * binds the card to fill.
 */
package com.elroro.tra.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * A theme of the year card: logo, name, description and year.
 */
public class UAEThemeOfYearViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;
    public TextView body;
    /**
     * Despite its name, dateTime points at tv_theme_year, the card's year text.
     */
    public TextView dateTime;

    public UAEThemeOfYearViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_uae_theme_of_year, parent, false));
        image = itemView.findViewById(R.id.iv_theme);
        title = itemView.findViewById(R.id.tv_theme_title);
        body = itemView.findViewById(R.id.tv_theme_body);
        dateTime = itemView.findViewById(R.id.tv_theme_year);
    }
}
