/*
 * Holds two point amounts, each paired with a type string, plus an activity string.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class SchemeMamipoinModel(
    var firstSchemePoin: Int? = 0,
    var secondSchemePoin: Int? = 0,
    var typeFirstScheme: String? = "",
    var typeSecondScheme: String? = "",
    var activityScheme: String? = ""
)
