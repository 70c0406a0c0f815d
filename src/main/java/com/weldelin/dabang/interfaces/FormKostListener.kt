/*
 * A single callback with no arguments that implementers handle.
 */
package com.weldelin.dabang.interfaces

interface FormKostListener {
    fun onKostSaved()
}
