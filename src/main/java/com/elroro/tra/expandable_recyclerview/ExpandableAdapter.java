package com.elroro.tra.expandable_recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.fragment.BaseFragment;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * The all-services list: a row per ParentService (icon, title, subtitle, expand arrow) and, while
 * it is expanded, a row per ChildService (icon, name). A tap on a group toggles it and then tells
 * the group listener; a tap on a child tells the child listener.
 */
public class ExpandableAdapter extends ExpandableRecyclerViewAdapter<ExpandableAdapter.ParentViewHolder, ExpandableAdapter.ChildServiceViewHolder> {

    public interface OnChildClickListener {
        /**
         * @param childListPosition the row's adapter position
         * @param childPosition     the child's index in parentService.getItems()
         */
        void onChildClick(ChildServiceViewHolder holder, int childListPosition, ParentService parentService, int childPosition);
    }

    public interface OnParentClickListener {
        /**
         * @param groupPosition the group's index in the list, told after the group was toggled
         */
        void onParentClick(int groupPosition, ParentService group);
    }

    final BaseFragment mContext;
    private final OnChildClickListener childClickListener;
    private final OnParentClickListener parentClickListener;

    public ExpandableAdapter(BaseFragment context, List<ParentService> groups, OnChildClickListener childClickListener, OnParentClickListener parentClickListener) {
        super(groups);
        this.mContext = context;
        this.childClickListener = childClickListener;
        this.parentClickListener = parentClickListener;
    }

    @Override
    public ParentViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new ParentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_parent, parent, false));
    }

    @Override
    public ChildServiceViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_child, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(ParentViewHolder holder, int flatPosition, ExpandableGroup group) {
        ParentService parentService = (ParentService) group;
        holder.tvTitle.setText(parentService.getTitle());
        holder.tvSubtitle.setText(parentService.getSubtitle());
        holder.ivIcon.setImageResource(parentService.getIcon());
    }

    @Override
    public void onBindChildViewHolder(ChildServiceViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        ParentService parentService = (ParentService) group;
        ChildService childService = parentService.getItems().get(childIndex);
        holder.tvName.setText(childService.getName());
        holder.ivIcon.setImageResource(childService.getIcon());
        // The row keeps its group and index while other groups open or close above it; only its
        // adapter position changes, so that is read at click time.
        holder.itemView.setOnClickListener(v -> {
            if (childClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                childClickListener.onChildClick(holder, holder.getAdapterPosition(), parentService, childIndex);
            }
        });
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        int groupPosition = groupIndexAt(flatPos);
        boolean expanded = super.onGroupClick(flatPos);
        if (parentClickListener != null && groupPosition >= 0) {
            parentClickListener.onParentClick(groupPosition, (ParentService) getGroups().get(groupPosition));
        }
        return expanded;
    }

    /**
     * The index of the group whose row is at flatPos, or -1 if that row is not a group row.
     */
    private int groupIndexAt(int flatPos) {
        int pos = 0;
        for (int i = 0; i < getGroups().size(); i++) {
            if (pos == flatPos) {
                return i;
            }
            ExpandableGroup group = getGroups().get(i);
            pos += 1 + (isGroupExpanded(group) ? group.getItemCount() : 0);
        }
        return -1;
    }

    public static class ParentViewHolder extends GroupViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubtitle;
        ImageView ivArrow;

        public ParentViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_parent_icon);
            tvTitle = itemView.findViewById(R.id.tv_parent_title);
            tvSubtitle = itemView.findViewById(R.id.tv_parent_subtitle);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
        }

        @Override
        public void expand() {
            ivArrow.setRotation(180);
        }

        @Override
        public void collapse() {
            ivArrow.setRotation(0);
        }
    }

    public static class ChildServiceViewHolder extends ChildViewHolder {
        ImageView ivIcon;
        TextView tvName;

        public ChildServiceViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_child_icon);
            tvName = itemView.findViewById(R.id.tv_child_name);
        }
    }
}
