/*
 * Five light label colour styles, each keyed by an integer id from zero to four.
 */
package com.dormelor.pay.enums

enum class LabelInfoType (val id: Int) {
    LIGHT_GREEN(0),
    LIGHT_RED(1),
    LIGHT_ORANGE(2),
    LIGHT_BLUE(3),
    LIGHT_GREY(4)
}
