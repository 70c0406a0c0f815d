/*
 * Forwards each non-blank date string from the calendar dialog to the activity, which writes it
 * into the tagged field.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class AdsPromotionCalendarListener(
    private val activity: AdsPromotionActivity
) : EventListener<String> {

    override fun onEvent(value: String?) {
        val date: String? = value.takeIf { !it.isNullOrBlank() }
        date?.let {
            activity.setOnDateChangedListener(value = it)
        }
    }
}
