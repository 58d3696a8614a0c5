/*
 * Holds one JSON record of fourteen values, ten strings and four Integer values, filled by Gson by
 * serialized name. The object is passed between Android components as a Parcelable. writeToParcel
 * writes all fourteen fields with writeValue in declaration order, and the Parcel constructor
 * reads them back in the same order. Because the first ten are all strings, a reordering among
 * them would not fail a cast but would quietly put values in the wrong fields. Any added field
 * must therefore go in the same position on both sides.
 */
package com.elroro.tra.api.model.output.VerifyIMEI;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyDeviceImei implements Parcelable {

    /**
     * Every field is a reference type, so any key absent from the JSON leaves it null. That null
     * survives the parcel round trip because writeValue records a null tag.
     */
    @SerializedName("tac")
    @Expose
    private String tac;
    @SerializedName("marketingName")
    @Expose
    private String marketingName;
    @SerializedName("designationType")
    @Expose
    private String designationType;
    @SerializedName("manufacturer")
    @Expose
    private String manufacturer;
    @SerializedName("bands")
    @Expose
    private String bands;
    @SerializedName("allocationDate")
    @Expose
    private String allocationDate;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("fixedCode")
    @Expose
    private String fixedCode;
    @SerializedName("radioInterface")
    @Expose
    private String radioInterface;
    @SerializedName("manufacturerCode")
    @Expose
    private String manufacturerCode;
    /**
     * These are Integer rather than int so that a missing value stays null. Callers that unbox
     * these getters must check for null first.
     */
    @SerializedName("startIndex")
    @Expose
    private Integer startIndex;
    @SerializedName("endIndex")
    @Expose
    private Integer endIndex;
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Gson matches keys case-sensitively, so the serialized name must equal the incoming key
     * character for character.
     */
    @SerializedName("totalNumberofRecords")
    @Expose
    private Integer totalNumberofRecords;


    public String getTac() {
        return tac;
    }

    public void setTac(String tac) {
        this.tac = tac;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public String getDesignationType() {
        return designationType;
    }

    public void setDesignationType(String designationType) {
        this.designationType = designationType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getBands() {
        return bands;
    }

    public void setBands(String bands) {
        this.bands = bands;
    }

    public String getAllocationDate() {
        return allocationDate;
    }

    public void setAllocationDate(String allocationDate) {
        this.allocationDate = allocationDate;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getFixedCode() {
        return fixedCode;
    }

    public void setFixedCode(String fixedCode) {
        this.fixedCode = fixedCode;
    }

    public String getRadioInterface() {
        return radioInterface;
    }

    public void setRadioInterface(String radioInterface) {
        this.radioInterface = radioInterface;
    }

    public String getManufacturerCode() {
        return manufacturerCode;
    }

    public void setManufacturerCode(String manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public Integer getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(Integer endIndex) {
        this.endIndex = endIndex;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getTotalNumberofRecords() {
        return totalNumberofRecords;
    }

    public void setTotalNumberofRecords(Integer totalNumberofRecords) {
        this.totalNumberofRecords = totalNumberofRecords;
    }



    protected VerifyDeviceImei(Parcel in) {
        // The first ten reads cast to String and the last four to Integer, matching the types
        // written at those positions. Reading an Integer position as a String would throw
        // ClassCastException.
        tac = (String) in.readValue(String.class.getClassLoader());
        marketingName = (String) in.readValue(String.class.getClassLoader());
        designationType = (String) in.readValue(String.class.getClassLoader());
        manufacturer = (String) in.readValue(String.class.getClassLoader());
        bands = (String) in.readValue(String.class.getClassLoader());
        allocationDate = (String) in.readValue(String.class.getClassLoader());
        countryCode = (String) in.readValue(String.class.getClassLoader());
        fixedCode = (String) in.readValue(String.class.getClassLoader());
        radioInterface = (String) in.readValue(String.class.getClassLoader());
        manufacturerCode = (String) in.readValue(String.class.getClassLoader());
        // Example: if the JSON gave startIndex 0 and no endIndex, the parcel holds an integer tag
        // with 0 followed by a null tag, and these lines restore 0 and null.
        startIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        endIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        totalNumberofRecords = (Integer) in.readValue(Integer.class.getClassLoader());

    }


    public VerifyDeviceImei() {
    }


    /**
     * Returns 0 because none of the written fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor relies on this write order, so keep both lists aligned when
        // editing either one.
        dest.writeValue(tac);
        dest.writeValue(marketingName);
        dest.writeValue(designationType);
        dest.writeValue(manufacturer);
        dest.writeValue(bands);
        dest.writeValue(allocationDate);
        dest.writeValue(countryCode);
        dest.writeValue(fixedCode);
        dest.writeValue(radioInterface);
        dest.writeValue(manufacturerCode);
        dest.writeValue(startIndex);
        dest.writeValue(endIndex);
        dest.writeValue(count);
        dest.writeValue(totalNumberofRecords);

    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<VerifyDeviceImei> CREATOR = new Parcelable.Creator<VerifyDeviceImei>() {
        @Override
        public VerifyDeviceImei createFromParcel(Parcel in) {
            return new VerifyDeviceImei(in);
        }

        // Used when an array of these objects is read from a Parcel. It returns an array of nulls
        // for the caller to fill.
        @Override
        public VerifyDeviceImei[] newArray(int size) {
            return new VerifyDeviceImei[size];
        }
    };

}
