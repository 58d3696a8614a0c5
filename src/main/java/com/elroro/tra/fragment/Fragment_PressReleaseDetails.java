/*
 * Shows one press release in full: its image, title, formatted publication date and HTML
 * description. getInstance stores the EN item and a transition name in the arguments bundle.
 * onViewCreated reads them back after setting the toolbar title and gives the name to the image
 * for a shared-element transition. The search icon opens the search screen.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.press_release.EN;

public class Fragment_PressReleaseDetails extends BaseFragment {

    @BindView(R.id.toolbar_label)
    TextView label_toolbar;

    @BindView(R.id.iv_image)
    ImageView iv_image;

    @BindView(R.id.NewsTitle)
    TextView tvTitle;

    @BindView(R.id.NewsDate)
    TextView tvDate;

    @BindView(R.id.NewsDetails)
    TextView tvDetails;

    private EN model_pr;

    /**
     * Fragment recreation goes through this empty constructor, so the item is passed only through
     * the arguments bundle.
     */
    public Fragment_PressReleaseDetails() {
    }

    /**
     * The same keys, news and tname, are used as on the news detail screen, and EN must be
     * Serializable to be stored.
     */
    public static Fragment_PressReleaseDetails getInstance(EN news, String tName) {

        Fragment_PressReleaseDetails fragmentPressRelease = new Fragment_PressReleaseDetails();

        Bundle bundle = new Bundle();
        bundle.putSerializable("news", news);
        bundle.putString("tname", tName);

        fragmentPressRelease.setArguments(bundle);

        return fragmentPressRelease;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_press_release_details;
    }


    @Override
    protected void gotoInfoScreen() {

    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }


    private void setToolbarTitle(int title) {
        label_toolbar.setText(title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(R.string.info_press_release);

        // Missing arguments leave model_pr null. A stored value of another type throws on the
        // cast, and the catch only logs it.
        try {
            if (getArguments() != null) {
                model_pr = (EN) getArguments().getSerializable("news");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without an item, every view keeps its layout defaults.
        if (model_pr != null) {

            ViewCompat.setTransitionName(iv_image, getArguments().getString("tname"));
            // The image is loaded asynchronously with a cross-fade and center-cropped into the
            // view.
            Glide.with(getContext()).load(model_pr.getImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(iv_image);

            tvTitle.setText(model_pr.getTitle());
            // The raw publication date goes through MyApplication.getFormattedDate before display,
            // while the news screen shows its date string unchanged.
            tvDate.setText(MyApplication.getFormattedDate(model_pr.getPubDate()));
            // The description is read as HTML, so its markup becomes styled text instead of
            // literal tags.
            tvDetails.setText(Html.fromHtml(model_pr.getDescription()));
        }

    }


    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }


}
