/*
 * Parcelable record of a submission that links a user, package, property contract and listing IDs,
 * with creation and update timestamps.
 */
package com.weldelin.dabang.models.goldplus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldPlusSubmissionModel(
    val createdAt: String? = null,
    val id: String? = null,
    val listingIds: ArrayList<String>? = arrayListOf(),
    val packageId: Int? = null,
    val updatedAt: String? = null,
    val userId: String? = null,
    val propertyContractId: String? = null
): Parcelable
