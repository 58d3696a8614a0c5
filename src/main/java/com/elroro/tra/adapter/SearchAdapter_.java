/*
 * Lists search results grouped under header rows: each SearchItemModel is drawn as a header title
 * or a result line depending on isHeader(), and result lines colour every case-insensitive match
 * of the keyword. getItemViewType picks the type, onCreateViewHolder builds HeaderViewHolder or
 * SearchViewHolder for it, and onBindViewHolder dispatches on the holder's class.
 */
package com.elroro.tra.adapter;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.api.model.SearchItemModel;
import com.elroro.tra.viewholder.HeaderViewHolder;
import com.elroro.tra.viewholder.SearchViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter_ extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private List<SearchItemModel> searchedItems;
    private String keyword;
    /**
     * A resolved colour value, not a resource id, since it goes straight into ForegroundColorSpan.
     */
    private int color;

    public SearchAdapter_(int color, String toSearch, List<SearchItemModel> searchedItems) {
        this.color = color;
        this.keyword = toSearch;
        this.searchedItems = searchedItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Only 0 for headers and 1 for items are returned, so the exception in onCreateViewHolder
        // cannot be reached while this stays so.
        return searchedItems.get(position).isHeader() ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER)
            return new HeaderViewHolder(parent);
        if (viewType == TYPE_ITEM)
            return new SearchViewHolder(parent);

        throw new RuntimeException("No match for " + viewType + ".");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch on holder class matches the types chosen in getItemViewType; a header shows
        // only getName(), with no highlighting.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.headerTitle.setText(searchedItems.get(position).getName());
        } else if (holder instanceof SearchViewHolder) {
            bindSearchViewHolder((SearchViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return searchedItems.size();
    }

    private void bindSearchViewHolder(SearchViewHolder holder, int position) {
        String chunk = searchedItems.get(position).getName();
        holder.itemContent.setText(Html.fromHtml(chunk));

        // keyword must be non-null; an empty one skips highlighting and shows the name parsed as
        // HTML.
        if (keyword.length() > 0) {
            SpannableStringBuilder str = new SpannableStringBuilder(chunk);
            String text = chunk.toLowerCase();
            // The local copy shadows the field and holds the lowercased keyword; matching runs on
            // the lowercased name while spans go on the original, so for "Mobile Licence" and
            // "LIC" the span covers indexes 7 to 10, the "Lic".
            String keyword = this.keyword.toLowerCase();

            // Colour every case-insensitive match of the keyword
            Pattern p = Pattern.compile(Pattern.quote(keyword));
            Matcher m = p.matcher(text);

            while (m.find()) {
                str.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.itemContent.setText(str);
        } else {
            holder.itemContent.setText(Html.fromHtml(chunk));
        }
    }
}
