/*
 * Shows the logged-in tenant's point history as a paged list that can be filtered by type.
 * viewDidLoad sends guests to login and owners to the main screen. Tenants get loadData, which
 * registers the view model observers and requests page 1 of the "all" filter. Each response lands
 * in listPoint, which is cleared on page 1 and appended to otherwise, and the whole list is
 * re-rendered. Filter taps restart from page 1. Scrolling near the end asks for the next page,
 * using the filter held in viewModel.modeFilter.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityHistoryPointTenantBinding
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.LoginManagerDabang
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.HistoryPointModel
import com.weldelin.dabang.trackers.MamipoinTenantTracker
import com.weldelin.dabang.viewModels.HistoryPointTenantViewModel
import com.weldelin.dabang.feature.mamipoin.ui.views.HistoryPointTenantItemComponent
import com.dormelor.pay.helpers.backgroundDrawableId
import org.jetbrains.anko.dimen

class HistoryPointTenantActivity : DabangActivity<ActivityHistoryPointTenantBinding, HistoryPointTenantViewModel>(HistoryPointTenantViewModel::class) {

    override val layoutResource: Int
            get() = R.layout.activity_history_point_tenant

    // data binding variable id of the view model
    override val bindingVariable: Int
        get() = 16

    /**
     * Holds every page loaded so far for the current filter. It is rebuilt from page 1 on each
     * filter change and handed whole to renderListComponent each time.
     */
    var listPoint = ArrayList<HistoryPointModel>()

    /**
     * Resolved on first use and then cached by lazy, even if the result is null. When the
     * RecyclerView is not found, every adapter call below is skipped through the safe calls.
     */
    private val recyclerViewAdapter by lazy {
        findViewById<RecyclerView>(R.id.historyPointTenantRecyclerView)?.linearLayoutAdapter(this)
    }

    /**
     * The FILTER_ values are passed as typeFilter to loadHistoryPointTenant and stored in
     * viewModel.modeFilter, so paging keeps the active filter.
     */
    companion object {
        val FILTER_ALL = "all"
        val FILTER_EARN = "earn"
        val FILTER_REDEEMED = "redeem"
        val FILTER_EXPIRED = "expired"

        const val EXTRA_FROM_LANDING_PAGE = "EXTRA_FROM_LANDING_PAGE"

        /**
         * Builds the launch intent; the boolean is carried under EXTRA_FROM_LANDING_PAGE.
         */
        fun onNewIntent(activity: Context, isFromLandingPage: Boolean = false): Intent {
            return Intent(
                activity,
                HistoryPointTenantActivity::class.java
            ).also {
                it.putExtra(EXTRA_FROM_LANDING_PAGE, isFromLandingPage)
            }
        }
    }

    /**
     * Only the tenant branch loads data here; the login branch loads later through
     * onActivityResult. The toolbar, filters, scroll listener and tracking event are set up on
     * every branch.
     */
    override fun viewDidLoad() {
        if (!dabangApp.isLoggedInUser) {
            openLoginActivity()
        } else if (dabangApp.isLoggedInOwner) {
            toTenantMainActivity()
        } else {
            loadData()
        }
        setToolbar()
        setupFilterClickListeners()
        setupRecyclerViewScrollListener()
        MamipoinTenantTracker.trackingMamipointHistoryPoint(DormeLorSession.valueMamipointTenant)
    }

    /**
     * Back is handled by super first. When the view model says the screen came from the landing
     * page, the landing page is also reopened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (viewModel.isFromLandingPage) {
            finish()
            LandingPageMamipoinTenantActivity.startActivity(this)
        }
    }

    /**
     * processIntent runs before the first load so the view model has the intent extras. The
     * observers are registered before the request so its response is not missed.
     */
    fun loadData() {
        val viewModel: HistoryPointTenantViewModel = viewModel
        viewModel.processIntent(intent)
        observeViewModel()
        viewModel?.loadHistoryPointTenant(page = 1, typeFilter = FILTER_ALL)
    }

    fun toTenantMainActivity() {
        finish()
        startActivity(MainActivity.newIntent(this))
    }

    fun openLoginActivity() {
        openLoginPage(LoginParamEnum.MAMIPOIN_TENANT)
    }

    /**
     * Passing the request code makes onActivityResult call loadData after a successful login.
     */
    private fun openLoginPage(lpe: LoginParamEnum) {
        // request code 10 is handled in onActivityResult
        LoginManagerDabang.openLoginPage(this, lpe, 10)
    }

    private fun setToolbar() {
        findViewById<ToolbarView>(R.id.historyPointTenantToolbarView).run {
            setToolbarBackImage(R.drawable.ic_black_arrow_left)
            setPaddingLeftBackImageView(this@HistoryPointTenantActivity.dimen(R.dimen.dabang_16dp))
            setToolbarTitle("")
            setLeftTitle(getString(R.string.title_history_point_no_enter))
            setOptionTextView("")
            setOnBackPressed {
                this@HistoryPointTenantActivity.onBackPressed()
            }
        }
    }

    /**
     * All four handlers reset the page to 1, reload with their own filter and highlight the tapped
     * view. They also store the filter in modeFilter, which the scroll listener reads for later
     * pages.
     */
    private fun setupFilterClickListeners() {
        findViewById<LinearLayout>(R.id.allPointView).setOnClickListener {
            viewModel?.page = 1
            refreshList(FILTER_ALL)
            highlightSelectedFilter(it)
            viewModel?.modeFilter = FILTER_ALL
        }
        findViewById<LinearLayout>(R.id.receivedPointView).setOnClickListener {
            viewModel?.page = 1
            refreshList(FILTER_EARN)
            highlightSelectedFilter(it)
            viewModel?.modeFilter = FILTER_EARN
        }
        findViewById<LinearLayout>(R.id.redeemedPointView).setOnClickListener {
            viewModel?.page = 1
            refreshList(FILTER_REDEEMED)
            highlightSelectedFilter(it)
            viewModel?.modeFilter = FILTER_REDEEMED
        }
        findViewById<LinearLayout>(R.id.expiredPointView).setOnClickListener {
            viewModel?.page = 1
            refreshList(FILTER_EXPIRED)
            highlightSelectedFilter(it)
            viewModel?.modeFilter = FILTER_EXPIRED
        }
    }

    /**
     * Clears the adapter at once so old rows do not stay while page 1 of the new filter loads.
     */
    fun refreshList(filter: String) {
        recyclerViewAdapter?.clear()
        viewModel?.loadHistoryPointTenant(page = 1, typeFilter = filter)
    }

    /**
     * Resets all four filter views to the unselected background, then marks only the tapped one.
     */
    private fun highlightSelectedFilter(view: View) {
        findViewById<LinearLayout>(R.id.allPointView).backgroundDrawableId(R.drawable.bg_white_point_rounded)
        findViewById<LinearLayout>(R.id.receivedPointView).backgroundDrawableId(R.drawable.bg_white_point_rounded)
        findViewById<LinearLayout>(R.id.redeemedPointView).backgroundDrawableId(R.drawable.bg_white_point_rounded)
        findViewById<LinearLayout>(R.id.expiredPointView).backgroundDrawableId(R.drawable.bg_white_point_rounded)

        view.backgroundDrawableId(R.drawable.bg_white_mine_shaft_rounded)
    }

    private fun observeViewModel() {
        // A non-null raw API response is passed to the view model to handle; rendering is driven
        // by historyPointResponse below.
        viewModel?.historyPointApiResponse?.observe(this, Observer {
            if (it != null) {
                viewModel?.handleGetHistoryPointTenant(it)
            }
        })

        viewModel?.historyPointResponse?.observe(this, Observer {
            if(it != null)
            {
                // A blacklisted tenant closes the screen and nothing is rendered.
                if(it.isBlacklisted == true)
                {
                    finish()
                    return@Observer
                }
                // Page 1 replaces the list and later pages append to it. If currentPage is null
                // the list is not cleared, but page falls back to 1.
                if(it.currentPage == 1)
                {
                    listPoint.clear()
                }
                viewModel.page = it.currentPage ?: 1

                listPoint.apply {
                    addAll(it.data)
                }

                renderListComponent(listPoint)
            }
        })
    }

    /**
     * Every row is rebuilt from the full list and setNewList replaces the adapter's contents. All
     * rows share one component id taken from the class hashCode.
     */
    private fun renderListComponent(list: ArrayList<HistoryPointModel>) {
        recyclerViewAdapter?.setNewList(list.map { data ->
            Component<HistoryPointTenantItemComponent>(HistoryPointTenantItemComponent::class.java.hashCode()) {
                HistoryPointTenantItemComponent(this@HistoryPointTenantActivity)
            }.onAttached {
                it.bind {
                    this.point = data.value
                    // The same source timestamp is formatted twice: a day date for the row and a
                    // month-and-year label for grouping.
                    this.date = DateHelper.convertDateFormat(
                        data.date,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM yyyy"
                    )
                    this.title = data.title
                    this.monthGroupingDate = DateHelper.convertDateFormat(
                        data.date,
                        "yyyy-MM-dd HH:mm:ss",
                        "MMMM yyyy"
                    )
                    this.isFirstData = data.isRecent
                }
            }.onDetached {
                it.unbind()
            }
        })

        // The empty view is decided from the adapter's count after rendering, so an empty first
        // page shows it and hides the list.
        setEmptyViewVisible(recyclerViewAdapter?.itemCount == 0)
    }

    private fun setEmptyViewVisible(show: Boolean) {
        findViewById<LinearLayout>(R.id.emptyHistoryTenantView).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.historyPointTenantRecyclerView).visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun setupRecyclerViewScrollListener() {
        val recyclerViewListener = RecyclerViewInfiniteScrollListener {
            // Loads only when the last response reports hasNext and isLoading is exactly false. A
            // null isLoading value blocks loading.
            if (viewModel.historyPointResponse.value?.hasNext == true && viewModel.isLoading.value == false) {
                // the next page number is derived from the loaded item count, 9 items per page
                val itemsPage = if (recyclerViewAdapter != null) {
                    // Integer division, for example 18 items gives 2, so page 3 is requested. A
                    // partly filled page such as 20 items also gives 2.
                    recyclerViewAdapter!!.itemCount.div("9".toInt())
                } else {
                    0
                }
                viewModel?.loadHistoryPointTenant(page = itemsPage + 1, typeFilter = viewModel.modeFilter)
            }
        }
        findViewById<RecyclerView>(R.id.historyPointTenantRecyclerView).addOnScrollListener(recyclerViewListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 10 loads data. Other results go to the default
        // handling.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            loadData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
