/*
 * Reports row clicks of a RecyclerView with the row's adapter position. SUPPORTS maps each
 * RecyclerView to at most one instance, and addTo reuses it. That instance gives every row view
 * one shared click listener: rows already shown get it at construction, and rows attached later
 * get it through mAttachListener. Each click looks up the current position and forwards it to
 * whatever listener was last set.
 */
package com.elroro.tra.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Row click listener for a RecyclerView: each attached row view gets a click listener that reports
 * the row's adapter position. A RecyclerView has one instance, so calling addTo again replaces the
 * listener rather than adding a second one.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    /**
     * Weak keys and weak values mean the map itself keeps neither the RecyclerView nor the
     * instance alive. The instance stays reachable through mAttachListener, which is registered on
     * the RecyclerView.
     */
    private static final Map<RecyclerView, WeakReference<ItemClickSupport>> SUPPORTS = new WeakHashMap<>();

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener set, or after it is set to null, clicks are dropped.
            if (mOnItemClickListener == null) {
                return;
            }
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
            // The position is looked up at click time, so it follows inserts and moves made after
            // the row was bound. NO_POSITION, for example for a row being removed, drops the
            // click.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClicked(mRecyclerView, position, v);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // A reused row view is attached again and just gets the same listener;
                    // detaching clears nothing.
                    view.setOnClickListener(mOnClickListener);
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
        // Rows already on screen get the listener too.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(mOnClickListener);
        }
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        WeakReference<ItemClickSupport> ref = SUPPORTS.get(view);
        // The weak value may already be cleared. A new instance is then created and stored,
        // replacing the stale entry.
        ItemClickSupport support = ref != null ? ref.get() : null;
        if (support == null) {
            support = new ItemClickSupport(view);
            SUPPORTS.put(view, new WeakReference<>(support));
        }
        return support;
    }

    /**
     * Returns this so the call can be chained after addTo. A new listener replaces the previous
     * one.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }
}
