/*
 * Describes a flash sale by amount, title and nested detail, all optional, with Parcelize
 * generating Bundle support.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerFlashSaleModel(
    val amount : Int? = 0,
    val title : String? = null,
    val detail : OwnerFlashSaleDetailModel? = null
) : Parcelable
