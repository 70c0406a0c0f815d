// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.executor

/** A unit of background work; [isSynchronous] is kept as given and not used here. */
class Job(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
