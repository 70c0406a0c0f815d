/*
 * Parcelable message payload holding a room id plus title, image, site, caption, thumbnail and URL
 * fields, converted to and from JSON through GSONManager.
 */
package com.weldelin.dabang.feature.chat.models

import android.os.Parcelable

import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ChannelMessageDataModel(
    val roomId: Int?,
) : Parcelable {
    var title: String? = null
    /**
     * The JSON keys "image" and "site_name" map to these two properties. The other fields use
     * their Kotlin names.
     */
    @SerializedName("image")
    var imageUrl: String? = null
    @SerializedName("site_name")
    var siteName: String? = null
    var type: String? = null
    var caption: String? = null
    var thumbnail: ImageThumbnailModel? = null
    var description: String? = null
    var url: String? = null

    companion object {
        /**
         * Any exception while parsing gives null instead of being thrown. A null input is passed
         * on as an empty string.
         */
        fun fromJson(json: String?): ChannelMessageDataModel? {
            return try {
                GSONManager.fromJson(json ?: "", ChannelMessageDataModel::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Serializes the whole object through GSONManager as the counterpart of fromJson.
     */
    fun toJson() = GSONManager.toJson(this)
}
