/*
 * Contract with one teardown callback, onDestroy, for presenter implementations.
 */
package com.weldelin.dabang.interfaces

interface Presenter {
    fun onDestroy()
}
