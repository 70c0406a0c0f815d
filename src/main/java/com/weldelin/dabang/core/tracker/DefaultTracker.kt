/*
 * Shared default values for integer and string tracking fields.
 */
package com.weldelin.dabang.core.tracker

object DefaultTracker{
    const val VALUE_INTEGER = 0
    const val VALUE_STRING = ""
}
