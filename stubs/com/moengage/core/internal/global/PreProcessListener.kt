// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.global

import android.os.Bundle

/** No pre-process listener can be registered here, so there is nobody to notify. */
fun notifyPreProcessListenerIfRequired(payload: Bundle) {
}
