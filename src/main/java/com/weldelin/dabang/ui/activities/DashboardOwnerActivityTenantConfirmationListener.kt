/*
 * Handles the answer to the tenant confirmation dialog on the dashboard. Cancel opens contract
 * detail for the tenant id and does nothing when the id is null. Confirm opens WebViewActivity on
 * the add-tenant form with the Android interface flag set to true.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.dormelor.pay.ui.activities.WebViewActivity

class DashboardOwnerActivityTenantConfirmationListener(
    private val activity: DashboardOwnerActivity, private val tenantId: Int?
) : ConfirmationListener {
    override fun onCancel() {
        tenantId?.let { activity.toContractDetail(tenantId.toString()) }
    }

    override fun onConfirm() {
        // In debug mode the fixed ListUrls address is used; otherwise the form URL is read from
        // the remote config key url_form_add_tenant.
        val url = if (ApplicationProvider.isDebugMode){
            ListUrls.ADD_TENANT_WEBVIEW_URL
        }else{
            activity.dabangApp.remoteConfig.getString("url_form_add_tenant")
        }

        Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url_web", url)
            putExtra(
                "extra_need_android_interface_param",
                true
            )
        }.let { activity.startActivity(it) }
    }
}
