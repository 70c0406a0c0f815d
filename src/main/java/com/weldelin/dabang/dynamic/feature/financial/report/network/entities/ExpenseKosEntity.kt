/*
 * Holds one expense record as nullable fields, each defaulting to null, so a partly filled
 * instance can be built.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so it fits in a Bundle.
 */
@Parcelize
data class ExpenseKosEntity(
        var name: String?= null,

        var type: String?= null,

        var expense: Long?= null,

        var date: String?= null,

        var image: String?= null
) : Parcelable
