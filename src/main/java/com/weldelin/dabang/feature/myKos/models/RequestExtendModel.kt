/*
 * Carries an optional extendDuration and turns itself into a JSON string via GSONManager for
 * posting.
 */
package com.weldelin.dabang.feature.myKos.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class RequestExtendModel(
    var extendDuration: Int? = null
) {
    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }
}
