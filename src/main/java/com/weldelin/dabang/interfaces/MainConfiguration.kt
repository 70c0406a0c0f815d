/*
 * Integer codes 0 through 5, one for each named section.
 */
package com.weldelin.dabang.interfaces

object MainConfiguration {
    const val PROFILE = 0
    const val SEARCH_ADS = 1
    const val HISTORY = 2
    const val CHAT = 3
    const val CHAT_CS = 4
    const val SETTING = 5
}
