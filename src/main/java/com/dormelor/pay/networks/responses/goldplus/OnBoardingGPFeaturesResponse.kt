/*
 * Response with two optional feature models, both null by default; it extends the template
 * package's StatusResponse.
 */
package com.dormelor.pay.networks.responses.goldplus

import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.models.goldplus.GoldPlusFeatureModel

class OnBoardingGPFeaturesResponse(
        val nearbyProperty: GoldPlusFeatureModel? = null,
        val adsPromo: GoldPlusFeatureModel? = null
) : StatusResponse()
