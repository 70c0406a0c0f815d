package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityPointInfoTenantBinding
import com.weldelin.dabang.feature.mamipoin.tracker.MamipoinTenantTracker
import com.weldelin.dabang.feature.mamipoin.viewmodels.PointInfoTenantViewModel
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.weldelin.dabang.feature.mamipoin.R as MamipoinR

/**
 * Shows the tenant's expired points and a link to the point guidelines; tenants who are not logged
 * in are sent to login first.
 */
class PointInfoTenantActivity : BaseActivity<PointInfoTenantViewModel, ActivityPointInfoTenantBinding>(PointInfoTenantViewModel::class, ActivityPointInfoTenantBinding::inflate) {

    private val listComponent by lazy { binding.pointInfoRecycleView }

    companion object {
        fun startActivity(activity: Context) {
            val intent = Intent(activity, PointInfoTenantActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Registers the observers before starting the load, so the first response is not missed.
     * Called again after a successful login, which adds another set of observers.
     */
    fun loadData() {
        viewModel.expiryPointApiResponse.observe(this) { response ->
            viewModel.handleGetPointExpired(response)
        }
        viewModel.expiredPointResponse.observe(this) { response ->
            viewModel.handleExpiredPointResponse(response)
        }
        viewModel.loadTenantExpiredPoint()

        MamipoinTenantTracker.trackingMamipointPointInfo(this, DormeLorSession.valueMamipointTenant)
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        setToolbar()
        setAdditionalListener()
        // The toolbar and guideline link are set up either way; data loads only for a logged-in
        // tenant.
        if (DormeLorSession.isLoggedInUser) loadData() else openLoginActivity()
    }

    private fun setToolbar() {
        binding.pointInfoToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
        binding.pointInfoToolbarView.setPaddingBackImageView(Spacing.x16.value)
        binding.pointInfoToolbarView.setToolbarTitle("")
        binding.pointInfoToolbarView.setLeftTitle(getString(MamipoinR.string.title_point_info_tenant))
        binding.pointInfoToolbarView.setOptionTextView("")
        binding.pointInfoToolbarView.setOnBackPressed { onBackPressed() }
    }

    private fun setAdditionalListener() {
        binding.toGuidelineTextView.setOnClickListener {
            MamipoinGuidelineActivity.startActivity(this)
        }
    }

    // The result of the login page comes back with request code 10
    private fun openLoginActivity() {
        LoginManagerDabang.openLoginPage(this, LoginParamEnum.MAMIPOIN_TENANT, 10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A cancelled or failed login leaves the screen without data; other request codes go
            // to the base class.
            requestCode == 10 && resultCode == Activity.RESULT_OK -> loadData()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @VisibleForTesting
    fun toOwnerDashboard() {
        // Opened by class name through reflection, so renaming that class breaks this call without
        // any compile error.
        val className = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity"

        launchReflectionActivity(className, flags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
