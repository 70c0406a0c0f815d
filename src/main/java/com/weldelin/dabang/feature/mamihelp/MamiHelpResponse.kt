/*
 * Help list payload plus an optional link.
 */
package com.weldelin.dabang.feature.mamihelp

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class MamiHelpResponse(
    val data: List<MamiHelpModel>?,
    val link: String?
): StatusResponse() {
    /**
     * False for a null, empty or whitespace-only link.
     */
    fun isValidLink() = !link.isNullOrBlank()
}
