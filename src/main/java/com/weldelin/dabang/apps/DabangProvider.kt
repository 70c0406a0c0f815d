/*
 * Holds the DabangApp instance; init must run before app is read.
 */
package com.weldelin.dabang.apps

import android.app.Application

object DabangProvider {
    internal lateinit var app: DabangApp
        private set
    fun init(application: Application) {
        app = application as DabangApp
    }
}
