/*
 * Wraps a name-availability result together with the status fields inherited from StatusResponse.
 */
package com.weldelin.dabang.networks.responses.createKost

import android.os.Parcelable
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateNameResponse(
    val available: Boolean
) : StatusResponse(), Parcelable {
}
