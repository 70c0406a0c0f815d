/*
 * Plain data pair of an education key and its value, both non-null strings.
 */
package com.weldelin.dabang.entities

data class VacancyEducationEntity(
    var educationKey: String,
    var educationValue: String
)
