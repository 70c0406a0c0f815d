package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

/**
 * Body of the owner's booking rejection: the chosen reason text and its id.
 */
class ReasonModel {
    var reason: String? = null
    var reasonId: String? = null

    fun asPostParams(): String = GSONManager.toJson(this)
}
