/*
 * Supplies new DividerCV views for list components. It ignores the given context and always uses
 * the stored activity.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class DividerComponentFactory(val activity: DetailTransactionHistoryActivity) :
    (Context) -> DividerCV {

    override fun invoke(parent: Context): DividerCV {
        return DividerCV(activity)
    }
}
