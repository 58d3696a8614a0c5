/*
 * Converts dealer records from several response shapes into one common SearchingModel form, so
 * they can all be handled by the same code. Each getDataFrom method creates new instances, copies
 * every field through the setters, and returns them in a fresh ArrayList that keeps the input
 * order; the single-record variants return a list holding exactly one model. None of the
 * converters read or change the fields of the instance they are called on, so an empty instance is
 * enough to call them. Object fields such as rating, photos and location are stored as the
 * references the source getters return, not copied.
 */
package com.elroro.tra.api.model.output.dealerratingsystem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape, and
 * adding or removing fields changes it. Serializing an instance also needs its Rating, Location,
 * Photos and working-hours objects to be serializable, or writing fails with
 * NotSerializableException.
 */
public class SearchingModel implements Serializable {
    private String address;
    private String mobileNumber;
    /**
     * Holds the Rating object taken from the source; sources expose it as getRating while this
     * class uses getRatingModel and setRatingModel.
     */
    private Rating ratingModel;
    /**
     * Kept as text; sources that supply another type are passed through String.valueOf, as in the
     * advanced-search converter.
     */
    private String hasPending;
    private String bio;
    private String emailId;
    private ArrayList<Photos> photos;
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
     * Starts as "0", but every converter calls setTotalReviews, so this default only survives on
     * instances built without a converter. A null from the source replaces it with null, or with
     * the text "null" where String.valueOf wraps a null object reference.
     */
    private String totalReviews = "0";
    /**
     * Typed as the nested DealerDetails.WorkingHours, not the standalone WorkingHours class in
     * this package. Only the dealer-details and copy converters set it, so results from the other
     * converters keep it null.
     */
    private DealerDetails.WorkingHours workingHours;
    /**
     * Read through isFavorite and written through setFavorite; it is false on a new instance until
     * a converter sets it.
     */
    private boolean isFavorite;

    /**
     * Walks the list by index and converts each nearby dealer in turn, so the result has the same
     * size and order as the input. For example, three dealers give three models, with the first
     * dealer at index 0. An empty list yields an empty list, and a null list fails with
     * NullPointerException at size(). Working hours are not copied here.
     */
    public ArrayList<SearchingModel> getDataFromNearby(ArrayList<NearbyDealers.Dealers> dealers){
        ArrayList<SearchingModel> searchingModelArrayList = new ArrayList<>();
        for(int i=0 ; i<dealers.size() ; i++){
            SearchingModel searchingModel1 = new SearchingModel();

            searchingModel1.setAddress(dealers.get(i).getAddress());
            searchingModel1.setMobileNumber(dealers.get(i).getMobileNumber());
            searchingModel1.setRatingModel(dealers.get(i).getRating());
            searchingModel1.setHasPending(dealers.get(i).getHasPending());
            searchingModel1.setBio(dealers.get(i).getBio());
            searchingModel1.setEmailId(dealers.get(i).getEmailId());
            searchingModel1.setPhotos(dealers.get(i).getPhotos());
            searchingModel1.setUserId(dealers.get(i).getUserId());
            searchingModel1.setCompanyNameArabic(dealers.get(i).getCompanyNameArabic());
            searchingModel1.setTradeLicenseNumber(dealers.get(i).getTradeLicenseNumber());
            searchingModel1.setCreatedAt(dealers.get(i).getCreatedAt());
            searchingModel1.setEmirate(dealers.get(i).getEmirate());
            searchingModel1.setCertificateNumber(dealers.get(i).getCertificateNumber());
            searchingModel1.setLocation(dealers.get(i).getLocation());
            searchingModel1.setId(dealers.get(i).getId());
            searchingModel1.setCompanyNameEnglish(dealers.get(i).getCompanyNameEnglish());
            searchingModel1.setUpdatedAt(dealers.get(i).getUpdatedAt());
            searchingModel1.setTotalReviews(dealers.get(i).getTotalReviews());
            // The source getter is spelled isFavourite while this class uses setFavorite; the flag
            // is copied unchanged.
            searchingModel1.setFavorite(dealers.get(i).isFavourite());





            // Each model is added only after all its fields are set, so the list never holds a
            // partly filled entry.
            searchingModelArrayList.add(searchingModel1);
        }

        return searchingModelArrayList;
    }

