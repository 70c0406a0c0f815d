/*
 * Holds a date, title, integer value and recent flag, defaulting to empty, zero and false.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class HistoryPointModel(
    var date: String? = "",
    var title: String? = "",
    var value: Int? = 0,
    var isRecent: Boolean? = false
) {
}
