/*
 * Names short literal strings, such as separators, a zero digit and a web-view flag key, for
 * reuse.
 */
package com.weldelin.dabang.core.constants

object StringConstants {
    const val EMPTY_STRING = ""
    const val ZERO = "0"
    const val PLUS = "+"
    const val PERIODS = "."
    const val BLANK_SPACE = " "
    const val DASH = "-"
    const val IS_FROM_WEB_VIEW = "is_from_web_view"
}