    /**
     * Applies the same mapping as the list version to a single dealer and wraps it in a list of
     * size one, so callers that take lists can show one result. A null dealer fails at the first
     * getter call.
     */
    public ArrayList<SearchingModel> getDataFromNearby(NearbyDealers.Dealers dealers){
        ArrayList<SearchingModel> searchingModelArrayList = new ArrayList<>();

        SearchingModel searchingModel1 = new SearchingModel();

        searchingModel1.setAddress(dealers.getAddress());
        searchingModel1.setMobileNumber(dealers.getMobileNumber());
        searchingModel1.setRatingModel(dealers.getRating());
        searchingModel1.setHasPending(dealers.getHasPending());
        searchingModel1.setBio(dealers.getBio());
        searchingModel1.setEmailId(dealers.getEmailId());
        searchingModel1.setPhotos(dealers.getPhotos());
        searchingModel1.setUserId(dealers.getUserId());
        searchingModel1.setCompanyNameArabic(dealers.getCompanyNameArabic());
        searchingModel1.setTradeLicenseNumber(dealers.getTradeLicenseNumber());
        searchingModel1.setCreatedAt(dealers.getCreatedAt());
        searchingModel1.setEmirate(dealers.getEmirate());
        searchingModel1.setCertificateNumber(dealers.getCertificateNumber());
        searchingModel1.setLocation(dealers.getLocation());
        searchingModel1.setId(dealers.getId());
        searchingModel1.setCompanyNameEnglish(dealers.getCompanyNameEnglish());
        searchingModel1.setUpdatedAt(dealers.getUpdatedAt());
        searchingModel1.setTotalReviews(dealers.getTotalReviews());
        searchingModel1.setFavorite(dealers.isFavourite());

        searchingModelArrayList.add(searchingModel1);

        return searchingModelArrayList;
    }

    /**
     * Maps top-rated entries. Here totalReviews is passed straight through, so the source must
     * already supply it as a String, and a null from it leaves the field null rather than "0".
     */
    public ArrayList<SearchingModel> getDataFromTopRated(ArrayList<Data> data){
        ArrayList<SearchingModel> searchingModelArrayList = new ArrayList<>();
        for(int i=0 ; i<data.size() ; i++){
            SearchingModel searchingModel1 = new SearchingModel();

            searchingModel1.setAddress(data.get(i).getAddress());
            searchingModel1.setMobileNumber(data.get(i).getMobileNumber());
            searchingModel1.setRatingModel(data.get(i).getRating());
            searchingModel1.setHasPending(data.get(i).getHasPending());
            searchingModel1.setBio(data.get(i).getBio());
            searchingModel1.setEmailId(data.get(i).getEmailId());
            searchingModel1.setPhotos(data.get(i).getPhotos());
            searchingModel1.setUserId(data.get(i).getUserId());
            searchingModel1.setCompanyNameArabic(data.get(i).getCompanyNameArabic());
            searchingModel1.setTradeLicenseNumber(data.get(i).getTradeLicenseNumber());
            searchingModel1.setCreatedAt(data.get(i).getCreatedAt());
            searchingModel1.setEmirate(data.get(i).getEmirate());
            searchingModel1.setCertificateNumber(data.get(i).getCertificateNumber());
            searchingModel1.setLocation(data.get(i).getLocation());
            searchingModel1.setId(data.get(i).getId());
            searchingModel1.setCompanyNameEnglish(data.get(i).getCompanyNameEnglish());
            searchingModel1.setUpdatedAt(data.get(i).getUpdatedAt());
            searchingModel1.setTotalReviews(data.get(i).getTotalReviews());
            searchingModel1.setFavorite(data.get(i).isFavourite());

            searchingModelArrayList.add(searchingModel1);
        }

        return searchingModelArrayList;
    }

