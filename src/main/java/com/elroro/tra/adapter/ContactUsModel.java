/*
 * Holds the texts and QR image location that one contact card shows.
 */
package com.elroro.tra.adapter;

public class ContactUsModel {

    String tvTitle;
    String mQRImage;
    String mPOBox;
    String coordniates;

    /**
     * Coordinates come third and the PO box fourth, unlike the field order.
     */
    public ContactUsModel(String tvTitle, String mQRImage, String coordniates, String mPOBox) {

        this.tvTitle = tvTitle;
        this.mQRImage = mQRImage;
        this.mPOBox = mPOBox;
        this.coordniates = coordniates;
    }
}
