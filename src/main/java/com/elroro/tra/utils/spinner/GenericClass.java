/*
 * Adapts a List for a Spinner. getView builds the closed-spinner row from simple_spinner_item, and
 * getDropDownView builds list rows from the configurable layout; both put String.valueOf of the
 * item into the row's text view. A null list becomes an empty one, giving a count of 0.
 */
package com.elroro.tra.utils.spinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter over any list: each row shows its item's toString(). Rows use the platform's
 * simple spinner layouts unless another drop-down layout (with a TextView at its root or as
 * android:id/text1) is set.
 */
public class GenericClass<T> extends BaseAdapter {

    private final List<T> items;
    private int dropDownLayout = android.R.layout.simple_spinner_dropdown_item;

    public GenericClass(List<T> items) {
        // The caller's list is kept, not copied, so changes made to it later are what getCount and
        // getItem read.
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setDropDownViewResource(int layout) {
        dropDownLayout = layout;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, dropDownLayout);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is used as it comes, without checking which layout it was inflated from.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // A platform layout's root is itself a TextView; other layouts are searched for
        // android:id/text1, and a layout with neither is returned with no text set.
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.text1);
        if (text != null) {
            // String.valueOf turns a null item into "null" instead of throwing.
            text.setText(String.valueOf(getItem(position)));
        }
        return view;
    }
}
