/*
 * Gives each of the two list sources its display string.
 */
package com.weldelin.dabang.enums

enum class FavoriteSeenEnum(val source: String) {
    FAVOURITE("Favourite"),
    SEEN("Seen")
}
