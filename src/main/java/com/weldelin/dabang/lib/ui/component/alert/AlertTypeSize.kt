/*
 * Three alert sizes mapped to integer values 0, 1 and 2.
 */
package com.weldelin.dabang.lib.ui.component.alert

enum class AlertTypeSize(val value: Int) {
    SMALL(0),

    MEDIUM(1),

    LARGE(2)
}
