/*
 * Parcelable checkout payload whose data string defaults to empty rather than null.
 */
package com.weldelin.dabang.networks.responses

import android.os.Parcelable
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutResponse(
    var data: String = ""
) : StatusResponse(), Parcelable
