/*
 * Parcelable snapshot of allocation progress; its status string is matched case-insensitively
 * against two fixed values, and every field may be null.
 */
package com.weldelin.dabang.feature.mamiads.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BulkAllocationProfileModel(

    var status: String? = null,

    val total: Int? = null,

    val totalSuccess: Int? = null,

    val totalFail: Int? = null

) : Parcelable {
    /**
     * A null status counts as not done, and letter case is ignored.
     */
    fun isBulkAllocationDone(): Boolean {
        return status?.equals(DONE_VALUE, true) ?: false
    }

    fun isBulkAllocationOnProcess(): Boolean {
        return status?.equals(ON_PROCESS_VALUE, true) ?: false
    }

    companion object {
        const val ON_PROCESS_VALUE = "on_process"
        const val DONE_VALUE = "done"
    }
}
