/*
 * Describes one media file by name, path, ids, server location and url, and unlike its neighbours
 * it does not extend StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.google.gson.annotations.SerializedName

data class Media(
   @SerializedName("file_name") var fileName: String? = null,
   @SerializedName("file_path") var filePath: String? = null,
   @SerializedName("id") var id: Int? = null,
   @SerializedName("card_id") var cardId: Int? = null,
   @SerializedName("server_location") var serverLocation: String? = null,
   @SerializedName("url") var url: Url? = null
)
