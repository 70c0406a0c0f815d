/*
 * Carries an optional MamiAdsSegmentModel in segment and extends the core library StatusResponse,
 * not the template one.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.models.MamiAdsSegmentModel

class MamiAdsSegmentResponse(
    val segment: MamiAdsSegmentModel? = null
) : StatusResponse()
