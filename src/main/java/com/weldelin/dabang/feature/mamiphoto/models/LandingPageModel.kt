/*
 * Carries the landing page's nullable strings, which Gson fills from JSON and which pass between
 * components as a Parcelable. Properties with @SerializedName read the snake_case key named there.
 * The others use the property name itself as the key, unless the Gson instance sets a naming
 * policy.
 */
package com.weldelin.dabang.feature.mamiphoto.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingPageModel(
    val mamiPhotoHeader: String? = null,
    @SerializedName(value = "mami_photo_various_angels_1")
    val mamiPhotoVariousAngels1: String? = null,

    @SerializedName(value = "mami_photo_various_angels_2")
    val mamiPhotoVariousAngels2: String? = null,

    @SerializedName(value = "mami_photo_various_angels_3")
    val mamiPhotoVariousAngels3: String? = null,

    @SerializedName(value = "mami_photo_various_angels_4")
    val mamiPhotoVariousAngels4: String? = null,

    @SerializedName(value = "mami_photo_various_angels_5")
    val mamiPhotoVariousAngels5: String? = null,

    @SerializedName(value = "mami_photo_various_angels_6")
    val mamiPhotoVariousAngels6: String? = null,

    val mamiPhotoGuideline: String? = null,
    val mamiPhotoYoutube: String? = null,
    @SerializedName(value = "mami_photo_360")
    val mamiPhoto360: String? = null,

    @SerializedName(value = "mami_photo_url_help_center")
    val urlHelpCenter: String? = null,

    val mamiPhotoOnboardImg: String? = null,

    @SerializedName(value = "mami_photo_360_title")
    val mamiPhoto360Title: String? = null,

    @SerializedName(value = "mami_photo_360_body")
    val mamiPhoto360Body: String? = null,

    val mamiPhotoCallConsultationTitle: String? = null,
    val mamiPhotoCallConsultationBody: String? = null,
    val mamiPhotoConsultationTitle: String? = null,
    val mamiphotoConsultationBody: String? = null
) : Parcelable
