/*
 * Shows a point total, the expiry rule text and the batches of points nearing expiry. render sets
 * up the toolbar and the guideline link, then either loads data for a logged-in session or opens
 * the login page. A successful login result with request code 10 runs the same loadData. loadData
 * passes the raw API response back to the view model and observes the processed
 * ExpiryPointResponse. handleExpiredPointResponse then turns that response into FastAdapter rows
 * built from ExpiredPointItemComponent with the factory, binder and unbinder classes.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityPointInfoTenantBinding
import com.weldelin.dabang.feature.mamipoin.responses.ExpiryPointResponse
import com.weldelin.dabang.feature.mamipoin.ui.views.ExpiredPointItemComponent
import com.weldelin.dabang.feature.mamipoin.tracker.MamipoinTenantTracker
import com.weldelin.dabang.feature.mamipoin.viewmodels.PointInfoTenantViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.weldelin.dabang.feature.mamipoin.R as MamipoinR

class PointInfoTenantActivity : BaseActivity<PointInfoTenantViewModel, ActivityPointInfoTenantBinding>(PointInfoTenantViewModel::class, ActivityPointInfoTenantBinding::inflate) {

    private val listComponent by lazy { binding.pointInfoRecycleView }

    companion object {
        /**
         * Accepts any Context; the intent carries no extras.
         */
        fun startActivity(activity: Context) {
            val intent = Intent(activity, PointInfoTenantActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Registers both observers before requesting data, then reports a tracking event with the
     * session's point value.
     */
    fun loadData() {
        // The raw response goes to handleGetPointExpired; the screen renders only from
        // expiredPointResponse.
        viewModel.expiryPointApiResponse.observe(this) { response ->
            viewModel.handleGetPointExpired(response)
        }
        viewModel.expiredPointResponse.observe(this) { response ->
            handleExpiredPointResponse(response)
        }
        viewModel.loadTenantExpiredPoint()

        MamipoinTenantTracker.trackingMamipointPointInfo(this, DormeLorSession.valueMamipointTenant)
    }

    /**
     * Shows the point total, the expiry rule and one row per batch of points about to expire; a
     * response without a point total closes the screen, and no rows show the empty view.
     */
    private fun handleExpiredPointResponse(response: ExpiryPointResponse?) {
        // Null emissions leave the screen unchanged.
        response ?: return
        val point = response.point ?: return finish()
        binding.infoPointTextView.text = point.toStringWithPoint()
        binding.descExpiredPointTextView.text = response.getExpiredPointText()
        // A null nearExpiry yields no rows; every row gets the same first argument, the class hash
        // of ExpiredPointItemComponent.
        val rows = response.nearExpiry.orEmpty().map { model ->
            Component(ExpiredPointItemComponent::class.java.hashCode(), ExpiredPointItemFactory(this))
                .onAttached(ExpiredPointBinder {
                    (it as ExpiredPointItemComponent.State).apply {
                        // A null totalPoint leaves the row's point null.
                        this.point = model.totalPoint?.toStringWithPoint()
                        // Turns a yyyy-MM-dd HH:mm:ss value into dd MMM yyyy, dropping the time.
                        date = DateHelper.convertDateFormat(model.expiredDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
                    }
                })
                .onDetached(ExpiredPointUnbinder)
        }
        // Each response sets a fresh layout manager and adapter, replacing the earlier list
        // instead of updating it.
        listComponent.layoutManager = LinearLayoutManager(this)
        listComponent.adapter = FastItemAdapter<Component<*>>().apply { setNewList(rows) }
        // The table header and the list show together, and only when there is at least one row.
        binding.emptyPointInfoView.isVisible = rows.isEmpty()
        binding.tablePointView.isVisible = rows.isNotEmpty()
        listComponent.isVisible = rows.isNotEmpty()
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        setToolbar()
        setAdditionalListener()
        // Without a logged-in session, nothing loads until the login result comes back.
        if (DormeLorSession.isLoggedInUser) loadData() else openLoginActivity()
    }

    internal fun setToolbar() {
        binding.pointInfoToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
        binding.pointInfoToolbarView.setPaddingBackImageView(Spacing.x16.value)
        binding.pointInfoToolbarView.setToolbarTitle("")
        binding.pointInfoToolbarView.setLeftTitle(getString(MamipoinR.string.title_point_info_tenant))
        binding.pointInfoToolbarView.setOptionTextView("")
        // The toolbar back arrow behaves like the system back button.
        binding.pointInfoToolbarView.setOnBackPressed { onBackPressed() }
    }

    internal fun setAdditionalListener() {
        binding.toGuidelineTextView.setOnClickListener {
            GuidelineMamipointActivity.startActivity(this)
        }
    }

    // The result of the login page comes back with request code 10
    internal fun openLoginActivity() {
        LoginManagerDabang.openLoginPage(this, LoginParamEnum.MAMIPOIN_TENANT, 10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only request code 10 with RESULT_OK loads data; anything else, including a cancelled
            // login, goes to the base class.
            requestCode == 10 && resultCode == Activity.RESULT_OK -> loadData()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @VisibleForTesting
    fun toOwnerDashboard() {
        // The target is named by a string and launched through launchReflectionActivity; CLEAR_TOP
        // removes activities above it if it is already in the task.
        val className = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity"

        launchReflectionActivity(className, flags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
