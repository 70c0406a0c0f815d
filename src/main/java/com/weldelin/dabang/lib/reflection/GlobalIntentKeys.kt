/*
 * Holds one shared string constant used as a global key.
 */
package com.weldelin.dabang.lib.reflection

object GlobalIntentKeys {
    const val ACTIVITY_TRANSITION = "activity_transition"
}
