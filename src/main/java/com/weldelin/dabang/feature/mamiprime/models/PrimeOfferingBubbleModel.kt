package com.weldelin.dabang.feature.mamiprime.models

/**
 * The offering bubble of a prime loop offer; its detail lines are shown in order (the onboarding
 * screen reports the second line as the promo detail).
 */
data class PrimeOfferingBubbleModel(
    val landingPageProductOfferingBubbleDetailArray: List<PrimeOfferingBubbleDetailModel>? = null
)

data class PrimeOfferingBubbleDetailModel(
    val message: String? = null
)
