/*
 * Review sort orders, each with a short key and a display title.
 */
package com.weldelin.dabang.enums

enum class SortReviewEnum(val key: String,val title: String) {
    NEW("new","Review terbaru"),
    LAST("last","Review terlama"),
    BEST("best","Rating tertinggi"),
    BAD("bad","Rating terendah")
}
