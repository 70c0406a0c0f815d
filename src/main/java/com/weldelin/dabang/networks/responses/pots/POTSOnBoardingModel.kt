/*
 * Holds one onboarding entry; both texts default to empty strings but accept null.
 */
package com.weldelin.dabang.networks.responses.pots

data class POTSOnBoardingModel(
    val title: String? = "",
    val description: String? = ""
)
