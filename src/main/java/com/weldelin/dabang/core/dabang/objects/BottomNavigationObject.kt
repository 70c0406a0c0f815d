/*
 * Integer codes for which screen is showing, plus one process-wide mutable field that holds the
 * current code and starts at the home value.
 */
package com.weldelin.dabang.core.dabang.objects

object BottomNavigationObject {
    const val HOME_FRAGMENT_SHOWING = 1
    const val WISHLIST_FRAGMENT_SHOWING = 2
    const val CHAT_FRAGMENT_SHOWING = 3
    const val PROFILE_FRAGMENT_SHOWING = 4
    const val WISHLIST_FAVORITE_FRAGMENT_SHOWING = 5
    const val WISHLIST_VISITED_FRAGMENT_SHOWING = 6

    var MODE_VISIBLE_FRAGMENT = HOME_FRAGMENT_SHOWING
}
