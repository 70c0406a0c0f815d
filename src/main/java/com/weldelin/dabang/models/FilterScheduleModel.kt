/*
 * A year and contract id, turned by GSONManager into a JSON string for posting.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class FilterScheduleModel(
        var year: String,
        var contractId: String
){
    fun asPostParams() : String {
        return GSONManager.toJson(this)
    }
}
