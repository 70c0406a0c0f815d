/*
 * Describes one balance purchase record as a Parcelable, with Gson mapping the JSON keys id and
 * package onto historyId and transactionEntity.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceHistoryEntity(
        @SerializedName("id")
        val historyId: Long? = null,
        val status: String? = null,
        val price: Long? = null,
        val requestedAt: String? = null,
        @SerializedName("package")
        val transactionEntity: TransactionEntity? = null,
        val invoice: HistoryInvoiceEntity? = null
): Parcelable{

        /**
         * Pairs each payment state with a numeric key and a lowercase text value, unpaid as 0 and
         * paid as 1.
         */
        enum class HistoryStatusEnum(val key: Int, val value: String){
                UNPAID(0, "unpaid"),
                PAID(1, "paid")
        }
}
