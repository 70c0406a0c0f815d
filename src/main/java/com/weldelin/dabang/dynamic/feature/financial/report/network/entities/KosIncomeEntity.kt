/*
 * Holds two read-only nullable Int totals, each defaulting to null.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from both constructor vals.
 */
@Parcelize
data class KosIncomeEntity(
        val totalAmount: Int?= null,

        val totalExpense: Int?= null
) : Parcelable
