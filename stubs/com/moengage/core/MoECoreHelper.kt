// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core

import android.content.Context
import com.moengage.core.internal.logger.Logger

object MoECoreHelper {

    /** Nothing is stored about the user here, so logging out only logs. */
    @JvmStatic
    fun logoutUser(context: Context) {
        Logger.print { "MoECoreHelper logoutUser()" }
    }
}
