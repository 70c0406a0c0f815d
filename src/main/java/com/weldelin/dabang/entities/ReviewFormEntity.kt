/*
 * Carries nullable property details for a review form, parcelable so it can pass between Android
 * components, and turns them into an ordered list of named parameters.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewFormEntity(

    val propertyId: Int? =null,
    val propertyName: String?=null,
    val isPremium: Boolean?=null,
    val isChecker: Boolean?=null,
    val isPromoted: Boolean?=null,
    val redirectionSourceEnum: RedirectionSourceEnum?=null

) : Parcelable{
    /**
     * Builds a new list per call; null fields are kept as null values, so all eight keys always
     * appear.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val params =  ArrayList<Pair<String, Any?>>()
        params.add(Pair("interface","mobile-android"))
        params.add(Pair("property_id",propertyId))
        params.add(Pair("property_name",propertyName))
        params.add(Pair("is_premium",isPremium))
        params.add(Pair("is_promoted",isPromoted))
        params.add(Pair("is_booking",true))
        params.add(Pair("property_checker",isChecker))
        // Null when no source is set.
        params.add(Pair("redirection_source",redirectionSourceEnum?.source))
        return params
    }
}
