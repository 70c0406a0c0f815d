/*
 * Gson fills id, name and type from same-named JSON keys; absent keys stay null.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class KostLevelEntity(@SerializedName("id") var id: Int? = null, @SerializedName("name") var name: String? = null, @SerializedName("type") var type: String? = null)
