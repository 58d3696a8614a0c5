package com.elroro.tra.utils;

import android.view.View;

/**
 * Row events an adapter passes back to its screen: a tap or long press on the whole row, or on a
 * view inside it.
 */
public interface RecyclerRowItemCallbacks {

    void onRowClicked(int position);

    void onRowLongClicked(int position);

    void onRowItemClicked(View view, int position);

    void onRowItemLongClicked(View view, int position);
}
