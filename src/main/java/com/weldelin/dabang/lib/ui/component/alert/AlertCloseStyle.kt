/*
 * Close-button styles for alerts, each tagged with a numeric id, 0 or 1.
 */
package com.weldelin.dabang.lib.ui.component.alert

enum class AlertCloseStyle(val id: Int) {
    DEFAULT(0),
    HOVER(1)
}
