/*
 * Gives LeakCanary setup a single entry point that currently does nothing.
 */
package com.weldelin.dabang.lib.core.library.performance

object LeakCanaryManager {

    /**
     * no-op method
     */
    fun init() {
    }
}
