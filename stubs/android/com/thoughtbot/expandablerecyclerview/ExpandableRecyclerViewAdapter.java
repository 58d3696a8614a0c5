// Stand-in for the expandablerecyclerview library (com.thoughtbot.expandablerecyclerview), written for this project.
package com.thoughtbot.expandablerecyclerview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Shows the groups as a flat list: each group row, followed by its item rows while it is
 * expanded. All groups start collapsed; a click on a group row toggles it. Flat positions are
 * the adapter positions of that list.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    private static final String EXPANDED_STATE = "expandable_recyclerview_adapter_expand_state";
    private static final int TYPE_CHILD = 1;
    private static final int TYPE_GROUP = 2;

    protected final List<? extends ExpandableGroup> groups;
    private boolean[] expanded;
    private GroupExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /**
     * @param childIndex the item's index in group.getItems()
     */
    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded[at[0]]) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener listener) {
        this.expandCollapseListener = listener;
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        int index = groups.indexOf(group);
        return index >= 0 && expanded[index];
    }

    /**
     * Only toggles; the library's adapter first passes the click to a listener set with its
     * setOnGroupClickListener, which this stub does not have.
     */
    @Override
    public boolean onGroupClick(int flatPos) {
        return toggleGroup(flatPos);
    }

    /**
     * Toggles the group whose row is at flatPos.
     *
     * @return whether the group is now expanded
     */
    public boolean toggleGroup(int flatPos) {
        return toggle(unflatten(flatPos)[0]);
    }

    /**
     * Toggles group; a group that is not in the list is left alone.
     *
     * @return whether the group is now expanded
     */
    public boolean toggleGroup(ExpandableGroup group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return false;
        }
        return toggle(index);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBooleanArray(EXPANDED_STATE, expanded);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(EXPANDED_STATE)) {
            return;
        }
        expanded = savedInstanceState.getBooleanArray(EXPANDED_STATE);
        notifyDataSetChanged();
    }

    private boolean toggle(int index) {
        ExpandableGroup group = groups.get(index);
        int groupPos = flatPositionOf(index);
        expanded[index] = !expanded[index];
        notifyItemChanged(groupPos);
        // Insert or remove notices and the listener call happen here even for a group with no
        // items; the library's adapter skips both when the item count is 0.
        if (expanded[index]) {
            notifyItemRangeInserted(groupPos + 1, group.getItemCount());
            if (expandCollapseListener != null) {
                expandCollapseListener.onGroupExpanded(group);
            }
        } else {
            notifyItemRangeRemoved(groupPos + 1, group.getItemCount());
            if (expandCollapseListener != null) {
                expandCollapseListener.onGroupCollapsed(group);
            }
        }
        // The state after the toggle is returned; the library's toggle returns the state before
        // it, so true there means the click collapsed the group.
        return expanded[index];
    }

    private int flatPositionOf(int groupIndex) {
        int pos = 0;
        for (int i = 0; i < groupIndex; i++) {
            pos += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        }
        return pos;
    }

    // {group index, child index}, the child index being -1 for a group row.
    private int[] unflatten(int flatPos) {
        int pos = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            if (pos == 0) {
                return new int[]{i, -1};
            }
            pos--;
            int children = expanded[i] ? groups.get(i).getItemCount() : 0;
            if (pos < children) {
                return new int[]{i, pos};
            }
            pos -= children;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPos);
    }
}
