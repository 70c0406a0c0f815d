/*
 * Status response carrying one media model in a mutable, non-nullable property.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.MediaModel

class MediaResponse (
    var media: MediaModel
) : StatusResponse()
