/*
 * Java-serializable metadata for one attached file. Gson maps its fields from snake_case JSON keys
 * through the SerializedName annotations. All fields are mutable and start null, except fileSize.
 */
package com.weldelin.dabang.feature.chat.models.notifications

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SendBirdFileMetadata : Serializable {
    @SerializedName("channel_id")
    var channelId: String? = null

    @SerializedName("channel_url")
    var channelUrl: String? = null

    @SerializedName("custom")
    var customData: String? = null
    /**
     * This property has no SerializedName, so Gson uses the property name customType as its key.
     */
    var customType: String? = null

    @SerializedName("edge_ts")
    var edgeTs: String? = null

    @SerializedName("name")
    var fileName: String? = null

    /**
     * Float size that stays 0f when nothing sets it.
     */
    @SerializedName("size")
    var fileSize = 0f

    @SerializedName("type")
    var fileType: String? = null

    @SerializedName("url")
    var fileUrl: String? = null

    @SerializedName("mention_type")
    var mentionType: String? = null

    @SerializedName("remote_addr")
    var remoteIPAddress: String? = null

    @SerializedName("req_id")
    var requestId: String? = null
}
