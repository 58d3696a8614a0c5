package com.elroro.tra.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A row holder whose subclass's @BindView fields are set from the row by the subclass's
 * generated X_ViewBinding class, so they can be used in the subclass constructor right after
 * super().
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
