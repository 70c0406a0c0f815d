/*
 * Parcelable flash sale with an amount, a title and a nested detail; @Parcelize generates the
 * parceling code.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerFlashSale(
    val amount: Int? = 0,
    val title: String? = null,
    val detail: OwnerFlashSaleDetail? = null
) : Parcelable
