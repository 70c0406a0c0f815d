/*
 * Gson maps a JSON object onto four non-null fields, reading isActive from the key is_active.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class InfoSayaOwnerDashboardEntity (

        val info: String,

        val url: String,

        @SerializedName("is_active")
        val isActive: Boolean,

        val target: String
)
