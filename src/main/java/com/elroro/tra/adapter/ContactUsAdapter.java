/*
 * Shows ContactUsModel entries in a RecyclerView as contact cards. Each bind copies the title, PO
 * box and coordinates text from the model, loads the QR image with Picasso and forces the number
 * and fax views to left-to-right layout. The toll-free and international rows open the dialer and
 * the email row opens a mail chooser, while the coordinates, call center and happiness rows get
 * listeners that do nothing. The list is held by reference, so the item count follows the caller's
 * list.
 */
package com.elroro.tra.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ContactUsAdapter extends RecyclerView.Adapter<ContactUsAdapter.viewHolder> {

    /**
     * Backing list, shared with the caller that passed it in; it must not be null, since
     * getItemCount and each bind read it directly.
     */
    ArrayList<ContactUsModel> arraylist;

    public ContactUsAdapter(ArrayList<ContactUsModel> arraylist) {
        this.arraylist = arraylist;
    }

    /**
     * Sets the view's layout direction to View.LAYOUT_DIRECTION_LTR, so number and fax
     * text keep left-to-right order even in a right-to-left locale. Any exception is printed and
     * ignored.
     */
    void setReverseLayout(TextView tv) {
        try {
            tv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return new viewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {

        // Only these three texts come from the model; the toll-free, international and fax views
        // get no text here, only a layout direction below.
        holder.tvTitle.setText(arraylist.get(position).tvTitle);
        holder.mPOBoxTextView.setText(arraylist.get(position).mPOBox);
        holder.mCoordinates.setText(arraylist.get(position).coordniates);

        setReverseLayout(holder.mTollFreeTextView);
        setReverseLayout(holder.mInternationalNumberTextView);
        setReverseLayout(holder.mFaxTextView);

        // Picasso loads the image off the main thread, and on a recycled holder into() replaces
        // any earlier request still pending for the same ImageView.
        Picasso.get().load(arraylist.get(position).mQRImage).into(holder.mQRImageView);

        // Listeners are set on every bind, replacing those left on a recycled holder.
        holder.llTollFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "800 00", null));
                holder.itemView.getContext().startActivity(intent);
            }
        });
        holder.llInternational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+10000000000", null));
                holder.itemView.getContext().startActivity(intent);
            }
        });
        holder.llEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email, and
                // the chooser titled by email_intent_chooser lets the user pick one.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "info@contact.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                holder.itemView.getContext().startActivity(Intent.createChooser(intent, holder.itemView.getContext().getString(R.string.email_intent_chooser)));
            }
        });


        holder.llCoordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.llCallCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.llHappiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    class viewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.ll_toll_free)
        public LinearLayout llTollFree;
        @BindView(R.id.ll_international)
        public LinearLayout llInternational;
        @BindView(R.id.ll_email)
        public LinearLayout llEmail;
        @BindView(R.id.ll_coordinates)
        public LinearLayout llCoordinate;
        @BindView(R.id.ll_call_center)
        public LinearLayout llCallCenter;
        @BindView(R.id.ll_happiness)
        public LinearLayout llHappiness;
        @BindView(R.id.iv_qr)
        public ImageView mQRImageView;
        @BindView(R.id.pobox)
        public TextView mPOBoxTextView;
        @BindView(R.id.tv_tollfree)
        public TextView mTollFreeTextView;
        @BindView(R.id.tv_international_num)
        public TextView mInternationalNumberTextView;
        @BindView(R.id.tv_fax)
        public TextView mFaxTextView;
        @BindView(R.id.coordinator)
        public TextView mCoordinates;

        /**
         * attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
         * row's layout params are resolved.
         */
        public viewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact_us_abu_dhabi, parent, false));
        }

    }

}
