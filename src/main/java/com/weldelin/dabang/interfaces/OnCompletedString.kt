/*
 * A single callback that hands a non-null String to its implementer.
 */
package com.weldelin.dabang.interfaces

interface OnCompletedString {
    fun getString(string: String)
}
