/*
 * Holds one external review record, with every field nullable and null by default; @Parcelize
 * generates its Parcel reading and writing.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalReviewEntity(
   val createdAt: String? = null,

   val designerReviewId: Int? = null,

   val id: Int? = null,

   val name: String? = null,

   val ota: String? = null,

   val phoneNumber: String? = null,

   val updatedAt: String? = null
): Parcelable
