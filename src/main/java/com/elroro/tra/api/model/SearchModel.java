/*
 * Pairs a header and a text with a BaseFragment instance. All three are fixed at construction and
 * exposed only through getters.
 */
package com.elroro.tra.api.model;

import com.elroro.tra.fragment.BaseFragment;

public class SearchModel {
    private String header;
    private String text;
    private BaseFragment fragment;

    public SearchModel(String header, String text, BaseFragment fragment) {
        this.header = header;
        this.text = text;
        this.fragment = fragment;
    }

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }

    public BaseFragment getFragment() {
        return fragment;
    }
}
