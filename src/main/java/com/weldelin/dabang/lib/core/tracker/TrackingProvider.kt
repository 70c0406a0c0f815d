/*
 * Holds the session manager and sandbox flag for tracking, and the flag stays true until init
 * runs. init must run before sharedPreference is read, or lateinit throws.
 */
package com.weldelin.dabang.lib.core.tracker

import com.weldelin.template.app.GITApplication
import com.weldelin.template.app.SessionManager

object TrackingProvider {
    internal var isSandBoxMode: Boolean = true
    lateinit var sharedPreference: SessionManager

    internal fun init(application: GITApplication, isSandBoxMode: Boolean) {
        sharedPreference = application.sessionManager
        this.isSandBoxMode = isSandBoxMode
    }
}
