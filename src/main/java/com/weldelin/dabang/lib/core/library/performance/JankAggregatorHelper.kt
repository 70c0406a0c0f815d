/*
 * Keeps the jank tracking API in place, but the constructor arguments are not stored and every
 * method body is empty, so no call has any effect.
 */
package com.weldelin.dabang.lib.core.library.performance

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * No-op jank tracking helper.
 */
class JankAggregatorHelper(
    currentActivity: AppCompatActivity,
    binding: ViewBinding,
) {

    fun enableTracking() {
    }

    fun disableTracking() {
    }

    fun setIssueJankReport(reason:String) {
    }

    fun removeState(key: String) {
    }

    fun addState(key: String, value: String) {
    }
}
