/*
 * Lists search results as plain strings and colours each case-insensitive occurrence of the search
 * text with colorPrimary. The colour is resolved through the Context passed as the last
 * constructor argument. With an empty search text the rows show each string parsed as HTML
 * instead.
 */
package com.elroro.tra.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {
    private ArrayList<String> searchedItems;

    String toSearch;
    Context context;

    public SearchAdapter(Context context, List<String> searchedItems, String toSearch, Context mContext) {
        // The list is cast rather than copied, so callers must pass an ArrayList or the
        // constructor throws ClassCastException.
        this.searchedItems = (ArrayList<String>) searchedItems;
        this.toSearch = toSearch;
        this.context = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String chunk = searchedItems.get(position);
        holder.tv.setText(Html.fromHtml(chunk));

        // With a non-empty search string the spans are laid on the unparsed string; with an empty
        // one the string is parsed as HTML.
        if (toSearch.length() > 0) {
            int start = chunk.indexOf(toSearch);
            SpannableStringBuilder str = new SpannableStringBuilder(chunk);
            String text = chunk.toLowerCase();
            String keyword = toSearch.toLowerCase();
            // Colour every case-insensitive match of the search text

            Pattern p = Pattern.compile(Pattern.quote(keyword));
            Matcher m = p.matcher(text);

            while (m.find()) {
                // Each match gets a new span object, since setting one span instance again would
                // move it rather than add a second range.
                str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            }
            holder.tv.setText(str);
        } else {
            holder.tv.setText(Html.fromHtml(chunk));
        }

    }

    @Override
    public int getItemCount() {
        return searchedItems.size();
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.txt)
        protected TextView tv;

        public MyViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search, parent, false));
        }
    }
}
