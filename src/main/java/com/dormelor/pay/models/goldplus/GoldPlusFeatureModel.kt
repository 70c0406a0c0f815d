/*
 * Nullable title, description and slide list, each null by default.
 */
package com.dormelor.pay.models.goldplus

data class GoldPlusFeatureModel(
        val title: String? = null,
        val description: String? = null,
        val slides: ArrayList<GoldPlusSlideFeatureModel>? = null
)
