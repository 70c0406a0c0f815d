/*
 * Holds optional status filters and rebuilds them as a fixed-order list.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.google.gson.annotations.SerializedName

data class BookingStatusListModel(
    val all: FilterModel? = null,
    val approve: FilterModel? = null,
    val waiting: FilterModel? = null,
    @SerializedName("not_active")
    val notActive: FilterModel? = null
) {

    /**
     * Recomputed each access; always four items (all, approve, waiting, notActive), null sources
     * give null value and key, and only all passes true.
     */
    val bookingStatusList: List<FilterModel>
        get() {
            val list = arrayListOf<FilterModel>()
            list.apply {
                add(FilterModel(all?.value, all?.key, true))
                add(FilterModel(approve?.value, approve?.key))
                add(FilterModel(waiting?.value, waiting?.key))
                add(FilterModel(notActive?.value, notActive?.key))
            }
            return list
        }
}
