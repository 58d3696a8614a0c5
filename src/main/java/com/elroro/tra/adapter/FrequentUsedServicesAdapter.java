/*
 * Adapts a list of MyApplication.ModelServiceItem to RecyclerView rows that each show an image and
 * a label. The constructor keeps the caller's list as given, so the row count and contents always
 * read from that same list. Each holder inflates row_frequent_used_service. onBindViewHolder
 * writes the image and text of the item at that position into the holder's icon and label.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.viewholder.BaseViewHolder;

import java.util.ArrayList;

class FrequentUsedServicesAdapter extends RecyclerView.Adapter<FrequentUsedServicesAdapter.FrequentUsedViewHolder> {
    private ArrayList<MyApplication.ModelServiceItem> mlist;

    final boolean mSmallText = false;

    private boolean isArabic;

    public FrequentUsedServicesAdapter(ArrayList<MyApplication.ModelServiceItem> mlist) {
        this.mlist = mlist;
    }

    public class FrequentUsedViewHolder extends BaseViewHolder{
        @BindView(R.id.iv_service)
        public ImageView iv;
        @BindView(R.id.ll_service)
        public LinearLayout ll;
        @BindView(R.id.tv_service)
        public TextView tv;

        public FrequentUsedViewHolder(ViewGroup parent){
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            // The parent is passed only so the row gets its layout parameters.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_frequent_used_service, parent, false));
        }
    }

    @NonNull
    @Override
    public FrequentUsedServicesAdapter.FrequentUsedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrequentUsedViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FrequentUsedServicesAdapter.FrequentUsedViewHolder holder, final int position) {
        holder.iv.setImageResource(mlist.get(position).getImg());
        holder.tv.setText(mlist.get(position).getTxt());
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
