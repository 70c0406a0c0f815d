/*
 * Plain data pair of a sorting key and its value, both non-null strings.
 */
package com.weldelin.dabang.entities

data class VacancySortEntity(
    var sortingKey: String,
    var sortingValue: String
)
