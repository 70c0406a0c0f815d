/*
 * Reuses the POTSOwnerQRModel payload of POTSOwnerQRResponse, null by default, plus inherited
 * status fields.
 */
package com.weldelin.dabang.networks.responses.pots

import com.weldelin.template.network.responses.StatusResponse

class POTSResetOwnerQRResponse(
        val `data`: POTSOwnerQRModel? = null
) : StatusResponse()
