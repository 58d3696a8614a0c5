/*
 * Carries the details of one listing: contact fields, identifiers, timestamps, a nested Rating, a
 * Location and a list of Photos. Values arrive through the setters or by reflection, and screens
 * read them back through the getters. Two fields have defaults, so an instance that was never
 * filled still reports "0" reviews and is not marked as a favourite. Most counts and flags are
 * kept as Strings and not numbers, so any arithmetic or boolean test on them must parse them
 * first. Java serialization of an instance also serializes the nested rating, location and photos,
 * so their types must be serializable as well.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import java.io.Serializable;
import java.util.ArrayList;

public class Data implements Serializable {

    /**
     * Null until set; callers that iterate the list must handle null as well as an empty list.
     */
    private ArrayList<Photos> photos;

    private Rating rating;

    private String address;

    private String mobileNumber;

    private String bio;

    /**
     * A String and not a boolean, so callers compare text: for example "true" and "True" are
     * different values unless compared ignoring case.
     */
    private String hasPending;

    private String emailId;

    private String userId;

    private String companyNameArabic;

    private String tradeLicenseNumber;

    private String createdAt;

    private String emirate;

    private String certificateNumber;

    private Location location;

    private String id;

    private String companyNameEnglish;

    private String updatedAt;

    /**
     * Kept as text; a numeric use needs parsing, and a null or non-numeric value makes that parse
     * throw.
     */
    private String ratingCount;

    /**
     * Defaults to "0" so screens can show a count before any value is set; setting null replaces
     * this default.
     */
    private String totalReviews = "0";

    /**
     * Starts false. With the isFavourite() and setFavourite() pair, bean-style tools see this as a
     * property named "favourite", not "isFavourite".
     */
    private boolean isFavourite = false;

    public String getTotalReviews() {
        return totalReviews;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setTotalReviews(String totalReviews) {
        this.totalReviews = totalReviews;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public String getHasPending() {
        return hasPending;
    }

    public void setHasPending(String hasPending) {
        this.hasPending = hasPending;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public ArrayList<Photos> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<Photos> photos) {
        this.photos = photos;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyNameArabic() {
        return companyNameArabic;
    }

    public void setCompanyNameArabic(String companyNameArabic) {
        this.companyNameArabic = companyNameArabic;
    }

    public String getTradeLicenseNumber() {
        return tradeLicenseNumber;
    }

    public void setTradeLicenseNumber(String tradeLicenseNumber) {
        this.tradeLicenseNumber = tradeLicenseNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getEmirate() {
        return emirate;
    }

    public void setEmirate(String emirate) {
        this.emirate = emirate;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyNameEnglish() {
        return companyNameEnglish;
    }

    public void setCompanyNameEnglish(String companyNameEnglish) {
        this.companyNameEnglish = companyNameEnglish;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The text lists the main fields but leaves out bio, ratingCount, totalReviews and
     * isFavourite. Nested objects print through their own toString, so the rating shows as its
     * "ClassPojo [...]" form.
     */
    @Override
    public String toString() {
        return "ClassPojo [address = " + address + ", mobileNumber = " + mobileNumber + ", rating = " + rating + ", hasPending = " + hasPending + ", emailId = " + emailId + ", photos = " + photos + ", userId = " + userId + ", companyNameArabic = " + companyNameArabic + ", tradeLicenseNumber = " + tradeLicenseNumber + ", createdAt = " + createdAt + ", emirate = " + emirate + ", certificateNumber = " + certificateNumber + ", location = " + location + ", id = " + id + ", companyNameEnglish = " + companyNameEnglish + ", updatedAt = " + updatedAt + "]";
    }
}
