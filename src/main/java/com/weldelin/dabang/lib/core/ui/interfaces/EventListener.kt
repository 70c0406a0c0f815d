/*
 * Single-method listener, usable as a lambda, that receives one nullable value.
 */
package com.weldelin.dabang.lib.core.ui.interfaces

fun interface EventListener<Any> {

    fun onEvent(value: Any?)
}
