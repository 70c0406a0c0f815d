/*
 * Holds one process-wide mutable switch, on by default, that any code can change.
 */
package com.weldelin.dabang.lib.reflection

object ReflectionProvider {
    var isEnableKosTransition = true
}
