/*
 * Forwards the terms dialog's button events to the tenant profile screen. Closing dismisses the
 * dialog the activity holds, agreeing posts the privacy-policy consent, and the terms link opens a
 * web view activity by class name with the remote-config privacy URL.
 */
package com.weldelin.dabang.feature.tenant.background.checker.ui.activities

import com.weldelin.dabang.feature.tenant.background.checker.models.TncAgreementModel
import com.weldelin.dabang.feature.tenant.background.checker.ui.dialog.TnCAgreementDialog
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

internal class TenantProfileTnCListener(private val activity: TenantProfileCheckerActivity) : TnCAgreementDialog.State {
    override fun onCloseButtonClick() {
        activity.tncAgreementDialog?.dismiss()
    }

    override fun onPrimaryButtonClick() {
        // The consent key is fixed; the dialog stays open until the confirm-response observer
        // dismisses it.
        activity.viewModel.postTncLegalCompliance(TncAgreementModel("owner_privacy_policy"))
    }

    override fun onTermAndConditionClick() {
        activity.launchReflectionActivity(
            "com.dormelor.pay.ui.activities.WebViewActivity",
            mapOf(("url_web" to RemoteConfig.getString("privacy_url")))
        )
    }
}
