/*
 * Holds one income row as nullable fields defaulting to null; totalAmount is kept as a String, not
 * a number.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so instances can be put in a Bundle or Intent.
 */
@Parcelize
data class IncomeKosEntity(
        var title: String?= null,

        var totalAmount: String?= null,

        var type: String?= null,

        var tenantName: String?= null,

        var tenantPhoto: String?= null,

        var roomName: String?= null
) : Parcelable
