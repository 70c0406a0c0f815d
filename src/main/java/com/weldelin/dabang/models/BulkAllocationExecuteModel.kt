/*
 * Parcelable result of a bulk allocation: a status string plus the processed room entities, read
 * through two case-insensitive status flags.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.entities.BulkAllocationEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class BulkAllocationExecuteModel(
    var bulkStatus: String? = null,
    var processedRoom: List<BulkAllocationEntity>? = null
): Parcelable {
    /**
     * Both flags compare against the companion constants ignoring case, so "SUCCESS" counts; a
     * null or other status makes both false.
     */
    val isOnProcess: Boolean
        get() = bulkStatus.equals(ON_PROCESS_VALUE,true)
    val isSuccess: Boolean
        get() = bulkStatus.equals(SUCCESS_VALUE, true)

    companion object {
        const val SUCCESS_VALUE = "success"
        const val ON_PROCESS_VALUE = "on_process"
    }
}
