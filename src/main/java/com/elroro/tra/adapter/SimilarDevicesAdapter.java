/*
 * Shows dealer equipment as rows, each with a photo, a model name and a stock label. RecyclerView
 * calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it from the equipments
 * list in equipmentData, and getItemCount sets how many rows there are. The fragment passed in
 * supplies the language check used to align the title and the strings for the stock label.
 */
package com.elroro.tra.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.DealerEquipment;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

public class SimilarDevicesAdapter extends RecyclerView.Adapter<SimilarDevicesAdapter.SimilarDevicesViewHolder> {

    BaseFragment mContext;
    public DealerEquipment.Data equipmentData;

    public SimilarDevicesAdapter(BaseFragment mContext, DealerEquipment.Data list) {
        this.mContext = mContext;
        this.equipmentData = list;
    }


    class SimilarDevicesViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        public ImageView mImage;

        @BindView(R.id.tv_title)
        public TextView mTitle;

        @BindView(R.id.tv_availability)
        public TextView availablity;



        SimilarDevicesViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_similar_devices,parent ,false));
        }
    }

    /**
     * Uses absolute RIGHT or LEFT gravity, not start or end, and picks between them with the
     * fragment's isArabic check.
     */
    public void setTextAlignment(TextView textView) {
        if (mContext.isArabic()) {
            textView.setGravity(Gravity.RIGHT);
        } else {
            textView.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public SimilarDevicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimilarDevicesViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SimilarDevicesViewHolder holder, int position) {
        // The position indexes straight into the equipments list, and getItemCount keeps every
        // position below that list's size.
        DealerEquipment.Equipments item = equipmentData.getEquipments().get(position);
        if (item != null) {
            holder.mTitle.setText(item.getModelName());
          // Only the first photo is loaded, and only when its URL is non-null; otherwise the
          // image is cleared.
          if (!item.getPhotos().isEmpty() && item.getPhotos().get(0).getUrl() != null) {
                Picasso.get().load(item.getPhotos().get(0).getUrl()).into(holder.mImage);
            } else {
                Picasso.get().cancelRequest(holder.mImage);
                holder.mImage.setImageDrawable(null);
            }
          // Stock goes through Integer.valueOf in each of the three checks. A value above zero,
          // such as 3, picks the in-stock text, green colour and green outline. A value of 0 or
          // less picks the out-of-stock text and the red versions.
          holder.availablity.setText((Integer.valueOf(item.getStock()) > 0) ? mContext.getString(R.string.in_stock) : mContext.getString(R.string.out_of_stock));
          holder.availablity.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                      (Integer.valueOf(item.getStock()) > 0) ? R.color.greencolor :
                              R.color.redcolor));
          holder.availablity.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                      (Integer.valueOf(item.getStock()) > 0) ? R.drawable.round_edges_stroke_no_solid_green :
                              R.drawable.round_edges_stroke_no_solid_red));
           // Only the title is realigned. The availability label keeps its layout alignment.
           setTextAlignment(holder.mTitle);

        }

    }

    @Override
    public int getItemCount() {
        // A null equipments list gives zero rows, so onBindViewHolder is never reached for it.
        return equipmentData.getEquipments() != null  ? equipmentData.getEquipments().size() : 0;
    }
}
