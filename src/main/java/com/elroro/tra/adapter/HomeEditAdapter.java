/*
 * Lists home-screen entries as rows with a tick image and a label, and lets the user switch each
 * entry on or off. The ticks shown come from the isChecked flags in the list passed in. Each tap
 * also rewrites the HomeModel saved under the shared-preferences key "HomeScreens" on the host
 * BaseActivity, matching entries by type. The adapter refuses to untick the only ticked entry.
 */
package com.elroro.tra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.api.model.output.home.HomeModel;
import com.elroro.tra.viewholder.BaseViewHolder;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.List;

public class HomeEditAdapter extends RecyclerView.Adapter<HomeEditAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    public ArrayList<HomeModel.Data> imageModelArrayList;
    Context ctx;

    public HomeEditAdapter(Context ctx, List<HomeModel.Data> imageModelArrayList) {

        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
        // The cast means the caller must pass an ArrayList. The list is then shared with the
        // caller, and the tap handler changes its items in place.
        this.imageModelArrayList = (ArrayList<HomeModel.Data>) imageModelArrayList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myHolder, final int position) {
        // Both branches set the image because holders are recycled and would otherwise keep the
        // previous row's tick.
        if (imageModelArrayList.get(position).isChecked()) {
            myHolder.checkBox.setImageResource(R.drawable.ic_check_mark);
        } else {
            myHolder.checkBox.setImageResource(android.R.color.transparent);
        }

        myHolder.tv.setText(ctx.getString(imageModelArrayList.get(position).getTxt()));

        // The row position is kept on the row view and read back when the row is tapped.
        myHolder.rel.setTag(position);
        myHolder.rel.setOnClickListener(view -> {
                    Integer pos = (Integer) myHolder.rel.getTag();

                    if (imageModelArrayList.get(pos).isChecked()) {
                        // Unticking is blocked when this is the only ticked row. With three rows
                        // and one ticked, tapping that one shows the error toast and changes
                        // nothing.
                        if (getCheckedCount() == 1) {
                            FancyToast.makeText(ctx,
                                    ctx.getString(R.string.quick_links_error_min_1),
                                    FancyToast.LENGTH_LONG,
                                    FancyToast.ERROR,
                                    false).show();
                        } else {
                            //uncheck
                            HomeModel homeModel = (HomeModel) ((BaseActivity)ctx).getObjectFromSharedPref("HomeScreens", HomeModel.class);
                            for (int i = 0; i < homeModel.getData().size(); i++) {
                                if (homeModel.getData().get(i).getType() == imageModelArrayList.get(position).getType())
                                    homeModel.getData().get(i).setChecked(false);
                            }
                            ((BaseActivity)ctx).saveObjectInSharedPref(homeModel, "HomeScreens");

                            // The in-memory flag and the tick image are updated directly, without
                            // a notify call, after the saved model is written.
                            imageModelArrayList.get(pos).setChecked(false);
                            myHolder.checkBox.setImageResource(android.R.color.transparent);
                        }
                    } else {
                        imageModelArrayList.get(pos).setChecked(true);
                        myHolder.checkBox.setImageResource(R.drawable.ic_check_mark);

                        //check
                        HomeModel homeModel = (HomeModel) ((BaseActivity)ctx).getObjectFromSharedPref("HomeScreens", HomeModel.class);
                        for (int i = 0; i < homeModel.getData().size(); i++) {
                            if (homeModel.getData().get(i).getType() == imageModelArrayList.get(position).getType())
                                homeModel.getData().get(i).setChecked(true);
                        }
                        ((BaseActivity)ctx).saveObjectInSharedPref(homeModel, "HomeScreens");
                    }

                }
        );
    }

    /**
     * Counts ticked entries in the adapter's list, not in the saved HomeModel. It returns 0 for an
     * empty list.
     */
    private int getCheckedCount() {
        int count = 0;
        for (int i = 0; i < imageModelArrayList.size(); i++)
            if (imageModelArrayList.get(i).isChecked()) count++;
        return count;
    }

    @Override
    public int getItemCount() {
        return imageModelArrayList.size();
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.chk_img)
        protected ImageView checkBox;
        @BindView(R.id.txt)
        protected TextView tv;
        @BindView(R.id.rel)
        RelativeLayout rel;

        public MyViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_edit, parent, false));
        }

    }
}
