/*
 * Maps toolbar menu item ids to detail-screen actions: email customer service, or download the
 * invoice PDF. Any other id, or null, is ignored.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class DetailToolbarMenuListener(val activity: DetailTransactionHistoryActivity) :
    EventListener<Int> {

    override fun onEvent(value: Int?) {
        when (value) {
            R.id.action_cs -> activity.sendEmailToCS()
            R.id.action_download -> activity.downloadPdf()
            else -> {}
        }
    }
}
