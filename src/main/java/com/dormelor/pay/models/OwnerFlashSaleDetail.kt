/*
 * Parcelable pair of nullable Ints, each defaulting to 0, nested within OwnerFlashSale.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerFlashSaleDetail(
    val dormelor: Int? = 0,
    val owner: Int? = 0
) : Parcelable
