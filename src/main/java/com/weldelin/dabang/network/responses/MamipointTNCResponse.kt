/*
 * Holds terms text, defaulting to an empty string rather than null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

data class MamipointTNCResponse(
   var tnc: String? = ""
) : StatusResponse()
