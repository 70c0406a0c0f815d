/*
 * Non-Parcelable record holding a single integer isDifficult value.
 */
package com.weldelin.dabang.entities

data class SurveyShortcutEntity(
    val isDifficult: Int
)
