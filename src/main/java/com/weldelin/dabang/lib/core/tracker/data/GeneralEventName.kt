/*
 * Holds one event name, read through its event string.
 */
package com.weldelin.dabang.lib.core.tracker.data

enum class GeneralEventName(val event: String) {
    BANNER_CLICK("Banner Click")
}
