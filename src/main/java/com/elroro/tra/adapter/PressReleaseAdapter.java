/*
 * Reuses its parent's binding of press release rows and adds one step: a tap on a bound row hands
 * the row's item back to the info hub fragment.
 */
package com.elroro.tra.adapter;

import androidx.annotation.NonNull;

import com.elroro.tra.api.model.output.press_release.EN;
import com.elroro.tra.fragment.InfoHubFragment;
import com.elroro.tra.viewholder.NewsListViewHolder;

import java.util.List;

/**
 * The info hub's press releases: the rows of AllPressReleaseListAdapter; a tap opens the release
 * through InfoHubFragment.loadPressReleaseDetails.
 */
public class PressReleaseAdapter extends AllPressReleaseListAdapter {

    private final InfoHubFragment infoHub;

    public PressReleaseAdapter(InfoHubFragment frag, List<EN> items) {
        super(null, items);
        this.infoHub = frag;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsListViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set again on every bind, so a recycled row reports its current item; the tag must hold
        // an EN, or the cast throws.
        holder.parent.setOnClickListener(view -> infoHub.loadPressReleaseDetails((EN) view.getTag()));
    }
}
