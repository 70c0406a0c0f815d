/*
 * Lists three alert sizes, small to large, with integer ids zero to two.
 */
package com.dormelor.pay.enums

enum class AlertTypeSize(val id: Int) {
    SMALL(0),
    MEDIUM(1),
    LARGE(2)
}
