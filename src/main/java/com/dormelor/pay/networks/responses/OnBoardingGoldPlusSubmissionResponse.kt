/*
 * Reply for GoldPlus submission onboarding: an optional title and model list, both defaulting to
 * null, extending the template package's StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.models.OnBoardingGoldPlusSubmissionModel

class OnBoardingGoldPlusSubmissionResponse(
  var title: String? = null,
  var data: List<OnBoardingGoldPlusSubmissionModel>? = null
) : StatusResponse()
