/*
 * Shows one news item in full: its image, title, date and HTML body. getInstance puts the item and
 * a shared-element transition name into the arguments bundle. onViewCreated sets the toolbar
 * title, reads both values back and gives the transition name to the image, so a transition from
 * the list can match it. The search icon opens the search screen.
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
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.News.Model_News;

public class Fragment_NewsDetails extends BaseFragment {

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

    Model_News model_news;

    /**
     * The framework recreates fragments through a public empty constructor, so the item travels in
     * the arguments bundle instead.
     */
    public Fragment_NewsDetails() {
    }

    /**
     * The item goes into the bundle under key news, so Model_News must be Serializable. tName is
     * stored under key tname and later becomes the image's transition name.
     */
    public static Fragment_NewsDetails getInstance(Model_News news, String tName) {

        Fragment_NewsDetails fragmentNewsDetails = new Fragment_NewsDetails();

        Bundle bundle = new Bundle();
        bundle.putSerializable("news", news);
        bundle.putString("tname", tName);

        fragmentNewsDetails.setArguments(bundle);

        return fragmentNewsDetails;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_news_details;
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

        setToolbarTitle(R.string.home_label_news_details);

        // If the arguments are missing, model_news keeps its earlier value, which is null on first
        // show. If the stored value is not a Model_News, the cast fails and the catch only logs
        // it.
        try {
            if (getArguments() != null) {
                model_news = (Model_News) getArguments().getSerializable("news");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no item, the image, title, date and body keep whatever the layout gives them.
        if (model_news != null) {

            ViewCompat.setTransitionName(iv_image, getArguments().getString("tname"));
            // Glide loads the image path asynchronously, fades it in and center-crops it to the
            // view's bounds.
            Glide.with(getActivity()).load(model_news.getImagePath())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(iv_image);

            tvTitle.setText(model_news.getTitle());
            tvDate.setText(model_news.getNewsDate());
            // Html.fromHtml turns HTML markup in the full text into styled text. The title and
            // date are set as plain strings.
            tvDetails.setText(Html.fromHtml(model_news.getFullText()));
        }

    }


    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }


}
