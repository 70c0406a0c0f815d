/*
 * Factory function that builds a new BillingTrackerComponent for the captured billing status
 * activity on each call; the Context argument is ignored.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.ui.components.BillingTrackerComponent

class BillingTrackerComponentFactory(private val activity: GPBillingStatusActivity) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context) = BillingTrackerComponent(activity)
}
