/*
 * Shows two lists in one RecyclerView, with all steps first and then all guides. getItemViewType
 * picks the row type from the position, and onCreateViewHolder builds the matching holder with the
 * shared callback. onBindViewHolder then fills the title, description and logo, shifting guide
 * positions back by the number of steps.
 */
package com.elroro.tra.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elroro.tra.api.model.output.services.ResponseServices;
import com.elroro.tra.utils.RecyclerRowItemCallbacks;
import com.elroro.tra.viewholder.ServiceGuideViewHolder;
import com.elroro.tra.viewholder.ServiceStepsViewHolder;

import java.util.List;

public class ServicesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ResponseServices.Detail> steps, guides;

    Context context;

    /**
     * These are the view type codes; both switches treat any value other than VIEW_TYPE_STEPS as a
     * guide.
     */
    final int VIEW_TYPE_STEPS = 0, VIEW_TYPE_GUIDE = 1;

    RecyclerRowItemCallbacks callback;

    public ServicesListAdapter(Context context, List<ResponseServices.Detail> steps, List<ResponseServices.Detail> guides, RecyclerRowItemCallbacks callback) {
        this.callback = callback;
        this.context = context;
        this.steps = steps;
        this.guides = guides;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_STEPS:
                return new ServiceStepsViewHolder(parent, callback);

            default:
                return new ServiceGuideViewHolder(parent, callback);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the holder, which RecyclerView created for this position's type, so
        // the casts below match.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_STEPS:
                ServiceStepsViewHolder vh = (ServiceStepsViewHolder) holder;
                vh.tvTitle.setText(steps.get(position).getName());
                vh.tvDesc.setText(steps.get(position).getDescription());
                Glide.with(context).load(steps.get(position).getLogo()).into(vh.ivImage);
                break;
            default:
                ServiceGuideViewHolder vh2 = (ServiceGuideViewHolder) holder;
                // The guide index is position minus steps.size(). For example, with 3 steps and 2
                // guides, position 4 reads guides.get(1).
                vh2.tvTitle.setText(guides.get(position - steps.size()).getName());
                vh2.tvDesc.setText(guides.get(position - steps.size()).getDescription());
                Glide.with(context).load(guides.get(position - steps.size()).getLogo()).into(vh2.ivImage);
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to steps.size()-1 are steps. For example, with 3 steps, position 3 is the
        // first guide.
        if (position < steps.size())
            return VIEW_TYPE_STEPS;
        else
            return VIEW_TYPE_GUIDE;
    }

    @Override
    public int getItemCount() {
        // Both lists must be non-null, and an empty steps list makes every row a guide.
        return steps.size() + guides.size();
    }
}
