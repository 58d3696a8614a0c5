/*
 * Abstract fragment base that adds next and submit image buttons to BaseFragment and routes back,
 * close, next and submit clicks to one handler. Back and close pop the fragment back stack; next
 * and submit clicks take no action here.
 */
package com.elroro.tra.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;

public abstract class BaseServicesFragment extends BaseFragment{

    @BindView(R.id.button_next)
    ImageView button_next;

    @BindView(R.id.button_submit)
    ImageView button_submit;

    @OnClick({R.id.back_button, R.id.close_button, R.id.button_submit, R.id.button_next})
    public void ButtonGroup(View view) {
        switch (view.getId()){
            case R.id.back_button:
                getFragmentManager().popBackStack();
                break;
            case R.id.button_next:
                break;
            case R.id.close_button:
                getFragmentManager().popBackStack();
                break;
            case R.id.button_submit:
                break;
        }
    }
}
