// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.integrationverifier.internal

import android.content.Context

object InjectionUtils {
    fun getRepository(context: Context): VerificationRepository = VerificationRepository()
}
