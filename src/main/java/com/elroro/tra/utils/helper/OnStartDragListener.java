package com.elroro.tra.utils.helper;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.api.model.output.home.HomeModel;

/**
 * The screen behind a reorderable home list: starts drags from a row's handle and is told of
 * swiped-away and moved sections.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    void onSwipe(HomeModel.Data item, int position);

    void onItemReorder(HomeModel.Data item, int fromPosition, int toPosition);
}
