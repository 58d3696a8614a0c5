/*
 * Gives the base-fragment hooks fixed answers: layout id 0, an empty gotoInfoScreen and true from
 * both action-bar handlers.
 */
package com.elroro.tra.fragment;

/**
 * The type Fragment profile.
 */
public class FragmentProfile extends BaseFragment {


    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    protected void gotoInfoScreen() {

    }


    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }
}
