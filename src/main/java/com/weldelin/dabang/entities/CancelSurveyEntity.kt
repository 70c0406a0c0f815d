/*
 * Carries one reason string for a cancel survey, and the string cannot be null.
 */
package com.weldelin.dabang.entities

data class CancelSurveyEntity(
    val reason: String
)
