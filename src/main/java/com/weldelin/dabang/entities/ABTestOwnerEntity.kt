/*
 * Parcelable Gson model holding the optional force_bbk entity, which stays null when the key is
 * absent.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ABTestOwnerEntity(
    @SerializedName("force_bbk")
    var forceBbkEntity: ForceBbkEntity? = null
) : Parcelable
