/*
 * Holds mutable filter settings for a transaction list and turns them into query parameter pairs.
 * Callers set fields, then call getQueryParams, which skips each null field and maps every set one
 * to its companion key.
 */
package com.weldelin.dabang.models.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionFilterModel constructor(
    var kostId: Int? = null,
    var kostName: String? = null,
    var offset: Int? = null,
    var limit: Int? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var kostType: String? = null,
    var contractId: String? = null,
    var rentType: ArrayList<String>? = arrayListOf(),
) : Parcelable {
    /**
     * Query keys; rent_type[] is emitted once per list value.
     */
    companion object {
        const val PARAM_OFFSET = "offset"
        const val PARAM_LIMIT = "limit"
        const val PARAM_KOST_ID = "kost_id"
        const val PARAM_SEARCH = "kost_name"
        const val PARAM_START_DATE = "start_date"
        const val PARAM_END_DATE = "end_date"
        const val PARAM_KOST_TYPE = "kost_type"
        const val PARAM_CONTRACT_ID = "contract_id"
        const val PARAM_RENT_KOST_TYPE = "rent_type[]"
        const val PARAM_ACCESS = "access"
        const val PARAM_DORMELOR = "dormelor"
    }

    /**
     * Pairs follow the order of the checks, e.g. offset 0, limit 10 and two rentType values give
     * five pairs: offset, limit, two rent_type[] and access.
     */
    fun getQueryParams(): List<Pair<String, String>> {
        val queryParams: ArrayList<Pair<String, String>> = arrayListOf()
        if (offset != null) queryParams.add(Pair(PARAM_OFFSET, offset.toString()))
        if (limit != null) queryParams.add(Pair(PARAM_LIMIT, limit.toString()))
        if (kostId != null) queryParams.add(Pair(PARAM_KOST_ID, kostId.toString()))
        // The !! is needed because a mutable property can't be smart-cast after the null check.
        if (kostName != null) queryParams.add(Pair(PARAM_SEARCH, kostName!!))
        if (startDate != null) queryParams.add(Pair(PARAM_START_DATE, startDate!!))
        if (endDate != null) queryParams.add(Pair(PARAM_END_DATE, endDate!!))
        if (kostType != null) queryParams.add(Pair(PARAM_KOST_TYPE, kostType!!))
        if (contractId != null) queryParams.add(Pair(PARAM_CONTRACT_ID, contractId!!))
        if (rentType?.isNotEmpty() == true) {
            rentType?.forEach { queryParams.add(Pair(PARAM_RENT_KOST_TYPE, it)) }
        }
        // Added unconditionally, so an empty filter still yields one pair.
        queryParams.add(Pair(PARAM_ACCESS, PARAM_DORMELOR))
        return queryParams
    }

}
