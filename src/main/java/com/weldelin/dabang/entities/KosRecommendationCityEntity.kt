/*
 * Holds an optional name, nested number lists and landing source, all defaulting to null.
 */
package com.weldelin.dabang.entities

data class KosRecommendationCityEntity (
        val name: String? = null,
        var location: ArrayList<List<Double>>? = null,
        val landingSource: String? = null
)
