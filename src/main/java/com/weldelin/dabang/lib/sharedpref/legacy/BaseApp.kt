package com.weldelin.dabang.lib.sharedpref.legacy

import android.app.Application
import com.weldelin.dabang.lib.application.ApplicationProvider

/**
 * The running application, for sessions opened outside any component.
 */
object BaseApp {
    fun getInstance(): Application = ApplicationProvider.getContext() as Application
}
