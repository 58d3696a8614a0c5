/*
 * Lists main service groups as rows with a name, a description, an icon and a count of services.
 * The host BaseFragment is kept for two jobs in onBindViewHolder: converting the count with its
 * changeNumberToArabicNumber helper, and looking up the localized "services" label. getItem lets
 * callers read the model at a given position.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.services.MainServicesModel;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MainServicesAdapter extends RecyclerView.Adapter<MainServicesAdapter.ViewHolder> {
    BaseFragment mContext;

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.sub_name)
        TextView subName;
        @BindView(R.id.service_number)
        TextView serviceNumber;

        ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_service, parent, false));
        }
    }

    private ArrayList<MainServicesModel> mlist;

    public MainServicesAdapter(BaseFragment context, ArrayList<MainServicesModel> mlist) {
        this.mlist = mlist;
        mContext = context;
    }

    /**
     * Returns the element of the shared list directly. An index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public MainServicesModel getItem(int position) {
        return mlist.get(position);
    }

    @NonNull
    @Override
    public MainServicesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MainServicesAdapter.ViewHolder holder, final int position) {
        MainServicesModel item = mlist.get(position);
        holder.name.setText(item.getName());
        holder.subName.setText(item.getDisc());
        // Example: with an item count of 3, the row reads the converted form of 3, then a space,
        // then the services string.
        holder.serviceNumber.setText(mContext.changeNumberToArabicNumber(mlist.get(position).getItemcount(), true) + " " + mContext.getString(R.string.services));
        // Picasso loads the icon asynchronously. When the holder is reused, the new into call
        // replaces the earlier request for this ImageView.
        Picasso.get().load(item.getIcon()).into(holder.icon);

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
