/*
 * Groups landing-page content: cover and help URLs, a perks title, and benefit, product and review
 * lists. Products reuse BenefitModel, and every field may be null.
 */
package com.weldelin.dabang.feature.mamiprime.models

import java.util.ArrayList

data class LandingPageModel(
    val coverUrl: String? = null,

    val benefits: ArrayList<BenefitModel>? = null,

    val products: ArrayList<BenefitModel>? = null,

    val reviews: ArrayList<ReviewModel>? = null,

    val helpCenterUrl: String? = null,

    val perksTitle: String? = null,
)
