/*
 * Shows a tenant's point balance and the points that will soon expire. On load, a guest is sent to
 * the login page and an owner is sent to the main screen. Otherwise loadData passes the intent to
 * the view model, subscribes to its two LiveData streams and requests the expired points. The raw
 * API response is handed back to the view model's handleGetPointExpired, and its parsed result
 * fills the balance text and the item list. A successful login returns through onActivityResult
 * with request code 10 and runs loadData again.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityPointInfoTenantBinding
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.LoginManagerDabang
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.NearExpiryModel
import com.weldelin.dabang.trackers.MamipoinTenantTracker
import com.weldelin.dabang.viewModels.PointInfoTenantViewModel
import com.weldelin.dabang.feature.mamipoin.ui.views.ExpiredPointItemComponent
import com.dormelor.pay.helpers.toStringWithPoint
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.android.synthetic.main.activity_point_info_tenant.*
import org.jetbrains.anko.dimen

class PointInfoTenantActivity : DabangActivity<ActivityPointInfoTenantBinding,PointInfoTenantViewModel>(PointInfoTenantViewModel::class) {
    override val layoutResource: Int
        get() = R.layout.activity_point_info_tenant
    override val bindingVariable: Int
        get() = 16

    override fun viewDidLoad() {
        when {
            // The guest check comes first, so a guest never reaches the owner branch. The toolbar
            // and guideline link below are set up in every branch, even when finish has already
            // been called.
            !dabangApp.isLoggedInUser -> openLoginActivity()
            dabangApp.isLoggedInOwner -> toTenantMainActivity()
            else -> {
                loadData()
            }
        }
        setupToolbar()
        bindGuidelineClick()
    }

    override fun onBackPressed() {
        // The super call finishes this screen as usual. When the view model's flag is set, the
        // landing page is then opened again in its place.
        super.onBackPressed()
        if (viewModel.isFromLandingPage) {
            finish()
            LandingPageMamipoinTenantActivity.startActivity(this)
        }
    }
    /**
     * The steps run in order: intent first, then observers, then the request. The same order runs
     * again after a successful login.
     */
    fun loadData() {
        viewModel.processIntent(intent)
        observeViewModel()
        viewModel.loadTenantExpiredPoint()
        MamipoinTenantTracker.trackingMamipointPointInfo(DormeLorSession.valueMamipointTenant)
    }

    fun toTenantMainActivity() {
        finish()
        startActivity(MainActivity.newIntent(this))
    }

    fun openLoginActivity() {
        launchLoginPage(LoginParamEnum.MAMIPOIN_TENANT)
    }

    // Request code 10 is handled in onActivityResult to reload after login
    private fun launchLoginPage(lpe: LoginParamEnum) {
        LoginManagerDabang.openLoginPage(this, lpe, 10)
    }
    private fun bindGuidelineClick() {
        toGuidelineTextView.setOnClickListener {
            TnCMamipointTenantActivity.startActivity(this, "[User] MamiPoin Expired Info Page")
        }
    }

    private fun setupToolbar() {
        pointInfoToolbarView.setToolbarBackImage(R.drawable.ic_black_arrow_left)
        pointInfoToolbarView.setPaddingLeftBackImageView(dimen(R.dimen.dabang_16dp))
        pointInfoToolbarView.setToolbarTitle("")
        pointInfoToolbarView.setLeftTitle(getString(R.string.title_point_info_tenant))
        pointInfoToolbarView.setOptionTextView("")
        pointInfoToolbarView.setOnBackPressed {
            onBackPressed()
        }
    }

    /**
     * This is created on first use by attaching a linear layout adapter to the recycler view. It
     * stays null if that view is missing.
     */
    private val recyclerViewAdapter: FastItemAdapter<Component<*>>? by lazy {
        pointInfoRecycleView?.linearLayoutAdapter(this)
    }

    private val adapter: FastItemAdapter<Component<*>>?
        get() = recyclerViewAdapter

    private fun observeViewModel() {

        viewModel.expiryPointApiResponse.observe(this, Observer {
            if (it != null) {
                viewModel.handleGetPointExpired(it)
            }
        })

        viewModel.expiredPointResponse.observe(this, Observer {
            if (it != null) {
                // A response without a point value closes the page instead of showing it.
                if (it.point == null) {
                    finish()
                } else {
                    infoPointTextView.text = it.point?.toStringWithPoint()
                    descExpiredPointTextView.text = it.expiryIn

                    // A null list skips rendering, so the empty-state views keep their layout
                    // defaults.
                    it.nearExpiry?.let { list ->
                        renderExpiredItems(list)
                    }
                }
            }
        })
    }

    private fun renderExpiredItems(list: ArrayList<NearExpiryModel>) {
        // Each model becomes one component. Its state lambda formats the point value and converts
        // the date from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy".
        val listComponent = list.map { model ->
            val state: ExpiredPointItemComponent.State.() -> Unit = {
                point = model.totalPoint?.toStringWithPoint()
                date = DateHelper.convertDateFormat(
                    model.expiredDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy"
                )
            }
            // The type id is the hash of the component class, so every row shares one view type.
            Component(ExpiredPointItemComponent::class.java.hashCode()) {
                ExpiredPointItemComponent(this)
            }.onAttached {
                // State is bound when a row attaches and released when it detaches.
                it.bind(state)
            }.onDetached {
                it.unbind()
            }
        }
        // Items are appended without clearing earlier ones. When the adapter is null, itemCount ==
        // 0 evaluates to false, so the list stays visible.
        adapter?.add(listComponent)
        setEmptyStateVisible(adapter?.itemCount == 0)
    }

    /**
     * The empty view is shown only when both the list and the table are hidden, and the other way
     * round.
     */
    private fun setEmptyStateVisible(visible: Boolean) {
        emptyPointInfoView.visibility = if (visible) {
           View.VISIBLE
        } else {
            View.GONE
        }
        pointInfoRecycleView.visibility = if (!visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tablePointView.visibility = if (visible) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the login page reloads the data. A cancelled login leaves
        // the page without data.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            loadData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val EXTRA_FROM_LANDING_PAGE = "EXTRA_FROM_LANDING_PAGE"
        /**
         * The flag defaults to false when callers don't pass it.
         */
        fun startActivity(activity: Context, isFromLandingPage: Boolean = false) {
            activity.startActivity(Intent(activity, PointInfoTenantActivity::class.java).apply {
                putExtra(EXTRA_FROM_LANDING_PAGE, isFromLandingPage)
            })
        }
    }
}
