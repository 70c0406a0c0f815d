/*
 * Extends the template StatusResponse with one reassignable, nullable OnBoardingDbetTenantModel
 * held in data.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.OnBoardingDbetTenantModel
import com.weldelin.template.network.responses.StatusResponse

class OnBoardingDbetTenantResponse(
        var data: OnBoardingDbetTenantModel? = null
) : StatusResponse()
