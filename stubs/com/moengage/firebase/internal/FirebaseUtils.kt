// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.firebase.internal

const val TAG = "FCM_"

/** Tokens reach this build as FCM hands them out, with no extras to remove. */
fun String.ripMultiplexingExtras(): String = this
