/*
 * Holds one waiting-list entry as nullable values that Gson can fill from JSON and that Parcelize
 * makes Parcelable, so it can be passed between Android components. Every field defaults to null,
 * so keys missing from the JSON stay null.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so a property added there is
 * carried without further code.
 */
@Parcelize
data class WaitingListEntity(

    @get:JvmName("getId")
    val id: Int? = null,

    @SerializedName("fullname")
    @get:JvmName("getFullName")
    val fullName: String? = null,

    @get:JvmName("getPhoneNumber")
    val phoneNumber: String? = null,

    @get:JvmName("getEntryDateStatus")
    val entryDateStatus: String? = null,

    @get:JvmName("getEntryDate")
    val entryDate: String? = null,

    @get:JvmName("getEstimateEntryStartDate")
    val estimateEntryStartDate: String? = null,

    @get:JvmName("getEstimateEntryEndDate")
    val estimateEntryEndDate: String? = null,

    val isAgreedToPolicy: Boolean? = null,

    ) : Parcelable {

    /**
     * These are plain strings, and nothing in this class checks that entryDateStatus holds one of
     * them.
     */
    companion object {
        const val DEFINITE_DATE_STATUS = "definite_date"
        const val ESTIMATE_STATUS = "estimate"
        const val NOT_SCHEDULED_STATUS = "not_scheduled"
        const val AS_SOON_AS_POSSIBLE_STATUS = "asap"
    }

}
