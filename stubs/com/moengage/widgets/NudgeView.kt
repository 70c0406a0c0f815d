// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that hosts a nudge campaign; with no campaigns it stays empty. */
class NudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Log tag. */
    @JvmField
    val a: String = "InApp_NudgeView"

    /** The activity that hosts this view, if any. */
    @JvmField
    var b: Activity? = context as? Activity
}
