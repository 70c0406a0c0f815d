/*
 * Alert variants with integer values 0 to 4, CUSTOM_ALERT last.
 */
package com.weldelin.dabang.lib.ui.component.alert

enum class AlertType(val value: Int) {
    SUCCESS_ALERT(0),

    ERROR_ALERT(1),

    INFO_ALERT(2),

    WARNING_ALERT(3),

    CUSTOM_ALERT(4)
}
