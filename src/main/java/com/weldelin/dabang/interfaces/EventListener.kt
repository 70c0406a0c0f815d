/*
 * Generic callback that hands one value of type T to an implementer.
 */
package com.weldelin.dabang.interfaces

interface EventListener<T> {
    fun onEvent(value: T)
}