    /**
     * Maps favourite-dealer entries. Review counts go through String.valueOf, so a numeric count
     * such as 7 is stored as "7".
     */
    public ArrayList<SearchingModel> getDataFromFavourite(ArrayList<FavoriteDealer.Data.FavouriteDealer> data){
        ArrayList<SearchingModel> searchingModelArrayList = new ArrayList<>();
        for(int i=0 ; i<data.size() ; i++){
            SearchingModel searchingModel1 = new SearchingModel();

            searchingModel1.setAddress(data.get(i).getAddress());
            searchingModel1.setMobileNumber(data.get(i).getMobileNumber());
            searchingModel1.setRatingModel(data.get(i).getRating());
            searchingModel1.setHasPending(data.get(i).getHasPending());
            searchingModel1.setBio(data.get(i).getBio());
            searchingModel1.setEmailId(data.get(i).getEmailId());
            searchingModel1.setPhotos(data.get(i).getPhotos());
            searchingModel1.setUserId(data.get(i).getUserId());
            searchingModel1.setCompanyNameArabic(data.get(i).getCompanyNameArabic());
            searchingModel1.setTradeLicenseNumber(data.get(i).getTradeLicenseNumber());
            searchingModel1.setCreatedAt(data.get(i).getCreatedAt());
            searchingModel1.setEmirate(data.get(i).getEmirate());
            searchingModel1.setCertificateNumber(data.get(i).getCertificateNumber());
            searchingModel1.setLocation(data.get(i).getLocation());
            searchingModel1.setId(data.get(i).getId());
            searchingModel1.setCompanyNameEnglish(data.get(i).getCompanyNameEnglish());
            searchingModel1.setUpdatedAt(data.get(i).getUpdatedAt());
            searchingModel1.setTotalReviews(String.valueOf(data.get(i).getTotalReviews()));
            // The favourite flag is set to false for every entry here instead of being read from
            // the source record.
            searchingModel1.setFavorite(false);

            searchingModelArrayList.add(searchingModel1);
        }

        return searchingModelArrayList;
    }

    /**
     * Maps advanced-search dealers. Both hasPending and totalReviews pass through String.valueOf,
     * so non-text values, such as a boolean true, are stored as the text "true".
     */
    public ArrayList<SearchingModel> getDataFromAdvanceSearch(ArrayList<AdvanceSearch.Data.Dealer> data){
        ArrayList<SearchingModel> searchingModelArrayList = new ArrayList<>();
        for(int i=0 ; i<data.size() ; i++){
            SearchingModel searchingModel1 = new SearchingModel();

            searchingModel1.setAddress(data.get(i).getAddress());
            searchingModel1.setMobileNumber(data.get(i).getMobileNumber());
            searchingModel1.setRatingModel(data.get(i).getRating());
            searchingModel1.setHasPending(String.valueOf(data.get(i).getHasPending()));
            searchingModel1.setBio(data.get(i).getBio());
            searchingModel1.setEmailId(data.get(i).getEmailId());
            searchingModel1.setPhotos(data.get(i).getPhotos());
            searchingModel1.setUserId(data.get(i).getUserId());
            searchingModel1.setCompanyNameArabic(data.get(i).getCompanyNameArabic());
            searchingModel1.setTradeLicenseNumber(data.get(i).getTradeLicenseNumber());
            searchingModel1.setCreatedAt(data.get(i).getCreatedAt());
            searchingModel1.setEmirate(data.get(i).getEmirate());
            searchingModel1.setCertificateNumber(data.get(i).getCertificateNumber());
            searchingModel1.setLocation(data.get(i).getLocation());
            searchingModel1.setId(data.get(i).getId());
            searchingModel1.setCompanyNameEnglish(data.get(i).getCompanyNameEnglish());
            searchingModel1.setUpdatedAt(data.get(i).getUpdatedAt());
            searchingModel1.setTotalReviews(String.valueOf(data.get(i).getTotalReviews()));
            searchingModel1.setFavorite(data.get(i).isFavourite());

            searchingModelArrayList.add(searchingModel1);
        }

        return searchingModelArrayList;
    }

    /**
     * Converts one dealer-details record and, unlike the search-list converters, also carries over
     * its working hours. The result is a list holding that one model.
     */
    public ArrayList<SearchingModel> getDataFromDealerDetails(DealerDetails.Data data){
        ArrayList<SearchingModel> searchingModelArrayList = new ArrayList<>();

        SearchingModel searchingModel = new SearchingModel();

        searchingModel.setAddress(data.getAddress());
        searchingModel.setMobileNumber(data.getMobileNumber());
        searchingModel.setRatingModel(data.getRating());
        searchingModel.setHasPending(data.getHasPending());
        searchingModel.setBio(data.getBio());
        searchingModel.setEmailId(data.getEmailId());
        searchingModel.setPhotos(data.getPhotos());
        searchingModel.setUserId(data.getUserId());
        searchingModel.setCompanyNameArabic(data.getCompanyNameArabic());
        searchingModel.setTradeLicenseNumber(data.getTradeLicenseNumber());
        searchingModel.setCreatedAt(data.getCreatedAt());
        searchingModel.setEmirate(data.getEmirate());
        searchingModel.setCertificateNumber(data.getCertificateNumber());
        searchingModel.setLocation(data.getLocation());
        searchingModel.setId(data.getId());
        searchingModel.setCompanyNameEnglish(data.getCompanyNameEnglish());
        searchingModel.setUpdatedAt(data.getUpdatedAt());
        searchingModel.setTotalReviews(String.valueOf(data.getTotalReviews()));
        searchingModel.setWorkingHours(data.getWorkingHours());
        searchingModel.setFavorite(data.isFavourite());

        searchingModelArrayList.add(searchingModel);

        return searchingModelArrayList;
    }

