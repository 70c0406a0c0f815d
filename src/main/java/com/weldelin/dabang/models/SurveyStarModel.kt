/*
 * Pairs a required integer id with a text string, both fixed once the object is built.
 */
package com.weldelin.dabang.models

data class SurveyStarModel(
    val id: Int,
    val text: String
)
