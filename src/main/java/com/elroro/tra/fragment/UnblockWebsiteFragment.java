package com.elroro.tra.fragment;

/**
 * The website report form asking for a blocked website to be unblocked (isBlock false).
 */
public class UnblockWebsiteFragment extends BlockWebsiteFragment {

    @Override
    boolean isBlock() {
        return false;
    }
}
