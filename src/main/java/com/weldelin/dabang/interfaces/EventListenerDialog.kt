/*
 * Callback pair, for a positive action and a negative action, that an implementer supplies.
 */
package com.weldelin.dabang.interfaces

interface EventListenerDialog {
    fun onActionPositive()
    fun onActionNegative()
}
