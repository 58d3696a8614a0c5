/*
 * Fills a RecyclerView with services, where each row shows a picture resource and a name taken
 * from the Model_Service at that position, in views supplied by ServicesViewHolder.
 */
package com.elroro.tra.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.viewholder.ServicesViewHolder;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesViewHolder> {
    private List<Model_Service> mlist;

    public ServicesAdapter(List<Model_Service> mList) {
        // The caller's list is kept by reference, so later changes to it appear only after the
        // adapter is notified.
        this.mlist = mList;
    }


    @Override
    public ServicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServicesViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ServicesViewHolder holder, int position) {
        // getPic must return a drawable resource ID, because it is passed to setImageResource.
        holder.iv.setImageResource(mlist.get(position).getPic());
        holder.tv.setText(mlist.get(position).getName());
        final int sdk = Build.VERSION.SDK_INT;


        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mlist.size();
    }
}
