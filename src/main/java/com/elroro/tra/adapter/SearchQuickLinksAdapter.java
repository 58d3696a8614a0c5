/*
 * Shows quick-link items as rows with an icon, a label and a check mark, and lets the user toggle
 * each item's checked flag by tapping its row. The item list is kept in a static field, so every
 * adapter instance shares it. onBindViewHolder copies an item into a row holder and attaches a
 * click listener. The listener flips the flag, refuses to uncheck the last checked item, and then
 * passes the whole list to MyApplication.setITEMS. getCheckedCount backs that minimum-one rule.
 */
package com.elroro.tra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.List;

public class SearchQuickLinksAdapter extends RecyclerView.Adapter<SearchQuickLinksAdapter.MyViewHolder> {
    /**
     * This field is static, so constructing a new adapter replaces the list seen by every existing
     * instance.
     */
    public static ArrayList<MyApplication.ModelServiceItem> imageModelArrayList;
    Context ctx;
    private LayoutInflater inflater;

    public SearchQuickLinksAdapter(Context ctx, List<MyApplication.ModelServiceItem> imageModelArrayList) {
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
        // The caller's list must really be an ArrayList or this cast throws ClassCastException.
        // The same list object is kept, so setChecked changes the caller's items too.
        this.imageModelArrayList = (ArrayList<MyApplication.ModelServiceItem>) imageModelArrayList;
    }

    @Override
    public SearchQuickLinksAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchQuickLinksAdapter.MyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final SearchQuickLinksAdapter.MyViewHolder holder, final int position) {
        // A transparent color resource hides the check mark while the image view keeps its place
        // in the row.
        if (imageModelArrayList.get(position).isChecked())
            holder.checkBox.setImageResource(R.drawable.ic_check_mark);
        else
            holder.checkBox.setImageResource(android.R.color.transparent);
        holder.img.setImageResource(imageModelArrayList.get(position).getImg());
        // getTxt holds a string resource ID. Two specific IDs are shown as a different string, and
        // every other ID is shown as it is.
        if (imageModelArrayList.get(position).getTxt() == R.string.service_complain_about_service_provider1)
            holder.tv.setText(R.string.service_complain_about_service_provider2);
        else if (imageModelArrayList.get(position).getTxt() == R.string.complaint_heading_2)
            holder.tv.setText(R.string.complaint_heading);
        else
            holder.tv.setText(imageModelArrayList.get(position).getTxt());

        // The position is written to the tag on every bind, so a recycled holder's listener reads
        // the position it is showing now rather than one captured earlier.
        holder.rel.setTag(position);
        holder.rel.setOnClickListener(view -> {
            Integer i = (Integer) holder.rel.getTag();
            if (imageModelArrayList.get(i).isChecked()) {

                /*-------------Minimum one should be selected in Quick links-------------------------------------*/
                if (getCheckedCount() == 1) {
                    // Tapping the only checked item leaves it checked and just shows this error
                    // toast.
                    FancyToast.makeText(ctx, ctx.getString(R.string.quick_links_error_min_1), Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
                } else {
                    imageModelArrayList.get(i).setChecked(false);
                    holder.checkBox.setImageResource(android.R.color.transparent);
                }
            } else {
                // Checking needs no guard, since there is no upper limit on checked items.
                imageModelArrayList.get(i).setChecked(true);
                holder.checkBox.setImageResource(R.drawable.ic_check_mark);
            }
            // This runs after every tap, including a refused uncheck, so the list is pushed even
            // when no flag changed.
            MyApplication.setITEMS(imageModelArrayList);

        });
    }

    /**
     * Counts checked items with a full scan on each tap. For example, flags true, false, true give
     * 2, so unchecking one of them is allowed.
     */
    private int getCheckedCount() {
        int count = 0;
        for (int i = 0; i < imageModelArrayList.size(); i++)
            if (imageModelArrayList.get(i).isChecked())
                count++;
        return count;
    }

    @Override
    public int getItemCount() {
        return imageModelArrayList.size();
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.chk_img)
        protected ImageView checkBox;
        @BindView(R.id.img)
        protected ImageView img;
        @BindView(R.id.txt)
        protected TextView tv;
        @BindView(R.id.rel)
        RelativeLayout rel;

        public MyViewHolder(ViewGroup parent) {
            // Inflates row_quicklink without attaching it to parent, because RecyclerView attaches
            // the row itself.
            super(LayoutInflater.from((parent.getContext())).inflate(R.layout.row_quicklink, parent, false));
        }
    }
}
