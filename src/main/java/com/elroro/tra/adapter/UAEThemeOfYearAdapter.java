/*
 * Shows theme-of-year entries, each with a title, a description, a year and a logo. The language
 * is fixed when the adapter is built: isArabic picks the Arabic or English name and description
 * for every row.
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.api.model.output.uae_theme_of_year.UAEThemeOfYear;
import com.elroro.tra.viewholder.UAEThemeOfYearViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UAEThemeOfYearAdapter extends RecyclerView.Adapter<UAEThemeOfYearViewHolder> {
  List<UAEThemeOfYear> items;
  boolean isArabic;

  public UAEThemeOfYearAdapter(List<UAEThemeOfYear> items, boolean isArabic) {
    this.isArabic = isArabic;
    this.items = items;
  }


  @Override
  public UAEThemeOfYearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new UAEThemeOfYearViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(UAEThemeOfYearViewHolder holder, int position) {
    UAEThemeOfYear item = items.get(position);
    if (item != null) {
      if (isArabic) {
        holder.title.setText(item.getAr().getName());
        holder.body.setText(item.getAr().getDescription());
      } else {
        holder.title.setText(item.getEn().getName());
        holder.body.setText(item.getEn().getDescription());
      }
      // String.valueOf turns the year into text. An int passed to setText directly would be read
      // as a string resource id.
      holder.dateTime.setText(String.valueOf(item.getYear()));
      // fit() with centerCrop() scales the logo to the image view's measured size and crops
      // whatever does not fit.
      Picasso.get().load(item.getLogo()).fit().centerCrop().into(holder.image);
    }

  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
