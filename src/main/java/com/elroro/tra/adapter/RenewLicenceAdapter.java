/*
 * Lists licence renewal records, showing each certificate number and status text, and colours the
 * status with an active or inactive oval background chosen by ModelRenewLicense.isActive().
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;
import com.elroro.tra.api.model.ModelRenewLicense;

import java.util.List;

public class RenewLicenceAdapter extends RecyclerView.Adapter<com.elroro.tra.viewholder.RenewLicenceViewHolder> {

    List<ModelRenewLicense> list;

    public RenewLicenceAdapter(List<ModelRenewLicense> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public com.elroro.tra.viewholder.RenewLicenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new com.elroro.tra.viewholder.RenewLicenceViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull com.elroro.tra.viewholder.RenewLicenceViewHolder holder, int position) {

        ModelRenewLicense model = list.get(position);
        holder.cert_num.setText(model.getCertificateNumber());
        holder.status.setText(model.getStatus());
        // Both branches set a background, so a recycled holder never keeps the colour of the row
        // it showed before.
        if (model.isActive()) {

            holder.status.setBackgroundResource(R.drawable.oval_status_active);
        } else {
            holder.status.setBackgroundResource(R.drawable.oval_status_inactive);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
