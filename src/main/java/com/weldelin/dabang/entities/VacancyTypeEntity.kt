/*
 * Plain data pair of a type key and its value, both non-null strings.
 */
package com.weldelin.dabang.entities

data class VacancyTypeEntity(
    var typeKey: String,
    var typeValue: String
)
