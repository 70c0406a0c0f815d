/*
 * Has no fields; toPostParams returns whatever GSONManager.toJson gives for this object.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class EmptyModel {
    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }
}
