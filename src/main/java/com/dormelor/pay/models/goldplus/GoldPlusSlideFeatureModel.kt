/*
 * Pairs an image URL string with a description, both null by default.
 */
package com.dormelor.pay.models.goldplus

data class GoldPlusSlideFeatureModel(
        val imageUrl: String? = null,
        val description: String? = null
)
