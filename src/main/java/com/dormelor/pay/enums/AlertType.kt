/*
 * Lists three alert kinds, each with a fixed integer id starting at zero.
 */
package com.dormelor.pay.enums

enum class AlertType(val id: Int) {
    SUCCESS_ALERT(0),
    ERROR_ALERT(1),
    INFO_ALERT(2)
}
