/*
 * Carries onboarding entries with inherited status; the list defaults to empty but is nullable.
 */
package com.weldelin.dabang.networks.responses.pots

import com.weldelin.template.network.responses.StatusResponse
import java.util.ArrayList

class POTSOnBoardingResponse(
        val data: ArrayList<POTSOnBoardingModel>? = arrayListOf()
) : StatusResponse()
