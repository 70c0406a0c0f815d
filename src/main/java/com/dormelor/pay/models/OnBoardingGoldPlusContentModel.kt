/*
 * Holds an icon, title and caption, all nullable and null by default.
 */
package com.dormelor.pay.models

data class OnBoardingGoldPlusContentModel(
        val icon: String? = null,
        val title: String? = null,
        val caption: String? = null
)