    /**
     * Builds a second SearchingModel from an existing one, including working hours and the
     * favourite flag. The new instance is distinct, but it refers to the same rating, photos,
     * location and working-hours objects, so a change made to those objects through either
     * instance is seen by both.
     */
    public ArrayList<SearchingModel> getDataFromSearchModel(SearchingModel searchingModels){
        ArrayList<SearchingModel> searchingModelArrayList = new ArrayList<>();

        SearchingModel searchingModel = new SearchingModel();

        searchingModel.setAddress(searchingModels.getAddress());
        searchingModel.setMobileNumber(searchingModels.getMobileNumber());
        searchingModel.setRatingModel(searchingModels.getRatingModel());
        searchingModel.setHasPending(searchingModels.getHasPending());
        searchingModel.setBio(searchingModels.getBio());
        searchingModel.setEmailId(searchingModels.getEmailId());
        searchingModel.setPhotos(searchingModels.getPhotos());
        searchingModel.setUserId(searchingModels.getUserId());
        searchingModel.setCompanyNameArabic(searchingModels.getCompanyNameArabic());
        searchingModel.setTradeLicenseNumber(searchingModels.getTradeLicenseNumber());
        searchingModel.setCreatedAt(searchingModels.getCreatedAt());
        searchingModel.setEmirate(searchingModels.getEmirate());
        searchingModel.setCertificateNumber(searchingModels.getCertificateNumber());
        searchingModel.setLocation(searchingModels.getLocation());
        searchingModel.setId(searchingModels.getId());
        searchingModel.setCompanyNameEnglish(searchingModels.getCompanyNameEnglish());
        searchingModel.setUpdatedAt(searchingModels.getUpdatedAt());
        // getTotalReviews already returns a String, so String.valueOf only matters for null: a
        // null count becomes the four-letter text "null" in the copy instead of staying null.
        searchingModel.setTotalReviews(String.valueOf(searchingModels.getTotalReviews()));
        searchingModel.setWorkingHours(searchingModels.getWorkingHours());
        searchingModel.setFavorite(searchingModels.isFavorite());

        searchingModelArrayList.add(searchingModel);

        return searchingModelArrayList;
    }

    public DealerDetails.WorkingHours getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(DealerDetails.WorkingHours workingHours) {
        this.workingHours = workingHours;
    }

    /**
     * Accepts any string, including null; nothing here checks that the text is a number.
     */
    public void setTotalReviews(String totalReviews) {
        this.totalReviews = totalReviews;
    }

    public String getTotalReviews() {
        return totalReviews;
    }

    public void setRatingModel(Rating ratingModel) {
        this.ratingModel = ratingModel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setHasPending(String hasPending) {
        this.hasPending = hasPending;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPhotos(ArrayList<Photos> photos) {
        this.photos = photos;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCompanyNameArabic(String companyNameArabic) {
        this.companyNameArabic = companyNameArabic;
    }

    public void setTradeLicenseNumber(String tradeLicenseNumber) {
        this.tradeLicenseNumber = tradeLicenseNumber;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmirate(String emirate) {
        this.emirate = emirate;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCompanyNameEnglish(String companyNameEnglish) {
        this.companyNameEnglish = companyNameEnglish;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getAddress() {
        return address;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Rating getRatingModel() {
        return ratingModel;
    }

    public String getHasPending() {
        return hasPending;
    }

    public String getBio() {
        return bio;
    }

    public String getEmailId() {
        return emailId;
    }

    public ArrayList<Photos> getPhotos() {
        return photos;
    }

    public String getUserId() {
        return userId;
    }

    public String getCompanyNameArabic() {
        return companyNameArabic;
    }

    public String getTradeLicenseNumber() {
        return tradeLicenseNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmirate() {
        return emirate;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public Location getLocation() {
        return location;
    }

    public String getId() {
        return id;
    }

    public String getCompanyNameEnglish() {
        return companyNameEnglish;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Writes the field named isFavorite; the getter keeps the same name, while the source types
     * spell it isFavourite.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
