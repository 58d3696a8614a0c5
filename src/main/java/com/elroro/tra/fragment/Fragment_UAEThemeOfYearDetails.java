/*
 * Shows one UAEThemeOfYear entry. getInstance stores the entry in the fragment's arguments under
 * "details", and onViewCreated reads it back. onViewCreated loads the logo with Glide, prints the
 * year, and fills the title and description from the Arabic or English part depending on isArabic.
 * The toolbar always shows the theme-of-year label, and the search icon opens Fragment_Search.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.uae_theme_of_year.UAEThemeOfYear;

public class Fragment_UAEThemeOfYearDetails extends BaseFragment {

    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.toolbar_label)
    TextView label_toolbar;

    @BindView(R.id.date)
    TextView tvDate;
    @BindView(R.id.details)
    TextView tvDetails;
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Filled from the arguments in onViewCreated; it stays null when no arguments were set.
     */
    UAEThemeOfYear model;

    public static Fragment getInstance(UAEThemeOfYear uaeThemeOfYear) {
        Fragment_UAEThemeOfYearDetails fragment = new Fragment_UAEThemeOfYearDetails();
        Bundle bundle = new Bundle();
        // This call needs a Serializable model, and the key must match the one read in
        // onViewCreated.
        bundle.putSerializable("details", uaeThemeOfYear);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setToolbarTitle(int resId) {


        label_toolbar.setText(resId);

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_uaetheme_details;
    }

    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.home_label_theme_of_year);
        // Any failure while reading or showing the model, such as a null model or a missing
        // language part, is printed, and the remaining views keep their layout defaults.
        try {
            if (getArguments() != null) {
                model = (UAEThemeOfYear) getArguments().getSerializable("details");
                Glide.with(getContext()).load(model.getLogo()).into(iv_image);
                // The empty-string prefix turns the year into text. If getYear returns an int,
                // passing it bare would select setText(int), which reads the value as a string
                // resource id.
                tvDate.setText("" + model.getYear());
                if (isArabic()) {
                    tvTitle.setText(model.getAr().getName());
                    tvDetails.setText(model.getAr().getDescription());
                } else {
                    tvTitle.setText(model.getEn().getName());
                    tvDetails.setText(model.getEn().getDescription());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }
}
