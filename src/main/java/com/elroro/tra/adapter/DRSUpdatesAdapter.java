/*
 * Lists offers from an UpdatesModel.Data, one row per entry of its updates list. Each row shows a
 * photo, a validity date, a title, a description and a discount, plus a share button. The
 * BaseFragment supplies strings, Arabic-aware date and digit formatting, text alignment, and the
 * activity that starts the share. No row is filtered or capped.
 */
package com.elroro.tra.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.UpdatesModel;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.utils.DateTimeUtils;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

public class DRSUpdatesAdapter extends RecyclerView.Adapter<DRSUpdatesAdapter.viewHolder> {

    /**
     * Read on every bind and every count, so it and its updates list must be non-null whenever the
     * RecyclerView asks.
     */
    UpdatesModel.Data items;
    BaseFragment mContext;

    public DRSUpdatesAdapter(BaseFragment context, UpdatesModel.Data list) {
        mContext = context;
        items = list;
    }

    class viewHolder extends BaseViewHolder {

        @BindView(R.id.iv_item)
        public ImageView mImage;

        @BindView(R.id.tv_valid_date)
        public TextView mValidDate;

        @BindView(R.id.tv_pr_name)
        public TextView mProductName;

        @BindView(R.id.tv_bio)
        public TextView mBio;

        @BindView(R.id.tv_viewoffer)
        public TextView mViewOffer;

        @BindView(R.id.tv_discount)
        public TextView mDiscount;

        @BindView(R.id.iv_share)
        public ImageView mShare;

        @BindView(R.id.rl_discount)
        RelativeLayout mDiscountLayout;

        public viewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_updates, parent, false));
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        final UpdatesModel.Updates model = items.getUpdates().get(position);
        // A dark gray placeholder fills the image while the photo loads, and it replaces a
        // recycled row's old picture.
        Picasso.get().load(model.getPhoto().getUrl()).placeholder(R.color.dark_gray).into(holder.mImage);
        // The "valid" string is joined directly to the formatted date with no separator added
        // here. The fragment's Arabic setting picks the date form.
        holder.mValidDate.setText(mContext.getString(R.string.valid) +
                DateTimeUtils.getMonthDayYear(model.getValidTo(),mContext.isArabic()));
        holder.mProductName.setText(model.getTitle());
        holder.mBio.setText(model.getDescription());
        // The percentage is made an Integer, then formatted by the fragment (in Arabic digits when
        // it asks for them), then given a trailing percent sign.
        holder.mDiscount.setText(mContext.changeNumberToArabicNumber(Integer.valueOf(model.getDiscountPercentage()),false)
         + "%");
        mContext.setTextAlignment(holder.mValidDate);
        // A new listener is attached on each bind and captures this row's model, so a recycled row
        // shares the offer it now shows.
        holder.mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i= new Intent();
                i.setAction(Intent.ACTION_SEND);
                // The shared text uses the raw percentage, not the localized digits shown in the
                // row.
                i.putExtra(Intent.EXTRA_TEXT, "Hey, I am getting "+model.getDiscountPercentage()+"% Discount on "+model.getTitle());
                i.setType("text/plain");
                // An ACTION_SEND intent with type text/plain lets the system offer any app that
                // accepts plain text.
                mContext.getActivity().startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.getUpdates().size();
    }
}
