/*
 * Holds nullable bank-account fields, and @Parcelize generates the Parcelable code so instances
 * can be placed in a Bundle or Intent.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyBankModel(
    val id: Int? = null,
    val bankCode: String? = null,
    val bankName: String? = null,
    val bankNumber: String? = null,
    val bank: String? = null,
) : Parcelable
