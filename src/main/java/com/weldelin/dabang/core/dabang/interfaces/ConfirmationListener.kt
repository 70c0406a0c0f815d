/*
 * Two-callback contract that reports whether a pending choice was confirmed or cancelled.
 */
package com.weldelin.dabang.core.dabang.interfaces

interface ConfirmationListener {
    fun onConfirm()

    fun onCancel()
}
