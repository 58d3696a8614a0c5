/*
 * Wraps a platform Spinner whose adapter is a HintAdapter put in front of a GenericClass: inner
 * row 0 is the hint, and inner rows 1..n are the items shifted by one. A second Spinner, never
 * added as a child, holds the plain GenericClass so the listener sees item positions. The inner
 * selection listener translates each real choice before forwarding it. Hint text, hint colour and
 * selected-item colour live here and are read by HintAdapter each time it builds a view, so the
 * setters only ask for a redraw. Selection calls act on the inner spinner, so they have an effect
 * only after setAdapter.
 */
package com.elroro.tra.utils.spinner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * A Spinner that starts with nothing chosen and shows a hint until the user picks an item.
 * Children: 0 is the Spinner, 1 the drop-down arrow (ImageView). Positions and items are those of
 * the GenericClass adapter; -1 / null mean nothing is chosen. The hint is row 0 of the inner
 * Spinner's adapter, so getSpinner().getSelectedItemPosition() is one more than
 * getSelectedItemPosition().
 */
public class AwesomeSpinner extends RelativeLayout {

    /**
     * The visible spinner; after setAdapter its adapter is the HintAdapter, so its positions
     * include the hint row.
     */
    private final Spinner spinner;
    private final ImageView arrow;
    // Reported to the listener as parent, so its positions are those of the GenericClass adapter.
    private final Spinner itemsView;
    /**
     * Never null: setSpinnerHint maps null to "".
     */
    private String hint = "";
    private int hintTextColor = Color.GRAY;
    /**
     * Null means item views keep the text colour their layout gives them.
     */
    private Integer selectedItemColor;
    /**
     * 0 means none set; it is kept so an adapter passed to setAdapter later gets it too.
     */
    private int dropDownLayout;
    private HintAdapter hintAdapter;
    private AdapterView.OnItemSelectedListener listener;

    public AwesomeSpinner(Context context) {
        this(context, null);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spinner = new Spinner(context);
        itemsView = new Spinner(context);
        // Clearing the background drops the spinner's own decoration, so the arrow ImageView is
        // the indicator shown.
        spinner.setBackground(null);
        addView(spinner, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        LayoutParams arrowParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        arrowParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(arrow, 1, arrowParams);
        // Taps on the arrow open the list too.
        arrow.setOnClickListener(v -> spinner.performClick());

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the hint: choosing it (clearSelection) is not reported.
                if (position > 0 && listener != null) {
                    // Keeping itemsView's selection in step lets the listener read the chosen item
                    // from parent. Example: the user picks inner row 3, and the listener gets
                    // position 2 with itemsView also at 2.
                    itemsView.setSelection(position - 1);
                    listener.onItemSelected(itemsView, view, position - 1, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (listener != null) {
                    // Here parent is the inner spinner, not itemsView, so any position read from
                    // it counts the hint row.
                    listener.onNothingSelected(parent);
                }
            }
        });
    }

    public Spinner getSpinner() {
        return spinner;
    }

    /**
     * Replaces the items; nothing is chosen afterwards.
     */
    public void setAdapter(GenericClass adapter) {
        // This is set on the items adapter before wrapping, so the drop-down rows HintAdapter
        // takes from it use the layout.
        if (dropDownLayout != 0) {
            adapter.setDropDownViewResource(dropDownLayout);
        }
        hintAdapter = new HintAdapter(adapter);
        itemsView.setAdapter(adapter);
        spinner.setAdapter(hintAdapter);
        // Row 0 is the hint, so a new adapter starts with nothing chosen; the listener call this
        // may cause for row 0 is skipped.
        spinner.setSelection(0);
    }

    public void setDropDownViewResource(int layout) {
        dropDownLayout = layout;
        if (hintAdapter != null) {
            // The layout is applied to the current items, then the redraw rebuilds the rows with
            // it.
            hintAdapter.items.setDropDownViewResource(layout);
            hintAdapter.notifyDataSetChanged();
        }
    }

    public void setSpinnerHint(String hint) {
        this.hint = hint == null ? "" : hint;
        refresh();
    }

    public void setHintTextColor(int color) {
        hintTextColor = color;
        refresh();
    }

    /**
     * Text color of the chosen item shown in the closed spinner.
     */
    public void setSelectedItemHintColor(int color) {
        selectedItemColor = color;
        refresh();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public Object getSelectedItem() {
        // This goes through HintAdapter.getItem, so it is null while the hint is shown.
        return spinner.getSelectedItem();
    }

    public int getSelectedItemPosition() {
        // Subtracts the hint row: inner 0 gives -1 and inner 3 gives 2. The max also turns the -1
        // reported before any adapter is set into -1 rather than -2.
        return Math.max(-1, spinner.getSelectedItemPosition() - 1);
    }

    /**
     * Chooses the item at position; a negative position clears the choice.
     */
    public void setSelection(int position) {
        // Example: 0 selects inner row 1, and -5 selects row 0 (the hint). Positions past the last
        // item pass on to Spinner unchecked.
        spinner.setSelection(position < 0 ? 0 : position + 1);
    }

    public void clearSelection() {
        spinner.setSelection(0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Both children take the state, so the closed spinner and the arrow change together.
        spinner.setEnabled(enabled);
        arrow.setEnabled(enabled);
    }

    private void refresh() {
        if (hintAdapter != null) {
            hintAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every position above 0 maps to the wrapped items at position - 1.
     */
    private class HintAdapter extends BaseAdapter {

        // Spinner allows one view type, so hint and item views are told apart by this tag.
        private final Object hintTag = new Object();

        final GenericClass items;

        HintAdapter(GenericClass items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // One extra row for the hint, so an empty GenericClass still gives a count of 1.
            return items.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? null : items.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // A disabled row 0 cannot be picked from the open list; the hint is reached only
            // through setSelection(0), a negative setSelection, or clearSelection.
            return position != 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(convertView, parent, android.R.layout.simple_spinner_item);
            }
            // A recycled hint view is not handed to the items adapter, which would otherwise write
            // item text into a view still tagged as a hint.
            View view = items.getView(position - 1, reusable(convertView), parent);
            // Only the closed-spinner view is recoloured; drop-down rows keep the items adapter's
            // colours.
            if (selectedItemColor != null && view instanceof TextView) {
                ((TextView) view).setTextColor(selectedItemColor);
            }
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(convertView, parent, android.R.layout.simple_spinner_dropdown_item);
            }
            return items.getDropDownView(position - 1, reusable(convertView), parent);
        }

        private View reusable(View convertView) {
            // Returns null for hint views so the wrapped adapter inflates a fresh view.
            return convertView != null && convertView.getTag() == hintTag ? null : convertView;
        }

        private View hintView(View convertView, ViewGroup parent, int layout) {
            // A convertView is reused only if it was itself made as a hint view. Otherwise the
            // platform layout is inflated, and its root is a TextView.
            TextView view = convertView != null && convertView.getTag() == hintTag ? (TextView) convertView
                    : (TextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // The tag lets reusable and later hintView calls recognise this view when it comes
            // back as convertView.
            view.setTag(hintTag);
            view.setText(hint);
            view.setTextColor(hintTextColor);
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            return view;
        }
    }
}
