/*
 * Holds fully qualified activity class names as string constants, usable for starting those
 * screens by class name.
 */
package com.weldelin.dabang.feature.broadcastChat.utils

object IntentAction {
    const val WEBVIEW_ACTIVITY = "com.dormelor.pay.ui.activities.WebViewActivity"
    const val GP_PACKAGE_DETAIL_ACTIVITY = "com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity"
    const val GP_INVOICE_ACTIVITY = "com.dormelor.pay.ui.activities.InvoiceActivity"
}
