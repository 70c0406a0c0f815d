/*
 * Response holding a reassignable, nullable java.util.ArrayList of pre-submission models, null by
 * default, on the template StatusResponse.
 */
package com.dormelor.pay.networks.responses.goldplus

import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.models.goldplus.GoldPlusPreSubmissionModel

import java.util.ArrayList

class OnBoardingGPPreSubmissionResponse(
        var onboarding: ArrayList<GoldPlusPreSubmissionModel>? = null
) : StatusResponse()
