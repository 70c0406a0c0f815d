/*
 * Holds two scheme values with their types and an activity, defaulting to zero or empty.
 */
package com.weldelin.dabang.models

data class SchemeMamipoinModel(
    var firstSchemePoin: Int? = 0,
    var secondSchemePoin: Int? = 0,
    var typeFirstScheme: String? = "",
    var typeSecondScheme: String? = "",
    var activityScheme: String? = ""
)
