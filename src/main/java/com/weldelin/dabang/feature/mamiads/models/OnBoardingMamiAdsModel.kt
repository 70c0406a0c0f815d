/*
 * Gson-deserialized response extending StatusResponse that nests two title-and-content sections,
 * reading the second from the JSON key how_to_use.
 */
package com.weldelin.dabang.feature.mamiads.models

import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class OnBoardingMamiAdsModel(
    val title: String,
    val description: String,
    val benefit: BenefitAndUsageModel,
    @SerializedName("how_to_use")
    val howToUse: BenefitAndUsageModel
) : StatusResponse()
