/*
 * Runs the owner account-verification screen. render launches VerifyAccountSetupCoroutine on the
 * main dispatcher, in the coroutine's own scope. registerObserver ties three view-model LiveData
 * to VerifyAccountObserver instances. The two click handlers either open a link taken from a
 * string resource or launch the dashboard.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.openIntent
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityVerifyAccountBinding
import com.dormelor.pay.helpers.launchDashboardDormelor
import com.dormelor.pay.viewModels.VerifyAccountViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.VerifyAccountObserver
import unnamed.VerifyAccountSetupCoroutine

class VerifyAccountActivity : BaseActivity<VerifyAccountViewModel, ActivityVerifyAccountBinding>(
    VerifyAccountViewModel::class, ActivityVerifyAccountBinding::inflate) {
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        VerifyAccountSetupCoroutine(this@VerifyAccountActivity).invoke(this)
    }

    internal fun registerObserver() {
        // Each observer is built with this activity and an index, 0 to 2, one per LiveData, so
        // that one observer class can handle all three.
        viewModel.isLoading.observe(this, VerifyAccountObserver(this, 0))
        viewModel.statusAuthOwnerVerified.observe(this, VerifyAccountObserver(this, 1))
        viewModel.authOwnerVerifiedResponse.observe(this, VerifyAccountObserver(this, 2))
    }

    fun actionWAButtonClicked(){
        openIntent(getString(R.string.action_wa_link))
    }

    fun okButtonClicked(){
        launchDashboardDormelor(true)
    }

    companion object {
        const val defaultValue = 0
    }
}
