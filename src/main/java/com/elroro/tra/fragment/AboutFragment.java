/*
 * Shows the about screen: it sets the toolbar title, then sends each tapped row to a destination.
 * Back and close replace the screen with a new HomeFragment_slider through openFragment. The about
 * row opens a bundled asset page through openLink. The charter and manual rows start
 * PDFviewActivity, and the remaining policy and information rows start SettingWebViewActivity; in
 * both groups the rows differ only in the string put under the "title" extra. The toolbarLabel
 * view and all the click wiring come from AboutFragment_ViewBinding, so they are only usable
 * between its construction and its unbind.
 */
package com.elroro.tra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.PDFviewActivity;
import com.elroro.tra.activity.SettingWebViewActivity;

public class AboutFragment extends BaseFragment {

    /**
     * Set by AboutFragment_ViewBinding's constructor and set back to null by its unbind.
     */
    @BindView(R.id.toolbar_label)
    TextView toolbarLabel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label is set from a string resource on every view creation, so it never depends on
        // saved instance state.
        toolbarLabel.setText(getString(R.string.profile_label_about_tra));
    }


    @Override
    protected int getFragmentLayout() {
        // Every id named in the @OnClick sets below must exist in this layout, because the binding
        // looks each one up as required and fails if one is missing.
        return R.layout.fragment_about;
    }

    /**
     * Left empty, so a call here has no effect on this screen.
     */
    @Override
    protected void gotoInfoScreen() {

    }

    /**
     * Returns false without doing anything; the close handler below does the same.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        return false;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return false;
    }


    /**
     * This id list must match the views wired in AboutFragment_ViewBinding. The toolbar and
     * toplevel ids are registered here but have no case in the switch, so tapping them reaches the
     * default branch and does nothing.
     */
    @OnClick({R.id.close_button, R.id.back_button, R.id.toolbar, R.id.rel_about_tra
            , R.id.rel_customer_happiness_charter, R.id.rel_customer_mannual, R.id.rel_disclaimer,
            R.id.rel_privacy_policy_, R.id.rel_copy_right, R.id.rel_participation_policy, R.id.rel_opendata_,
            R.id.rel_glossary, R.id.rel_useful_links, R.id.rel_faq_, R.id.rel_contact_us, R.id.toplevel,
            R.id.rel_terms_condition_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // Back and close take the same action: each opens a fresh HomeFragment_slider,
                // passing true as the second argument.
                openFragment(new HomeFragment_slider(), true);
                break;
            case R.id.close_button:
                openFragment(new HomeFragment_slider(), true);
                break;

            case R.id.rel_about_tra:
                // The "::lang::" segment is passed to openLink unchanged, together with the
                // localized title.
                String url = "file:///android_asset/local_webpages/about_tra/::lang::/about_tra.html";
                String title = getString(R.string.about_tra);
                openLink(url, title);
                break;
            case R.id.rel_customer_happiness_charter:
                // Both document rows target PDFviewActivity and differ only in the "title" value:
                // "happiness" here and "manual" below.
                Intent pdf = new Intent(getContext(), PDFviewActivity.class);
                pdf.putExtra("title", "happiness");
                startActivity(pdf);
                break;
            case R.id.rel_customer_mannual:
                Intent manual = new Intent(getContext(), PDFviewActivity.class);
                manual.putExtra("title", "manual");
                startActivity(manual);
                break;
            case R.id.rel_opendata_:
                Intent opendata = new Intent(getContext(), SettingWebViewActivity.class);
                opendata.putExtra("title", "opendata");
                startActivity(opendata);

                break;

            case R.id.rel_privacy_policy_:
                Intent privacy = new Intent(getContext(), SettingWebViewActivity.class);
                privacy.putExtra("title", "privacy");
                startActivity(privacy);
                break;

            case R.id.rel_participation_policy:
                Intent participation = new Intent(getContext(), SettingWebViewActivity.class);
                participation.putExtra("title", "participation");
                startActivity(participation);
                break;
            case R.id.rel_disclaimer:
                Intent disclaimer = new Intent(getContext(), SettingWebViewActivity.class);
                disclaimer.putExtra("title", "disclaimer");
                startActivity(disclaimer);
                break;
            case R.id.rel_terms_condition_:
                Intent terms = new Intent(getContext(), SettingWebViewActivity.class);
                terms.putExtra("title", "term");
                startActivity(terms);
                break;
            case R.id.rel_useful_links:
                Intent links = new Intent(getContext(), SettingWebViewActivity.class);
                links.putExtra("title", "links");
                startActivity(links);

                break;
            case R.id.rel_faq_:
                Intent faq = new Intent(getContext(), SettingWebViewActivity.class);
                faq.putExtra("title", "faq");
                startActivity(faq);
                break;
            case R.id.rel_contact_us:
                Intent contactus = new Intent(getContext(), SettingWebViewActivity.class);
                contactus.putExtra("title", "contactus");
                startActivity(contactus);
                break;
            case R.id.rel_copy_right:
                Intent copy = new Intent(getContext(), SettingWebViewActivity.class);
                copy.putExtra("title", "copy");
                startActivity(copy);
                break;
            case R.id.rel_glossary:
                Intent glossary = new Intent(getContext(), SettingWebViewActivity.class);
                glossary.putExtra("title", "glossary");
                startActivity(glossary);
                break;
            // Ids not matched above, including toolbar and toplevel, exit with no action.
            default:
                break;
        }
    }

    /**
     * The search icon is bound separately from the row clicks. It uses the one-argument
     * openFragment, whereas back and close pass true.
     */
    @OnClick(R.id.icon_search)
    public void navigateSearch() {
        openFragment(new Fragment_Search());
    }

}
