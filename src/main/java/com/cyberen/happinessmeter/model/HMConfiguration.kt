/*
 * Holds one survey's settings and makes them Parcelable so they can travel between Android
 * components. writeToParcel and the Parcel constructor handle the fourteen fields positionally, in
 * one fixed order. Reordering, adding or removing a field on only one side shifts every later
 * value into the wrong property. CREATOR calls that constructor when the system rebuilds an
 * instance.
 */
package com.cyberen.happinessmeter.model

import android.os.Parcel
import android.os.Parcelable

data class HMConfiguration(
    val type: Int,
    val email: String? = null,
    val customerId: String? = null,
    val transactionId: String? = null,
    val emiratesId: String? = null,
    val phone: String? = null,
    val entitySequenceId: String? = null,
    var mainServiceSequenceId: String? = null,
    var subServiceSequenceId: String? = null,
    var subServiceComplimentarySequenceId: String? = null,
    val language: String,
    val serviceNameEn: String? = null,
    val serviceNameAr: String? = null,
    val fullSequenceCode: String? = null
): Parcelable {
    /**
     * Reads must follow exactly the write order in writeToParcel. language is non-null, so if its
     * slot holds null, the !! read throws a NullPointerException and no object is created.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(email)
        parcel.writeString(customerId)
        parcel.writeString(transactionId)
        parcel.writeString(emiratesId)
        parcel.writeString(phone)
        parcel.writeString(entitySequenceId)
        parcel.writeString(mainServiceSequenceId)
        parcel.writeString(subServiceSequenceId)
        parcel.writeString(subServiceComplimentarySequenceId)
        parcel.writeString(language)
        parcel.writeString(serviceNameEn)
        parcel.writeString(serviceNameAr)
        parcel.writeString(fullSequenceCode)
    }

    /**
     * Zero declares that the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HMConfiguration> {
        override fun createFromParcel(parcel: Parcel): HMConfiguration {
            return HMConfiguration(parcel)
        }

        /**
         * Returns null-filled slots that the caller fills in.
         */
        override fun newArray(size: Int): Array<HMConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
