/*
 * Adds a non-null list of additional question models to the fields of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class AdditionalQuestionResponse(
        val questions: ArrayList<AdditionalQuestionModel>
) : StatusResponse()
