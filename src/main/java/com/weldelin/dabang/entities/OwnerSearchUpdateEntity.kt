/*
 * Gson-mapped room search result, where the JSON id fills roomID and name defaults to empty.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class OwnerSearchUpdateEntity(
        @SerializedName("id")
        val roomID: Int,
        @SerializedName("name")
        val name: String = ""
)
