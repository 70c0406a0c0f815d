/*
 * Holds a room's review details; every field is nullable, mutable and defaults to null.
 */
package com.weldelin.dabang.models

data class RoomDetailReviewModel(
    var address: String? = null,
    var city: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var province: String? = null,
    var photo: String? = null
) {

}
