/*
 * Shows a tenant's point history, filtered by tab, in a list that loads more items as it scrolls.
 * loadData registers three view-model observers and requests page 1 with the "all" filter.
 * refreshList clears the adapter and requests page 1 again with another filter.
 * updateTabBackgrounds resets the four tab backgrounds and then highlights one view. Login opens
 * with request code 10, and a successful result runs loadData again. render runs
 * HistoryPointInitializer on the main dispatcher.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.backgroundDrawableId
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityHistoryPointTenantBinding
import com.weldelin.dabang.feature.mamipoin.models.HistoryPointModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.HistoryPointTenantViewModel
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.R
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CommonHelper
import unnamed.HistoryPointInitializer
import unnamed.HistoryPointTenantAction
import unnamed.HistoryPointTenantInflater
import unnamed.HistoryPointTenantObserver
import unnamed.HistoryPointTabClickListener

class HistoryPointTenantActivity : BaseActivity<HistoryPointTenantViewModel, ActivityHistoryPointTenantBinding>(
    HistoryPointTenantViewModel::class,
    HistoryPointTenantInflater,
) {

    companion object {
        /**
         * Builds the intent through CommonHelper.newIntent and returns it without starting it, so
         * the caller decides how to launch.
         */
        fun onNewIntent(activity: Context): Intent {
            return CommonHelper.newIntent(
                activity,
                "activity",
                activity,
                HistoryPointTenantActivity::class.java,
            )
        }

        /**
         * Filter strings sent to loadHistoryPointTenant; FILTER_ALL equals the literal "all" that
         * loadData passes.
         */
        const val FILTER_REDEEMED = "redeem"
        const val FILTER_EARN = "earn"
        const val FILTER_EXPIRED = "expired"
        const val FILTER_ALL = "all"
    }

    var listPoint = arrayListOf<HistoryPointModel>()

    /**
     * Created by HistoryPointTenantAction(this, 2) on first access. refreshList casts the result
     * to FastItemAdapter, so any other type would throw ClassCastException there.
     */
    internal val fastAdapter by lazy(HistoryPointTenantAction(this, 2))

    /**
     * Request code 10 must match the check in onActivityResult, or a successful login would not
     * reload the list.
     */
    internal fun openLoginActivity() {
        LoginManagerDabang.openLoginPage(
            this,
            LoginParamEnum.MAMIPOIN_TENANT,
            10,
        )
    }

    internal fun setAdditionalListener() {
        // The index tells HistoryPointTabClickListener which filter the tab applies: 0 all, 1 received, 2
        // redeemed, 3 expired.
        binding.allPointView.setOnClickListener(HistoryPointTabClickListener(this, binding, 0))
        binding.receivedPointView.setOnClickListener(HistoryPointTabClickListener(this, binding, 1))
        binding.redeemedPointView.setOnClickListener(HistoryPointTabClickListener(this, binding, 2))
        binding.expiredPointView.setOnClickListener(HistoryPointTabClickListener(this, binding, 3))
    }

    internal fun setToolbar() {
        binding.historyPointTenantToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
        binding.historyPointTenantToolbarView.setPaddingBackImageView(Spacing.x16.value)
        // The centered title is left empty because the screen title is shown on the left instead.
        binding.historyPointTenantToolbarView.setToolbarTitle("")
        binding.historyPointTenantToolbarView.setLeftTitle(getString(com.weldelin.dabang.feature.mamipoin.R.string.title_history_point_no_enter))
        binding.historyPointTenantToolbarView.setOptionTextView("")
        // The back handler is wrapped in a lambda, so a new HistoryPointTenantAction is created
        // and invoked on each press.
        binding.historyPointTenantToolbarView.setOnBackPressed { HistoryPointTenantAction(this, 0)() }
    }

    internal fun setupRecyclerViewScrollListener() {
        // The infinite-scroll listener runs HistoryPointTenantAction(this, 1) each time it fires
        // its callback.
        val scrollListener = RecyclerViewInfiniteScrollListener {
            HistoryPointTenantAction(this, 1)()
        }
        binding.historyPointTenantRecyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Every tab is reset before the given view is highlighted; doing it the other way round would
     * overwrite the highlight whenever the view is one of the four tabs.
     */
    fun updateTabBackgrounds(view: View) {
        binding.allPointView.backgroundDrawableId(com.weldelin.dabang.feature.mamipoin.R.drawable.bg_white_point_rounded)
        binding.receivedPointView.backgroundDrawableId(com.weldelin.dabang.feature.mamipoin.R.drawable.bg_white_point_rounded)
        binding.redeemedPointView.backgroundDrawableId(com.weldelin.dabang.feature.mamipoin.R.drawable.bg_white_point_rounded)
        binding.expiredPointView.backgroundDrawableId(com.weldelin.dabang.feature.mamipoin.R.drawable.bg_white_point_rounded)
        view.backgroundDrawableId(com.weldelin.dabang.feature.mamipoin.R.drawable.bg_white_mine_shaft_rounded)
    }

    fun loadData() {
        // Observer indexes 0, 1 and 2 are paired with the loading flag, the raw API response and
        // the point data.
        viewModel.isLoading.observe(this, HistoryPointTenantObserver(this, 0))
        viewModel.historyPointApiResponse.observe(this, HistoryPointTenantObserver(this, 1))
        viewModel.historyPointResponse.observe(this, HistoryPointTenantObserver(this, 2))
        viewModel.loadHistoryPointTenant(1, "all")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful login (request code 10 with RESULT_OK) reloads the data and returns without
        // calling super. Every other result goes to super.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            loadData()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun refreshList(filter : String){
        (fastAdapter as FastItemAdapter<*>).clear()
        viewModel.loadHistoryPointTenant(1,filter)
    }

    override fun render(): Job {
        // HistoryPointInitializer is passed directly as the coroutine block and runs on the main
        // thread, where it can touch views.
        return launch(Dispatchers.Main, block = HistoryPointInitializer(this@HistoryPointTenantActivity))
    }

    @VisibleForTesting
    fun toOwnerDashboard() {
        // Opens the owner dashboard by class name and finishes this screen.
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
            finish = true,
        )
    }
}
