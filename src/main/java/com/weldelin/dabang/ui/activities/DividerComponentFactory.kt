package com.weldelin.dabang.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * Builds the divider from the activity, not from the context it is given.
 */
class DividerComponentFactory(val activity: DetailTransactionHistoryActivity) :
    (Context) -> LinearContainer<*> {

    override fun invoke(parent: Context): LinearContainer<*> {
        return DividerCV(activity)
    }
}
