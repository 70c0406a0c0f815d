package com.weldelin.dabang.feature.goldplus.ui.component

import android.content.Context
import android.util.AttributeSet

/**
 * The GoldPlus entry point card under the name the owner dashboard's profile section uses.
 */
class GoldPlusEntryPointCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : com.weldelin.dabang.views.components.GoldPlusEntryPointCV(context, attributeSet, defStyle) {

    /**
     * Shows the time left as days:hours:minutes:seconds in the warning text.
     */
    fun setCountDown(days: Int, hours: Int, minutes: Int, seconds: Int) {
        bind {
            warningText = "%d:%02d:%02d:%02d".format(days, hours, minutes, seconds)
        }
    }
}
