/*
 * Pairs the gpCode string with a non-null list of benefit entries for onboarding content.
 */
package com.weldelin.dabang.feature.broadcastChat.models

data class OnBoardingBroadcastChatContentModel(
    val gpCode: String,
    val gpBenefits: List<GoldPlusBenefitModel>
)
