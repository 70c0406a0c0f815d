/*
 * Holds the state shared by incoming chat bubbles: an optional header, a click callback, a header
 * color and the message time.
 */
package com.weldelin.dabang.feature.chat.component

import android.view.View

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.base.ComponentState

import java.util.Calendar
import java.util.Date

abstract class ChatReceiverState : ComponentState() {

    var title: String? = null
    var subtitle: String? = null

    var onClickListener: ((View) -> Unit)? = null

    /**
     * Set when the state object is constructed, not when it is rendered.
     */
    var time: Date = Calendar.getInstance().time

    var headerTextColor: Int = ColorPalette.SWEET_CORN
}
