package com.elroro.tra.activity.ui.main;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elroro.tra.R;

import java.util.ArrayList;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The page count comes from this list, but only two titles exist.
     */
    private ArrayList<String> imagesList;

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    private final Context mContext;

    public SectionsPagerAdapter(Context context, ArrayList<String> imagesList, FragmentManager fm) {
        super(fm);
        mContext = context;
        this.imagesList = imagesList;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return PlaceholderFragment.newInstance(
                imagesList.get(position));

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position from 2 upward has no entry in TAB_TITLES even when imagesList has more
        // entries, so those pages get the default (no) title.
        if (position >= TAB_TITLES.length) {
            return super.getPageTitle(position);
        }
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // The list is used as given, so changing it outside requires notifyDataSetChanged.
        return imagesList.size();
    }
}
