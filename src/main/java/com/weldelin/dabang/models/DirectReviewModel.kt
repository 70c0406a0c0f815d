/*
 * Parcelable pair of a review id and an onOwnerReply flag, default false.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectReviewModel(
    val reviewId: Int,
    val onOwnerReply: Boolean = false,
) : Parcelable
