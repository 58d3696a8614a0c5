/*
 * Lists search terms in a RecyclerView, each row with a delete icon that removes its term from the
 * shared list and reports the removed position through IDeleteCallBack. The caller's list is used
 * directly, so getTextArrayList returns it with the deletions applied.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.IDeleteCallBack;
import com.elroro.tra.R;
import com.elroro.tra.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class DRSAdvanceSearchEquipmentAdapter extends RecyclerView.Adapter<DRSAdvanceSearchEquipmentAdapter.SearchViewHolder> {

    ArrayList<String> textArrayList;
    IDeleteCallBack iDeleteCallBack;

    public DRSAdvanceSearchEquipmentAdapter(ArrayList<String> textArrayList, IDeleteCallBack iDeleteCallBack) {
        this.textArrayList = textArrayList;
        this.iDeleteCallBack = iDeleteCallBack;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {

        holder.mText.setText(textArrayList.get(position));

        holder.mDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The term is removed before the callback runs, so the callback sees the shortened
                // list; notifyDataSetChanged then rebinds every row, which gives each listener its
                // new position. For [a, b, c], deleting b removes index 1, calls delete(1) and
                // rebinds c at position 1.
                textArrayList.remove(position);
                iDeleteCallBack.delete(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return textArrayList.size();
    }

    public ArrayList<String> getTextArrayList() {
        return textArrayList;
    }

    public class SearchViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_text)
        TextView mText;
        @BindView(R.id.rl_background)
        RelativeLayout mBackground;
        @BindView(R.id.iv_del)
        ImageView mDeleteImage;

        public SearchViewHolder(@NonNull ViewGroup parent) {
            // Inflated with attachToRoot false, because RecyclerView adds the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_advance_search, parent, false));
        }

    }

}
