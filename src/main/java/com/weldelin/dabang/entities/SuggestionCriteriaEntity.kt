/*
 * Mutable Parcelable record of a keyword title and subtitle, latitude, longitude, an
 * administrative type and a place id.
 */
package com.weldelin.dabang.entities

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SuggestionCriteriaEntity(

    var keywords: KeywordCriteriaEntity,
    var latitude: Double,
    var longitude: Double,
    var administrativeType: String,
    var placeId: String

) : Parcelable {

    /**
     * The nested keyword type is itself Parcelable so that the outer class can parcel it as a
     * field.
     */
    @Parcelize
    data class KeywordCriteriaEntity(

        var title: String,
        var subtitle: String

    ) : Parcelable
}
