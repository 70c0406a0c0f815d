/*
 * Handles taps on the billing toolbar's more menu. The report item opens the financial report
 * activity from a dynamic feature module, but only when a kos is selected. Any other item id, and
 * a null value, opens the billing help page.
 */
package com.weldelin.dabang.ui.activities.billing

import com.weldelin.dabang.R
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.dormelor.pay.ui.activities.WebViewActivity

class BillingActivityMoreMenuListener(private val activity: BillingActivity) : EventListener<Int> {

    override fun onEvent(value: Int?) {
        if (value != null && value == R.id.action_report) {
            if (activity.viewModel.selectedKost != null) {
                DynamicDeliveryLoader().apply {
                    setContext(activity)
                    featureName = "dynamic_feature_financial_report"
                    className = "com.weldelin.dabang.dynamic.feature.financial.report.ui.activities.FinancialReportActivity"
                    // The loader's progress is passed to the screen's isLoading flag, so module
                    // download shows the activity's loading state.
                    loadingCallback = { isLoading -> activity.viewModel.isLoading.value = isLoading }
                    openActivity()
                }
            }
        }
        else {
            // The help URL is read from remote config under url_help_biling_management each time
            // and opened in a web view.
            val model = WebViewModel(RemoteConfig.getString("url_help_biling_management"))
            activity.startActivity(WebViewActivity.newIntent(activity, model))
        }
    }

}
