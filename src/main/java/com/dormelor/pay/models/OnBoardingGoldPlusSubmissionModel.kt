/*
 * Immutable pair of optional title and body texts, both defaulting to null.
 */
package com.dormelor.pay.models

data class OnBoardingGoldPlusSubmissionModel(
    val title: String? = null,
    val body: String? = null
)
