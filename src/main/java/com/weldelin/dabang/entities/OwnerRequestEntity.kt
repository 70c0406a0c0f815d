/*
 * Parcelable request naming a premium package together with its upgrade, cancel and auto-upgrade
 * flags.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps isAutoUpgrade to the JSON key auto_upgrade; the other fields keep their property
 * names.
 */
@Parcelize
data class OwnerRequestEntity(
    var premiumPackageId: Int = 0,
    var isUpgrade: Boolean = false,
    var isCancel: Boolean = false,
    @SerializedName("auto_upgrade")
    var isAutoUpgrade: Boolean = false
) : Parcelable
