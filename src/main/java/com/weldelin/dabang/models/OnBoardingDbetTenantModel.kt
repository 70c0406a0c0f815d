/*
 * Holds an optional onboarding label and privacy link, both defaulting to null.
 */
package com.weldelin.dabang.models

data class OnBoardingDbetTenantModel(
    val dynamicOnboardingLabel: String? = null,
    val privacyLink: String? = null
)
