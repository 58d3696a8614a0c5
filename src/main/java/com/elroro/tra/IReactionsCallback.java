/*
 * Callback for reactions on the item at a position: adding or removing a thumbs-up, or flagging,
 * each given the user name, a TextView and the Likes list.
 */
package com.elroro.tra;

import android.widget.ImageView;
import android.widget.TextView;

import com.elroro.tra.api.model.input.review.Likes;

import java.util.ArrayList;

public interface IReactionsCallback {
    public void thumbsup(String username, int position, TextView textView, ArrayList<Likes> likes
            , ImageView thumbsup);

    public void removeThumbsUp(String username, int position, TextView textView, ArrayList<Likes> likes
            , ImageView thumbsUpImage);

    public void flag(String username, int position, TextView textView, ArrayList<Likes> likes);
}
