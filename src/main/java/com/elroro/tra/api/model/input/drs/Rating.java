package com.elroro.tra.api.model.input.drs;

/**
 * Rating a customer gives with a review. It is the dealer rating shape itself,
 * so it has the same JSON keys.
 */
public class Rating extends com.elroro.tra.api.model.output.dealerratingsystem.Rating {

    public Rating() {
    }

    public Rating(String price, String communication, String quality, String delivery, String serivce) {
        super(price, communication, quality, delivery, serivce);
    }
}
