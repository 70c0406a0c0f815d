/*
 * Trace sections here do nothing; begin and end may be called in any order.
 */
package com.weldelin.dabang.lib.core.library.performance

/**
 * No-op trace log.
 */
object TraceLog {

    fun beginSection(label: String) {
    }

    fun endSection() {
    }
}
