/*
 * Declares a pair of callbacks for reacting when something resumes or pauses.
 */
package com.weldelin.dabang.views.components

interface LifecycleStateListener {
    fun onResume()
    fun onPause()
}
