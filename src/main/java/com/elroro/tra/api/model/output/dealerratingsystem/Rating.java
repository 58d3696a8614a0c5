/*
 * Holds category scores as numeric strings plus an optional precomputed total that is never null
 * at the start. Both constructors put "0" in every text score, so the fallback average in getTotal
 * can parse each part even when the server sends only a few categories. The total is read two
 * ways: as a localized string built by the given fragment, or as plain text that falls back to
 * averaging the parts. The scores have no public setters or getters for the total's Double value,
 * so callers only ever see it as text.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import com.elroro.tra.fragment.BaseFragment;

import java.io.Serializable;

public class Rating implements Serializable {

    private String quality;

    private String serviceAfterSale;

    private String totalRatingCount;

    /**
     * Starts at 0.0 so getTotal uses the averaged parts until setTotal supplies a non-zero value.
     */
    private Double total = 0.0;

    private String price;

    private String availablility;

    private String communication;

    private String delivery;

    private String serivce;

    public Rating() {
        this.quality = "0";
        this.serviceAfterSale = "0";
        this.totalRatingCount = "0";
        this.price = "0";
        this.availablility = "0";
        this.communication = "0";
        this.quality = "0";
        this.delivery = "0";
        this.serivce = "0";
    }

    /**
     * Only the five given scores are replaced; serviceAfterSale, availablility and
     * totalRatingCount keep "0", and these zeros still count in getTotal's average over seven
     * parts.
     */
    public Rating(String price, String communication, String quality, String delivery, String serivce) {
        this.quality = "0";
        this.serviceAfterSale = "0";
        this.totalRatingCount = "0";
        this.price = "0";
        this.availablility = "0";
        this.communication = "0";
        this.quality = "0";
        this.delivery = "0";
        this.serivce = "0";
        this.price = price;
        this.communication = communication;
        this.quality = quality;
        this.delivery = delivery;
        this.serivce = serivce;
    }


    /**
     * Despite its name, this formats the total field, not totalRatingCount. A NaN total is shown
     * as zero, while a null total or any exception thrown by the fragment call falls through to
     * the plain "0.0".
     */
    public String getTotalRatingCount(BaseFragment fragment, boolean isArabicShowing) {
        try {

            if (total != null) {
                if (String.valueOf(total).equalsIgnoreCase("NaN"))
                    return fragment.changeDoubleNumberToArabicNumber(Double.valueOf(0), isArabicShowing);
                else {
                    return fragment.changeDoubleNumberToArabicNumber(total, isArabicShowing);
                }
            }

        } catch (Exception e) {
        }
        return "0.0";
    }

    /**
     * A non-zero, non-NaN total wins. Otherwise each part is rounded, and the seven parts are
     * averaged. A part that fails to parse makes the result stay "0.0".
     */
    public String getTotal() {
        String rating = "0.0";
        try {
            if (total != null && total.doubleValue() != 0.0) {
                if (String.valueOf(total).equalsIgnoreCase("NaN")) {
                    rating = "0.0";
                } else {
                    rating = String.valueOf(total);
                }
            } else {
                // Each part is rounded to the nearest whole number before summing. Example: price
                // "4.6"→5, availablility "2.5"→3, communication "3", quality "4", serivce "2.4"→2,
                // delivery "4", serviceAfterSale "0" gives 21, and 21/7f yields "3.0". A null part
                // throws inside Float.valueOf, so the result stays "0.0".
                rating = String.valueOf((Math.round(Float.valueOf(price))
                        + Math.round(Float.valueOf(availablility))
                        + Math.round(Float.valueOf(communication))
                        + Math.round(Float.valueOf(quality))
                        + Math.round(Float.valueOf(serivce))
                        + Math.round(Float.valueOf(delivery))
                        + Math.round(Float.valueOf(serviceAfterSale))) / 7f);
            }
        } catch (Exception e) {
        }
        return rating;
    }

    public String getServiceAfterSale() {
        return serviceAfterSale;
    }

    public String getPrice() {
        return price;
    }

    public String getAvailablility() {
        return availablility;
    }

    public String getCommunication() {
        return communication;
    }

    public String getQuality() {
        return quality;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setServiceAfterSale(String serviceAfterSale) {
        this.serviceAfterSale = serviceAfterSale;
    }

    public String getTotalRatingCount() {
        return totalRatingCount;
    }

    public void setTotalRatingCount(String totalRatingCount) {
        this.totalRatingCount = totalRatingCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAvailablility(String availablility) {
        this.availablility = availablility;
    }

    public void setCommunication(String communication) {
        this.communication = communication;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getSerivce() {
        return serivce;
    }

    public void setSerivce(String serivce) {
        this.serivce = serivce;
    }

    @Override
    public String toString() {
        // The text leaves out delivery and serivce, so two instances can print the same yet differ
        // in those scores.
        return "ClassPojo [total = " + total + ", serviceAfterSale = " + serviceAfterSale + ", totalRatingCount = " + totalRatingCount + ", price = " + price + ", availablility = " + availablility + ", communication = " + communication + ", quality = " + quality + "]";
    }
}
