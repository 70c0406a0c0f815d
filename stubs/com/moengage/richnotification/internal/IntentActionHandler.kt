// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.richnotification.internal

import android.content.Context
import android.os.Bundle

/** A rich-notification action: context [a], action name [b] and the notification payload [c]. */
class IntentActionHandler(
    @JvmField val a: Context,
    @JvmField val b: String?,
    @JvmField val c: Bundle
) {
    val tag = "RichPush_IntentActionHandler"

    companion object {
        @JvmStatic
        fun `access$getTag$p`(handler: IntentActionHandler): String = handler.tag
    }
}
