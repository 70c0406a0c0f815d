/*
 * Runs the invoice screen's setup inside a coroutine in a fixed order: process the intent, render
 * the view, set up the web view, then the confirmation dialog.
 */
package unnamed

import com.dormelor.pay.ui.activities.InvoiceActivity

import kotlinx.coroutines.CoroutineScope

class InvoiceActivityInitCoroutine(private val activity: InvoiceActivity) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        activity.processIntent()
        activity.renderView()
        activity.initWebView()
        activity.initConfirmationDialog()
    }

}
