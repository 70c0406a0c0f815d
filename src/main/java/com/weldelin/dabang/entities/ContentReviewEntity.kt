/*
 * Plain, non-parcelable holder for a review's id, text, anonim value and photo ids, all nullable.
 */
package com.weldelin.dabang.entities

data class ContentReviewEntity(
    var id: Int? = null,
    var content: String? = null,
    var anonim: Int? = null,
    var photo: List<Int>? = null
) {
    override fun toString(): String {
        return "ContentReviewEntity(id=$id, content=$content, anonim=$anonim, photo=$photo)"
    }
}
