/*
 * Title, description and two image strings, each nullable and null by default.
 */
package com.dormelor.pay.models.goldplus

data class GoldPlusPreSubmissionModel(
        val title: String? = null,
        val description: String? = null,
        val titleImage: String? = null,
        val sliderImage: String? = null
)
