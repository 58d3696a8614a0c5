/*
 * Shows a list of service items, each as an icon and a text label inflated from
 * fragment_servicelistitem. The adapter holds the caller's list by reference and reads it on every
 * bind, so later edits to that list show up after a rebind. Each holder also remembers the item it
 * last bound.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;

import java.util.List;

public class MyServiceListItemRecyclerViewAdapter extends RecyclerView.Adapter<MyServiceListItemRecyclerViewAdapter.ViewHolder> {

    private final List<MyApplication.ModelServiceItem> mValues;

    public MyServiceListItemRecyclerViewAdapter(List<MyApplication.ModelServiceItem> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_servicelistitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.mIdView.setImageResource(mValues.get(position).getImg());
        holder.mContentView.setText(mValues.get(position).getTxt());
        // The position is stored as the root view's tag, so code holding only the view can read
        // back which item it shows. The tag is reset on every bind because holders are recycled.
        holder.mView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView mIdView;
        public final TextView mContentView;
        public MyApplication.ModelServiceItem mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = (ImageView) view.findViewById(R.id.img);
            mContentView = (TextView) view.findViewById(R.id.txt);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
