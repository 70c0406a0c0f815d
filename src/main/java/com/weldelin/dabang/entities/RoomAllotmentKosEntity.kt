/*
 * Gson-mapped kos flags combined into one tenant-ordering check.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class RoomAllotmentKosEntity(
    @SerializedName("is_bbk")
    val isBBK: Boolean? = false,
    @SerializedName("is_gp_kos")
    val isGPKos: Boolean? = false,
) {
    /**
     * Null counts as false; both flags must be true.
     */
    fun shouldAddTenantFirst(): Boolean = isBBK == true && isGPKos == true
}
