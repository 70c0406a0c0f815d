/*
 * A nullable page of contract submissions plus paging fields.
 */
package com.dormelor.pay.models

import java.util.ArrayList

data class ContractSubmissionResponseDataModel(
    val data: ArrayList<ContractSubmissionModel>? = null,
    val total: Int? = null,
    val hasMore: Boolean? = null,
    val currentPage: Int? = null
) {
    fun isEmptyDataAfterMinusOne(): Boolean {
        // Null data counts as 0, so it reports empty; size 2 gives 1, so it does not.
        val dataSize = data?.size?.minus(1) ?: 0
        return dataSize <= 0
    }
}
