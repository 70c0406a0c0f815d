/*
 * Shows an owner's tenants in three tabs (all, unpaid, paid), each backed by its own fragment in a
 * view pager. It also offers a room filter in a bottom sheet and a button that starts one of three
 * add-tenant flows. viewDidLoad sets things up in a fixed order: binding, toolbar, intent parsing
 * by the view model, observers, owner tracking data, then the pager. Chosen filters are kept in
 * viewModel.filters and pushed to the fragment of the selected tab. An OK result from either
 * add-tenant request code ends this screen with OK.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.google.android.material.tabs.TabLayout
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityListTenantBinding
import com.dormelor.pay.helpers.setVisible
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.ui.adapters.BaseFragmentPagerAdapter
import com.dormelor.pay.ui.dialogs.FilterKostBottomDialog
import com.dormelor.pay.ui.fragments.ListPaidTenantFragment
import com.dormelor.pay.ui.fragments.ListTenantFragment
import com.dormelor.pay.ui.fragments.ListUnpaidTenantFragment
import com.dormelor.pay.viewModels.MainListTenantViewModel
import kotlinx.android.synthetic.main.activity_list_tenant.*

class ListTenantActivity : MamiActivity<ActivityListTenantBinding, MainListTenantViewModel>(MainListTenantViewModel::class) {

    companion object {

        const val EVENT_DETAIL_PENYEWA_VISITED = "[Owner] Detail Penyewa Visited"

        const val KEY_REDIRECTION_SOURCE = "redirection_source"
        const val KEY_OWNER_NAME = "owner_name"
        const val KEY_OWNER_PHONE_NUMBER = "owner_phone_number"
        const val KEY_OWNER_EMAIL = "owner_email"
        const val VALUE_REDIRECTION_SOURCE = "see_all"

        const val KEY_INTERFACE = "interface"
        const val VALUE_INTERFACE = "mobile-android"

        const val TYPE_ALL_BAHASA = "Semua"
        const val TYPE_UNPAID_BAHASA = "Belum Dibayar"
        const val TYPE_PAID_BAHASA = "Lunas"
        const val TYPE_UNPAID = "unpaid"
        const val TYPE_PAID = "paid"
        const val EXTRA_DBET_ONBOARDING_MESSAGE = "dbet_onboarding_msg"
        /**
         * Request code that isAddTenantResult treats as a finished add-tenant flow.
         */
        const val TO_ADD_TENANT_CROSS_CHOOSE_KOST = 405
        const val EXTRA_IS_ENABLE_DBET = "is_enable_dbet"
        const val EXTRA_OWNER_NAME = "owner_name"
        const val EXTRA_OWNER_PHONE = "owner_phone"
        const val EXTRA_OWNER_EMAIL = "owner_email"

        const val CODE_OPEN_TENANT = 420
    }

    override val layoutResource = R.layout.activity_list_tenant

    override val bindingVariable = BR.viewModel

    // Kept so that a dialog already on screen is not replaced by a second one.
    private var filterDialog: FilterKostBottomDialog? = null

    // Created once per activity instance; the same instances are given to the pager and receive
    // filter and tracking calls.
    private var tenantFragment = ListTenantFragment()
    private var paidTenantFragment = ListPaidTenantFragment()
    private var unpaidTenantFragment = ListUnpaidTenantFragment()

    // Becomes true on the first attempt to show the filter dialog and never resets; after that,
    // every tab change pushes the current filters to the newly selected fragment.
    private var filterActive = false

    override fun viewDidLoad() {
        bindActivity()

        setupToolbar()

        // Runs before setupOwnerTracking, which reads the owner values only once. Values that
        // arrive later never reach the fragments.
        viewModel.processIntent(intent)

        observeViewModel()
        setupOwnerTracking()
        setupViewPager()

    }

    private fun setupToolbar() {
        setToolbarTitle(getString(R.string.title_tenant_list))
        actionTextView.text = getString(R.string.action_filter)
        actionTextView.setOnClickListener {
            openFilterDialog()
        }
    }

    // When rooms are not loaded yet, this only starts the load. The rooms observer then opens the
    // dialog once a non-empty list arrives, and an empty list opens nothing.
    private fun openFilterDialog() {
        val rooms = viewModel.rooms.value
        if (rooms != null) {
            showFilterDialog(ArrayList(rooms))
        } else {
            viewModel.loadRoomList()
        }
    }

    private fun showFilterDialog(rooms: ArrayList<RoomModel>) {
        filterActive = true
        // filterActive is set even when this returns early because the dialog is already showing.
        if (filterDialog?.isShown == true) return
        filterDialog = FilterKostBottomDialog(this, rooms, viewModel.filters, { filters ->
            applyFilter(filters)
        })
        val dlg = filterDialog
        if (!isFinishing && dlg != null && !dlg.isShown) {
            filterDialog?.show()
        }
    }

    // Only the visible tab's fragment gets the new filters now. The others get them when their tab
    // is selected, since filterActive is already true by then.
    private fun applyFilter(it: ArrayList<Int>) {
        viewModel.filters = it
        updateFragmentFilter(tenantTabLayout.selectedTabPosition)
    }

    private fun observeViewModel() {
        with(viewModel) {
            isLoading.observe(this@ListTenantActivity, Observer {
                progressBar?.setVisible(it)
            })
            statusRoomListResponse
                .observe(this@ListTenantActivity, Observer { handleResponseRoomList(it) })

            // Any non-empty emission opens the dialog, not just the one following a load started
            // from the filter button.
            rooms.observe(this@ListTenantActivity, Observer {
                if (it.isNotEmpty()) {
                    showFilterDialog(ArrayList(it))
                }
            })
        }
    }

    private fun setupViewPager() {
        val pageTitle = arrayListOf(
            TYPE_ALL_BAHASA,
            TYPE_UNPAID_BAHASA,
            TYPE_PAID_BAHASA
        )
        val fragments = arrayListOf<Fragment>(tenantFragment, unpaidTenantFragment, paidTenantFragment)

        tenantViewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, pageTitle)
        tenantTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.also {
                    // The add-tenant button is visible only on the first tab.
                    val show = it.position == 0
                    addedTenantButton.visibility = if (show) View.VISIBLE else View.GONE
                    if (filterActive) {
                        updateFragmentFilter(it.position)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })

        with(tenantViewPager) {
            // With three pages this limit is 2, so all fragments are kept alive beside the current
            // page and changeFilter always targets a retained fragment.
            offscreenPageLimit = fragments.size - 1
        }
        tenantTabLayout.setupWithViewPager(tenantViewPager)
    }

    private fun setupOwnerTracking() {
        // Kotlin's toString on a null value yields the text "null", so a missing owner field
        // reaches the fragments as that string.
        tenantFragment.setOwnerDataToTrack(viewModel.ownerName.value.toString(), viewModel.ownerPhone.value.toString(), viewModel.ownerEmail.value.toString())
        unpaidTenantFragment.setOwnerDataToTrack(viewModel.ownerName.value.toString(), viewModel.ownerPhone.value.toString(), viewModel.ownerEmail.value.toString())
        paidTenantFragment.setOwnerDataToTrack(viewModel.ownerName.value.toString(), viewModel.ownerPhone.value.toString(), viewModel.ownerEmail.value.toString())
    }

    // Indexes follow the fragments list order: 1 is unpaid, 2 is paid, and 0 or any other index
    // goes to the all-tenants fragment.
    private fun updateFragmentFilter(activeTab: Int) {
        when (activeTab) {
            1 -> unpaidTenantFragment.changeFilter(viewModel.filters)
            2 -> paidTenantFragment.changeFilter(viewModel.filters)
            else -> tenantFragment.changeFilter(viewModel.filters)
        }
    }

    private fun bindActivity() {
        binding.activity = this
    }

    // A matching result sends RESULT_OK back to this screen's caller and closes it. Everything
    // else goes to the base class.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isAddTenantResult(requestCode, resultCode)) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun addedTenantButtonClicked() {
        // Comparing with true makes a null flag take the web form path.
        if (viewModel.isEnableDBET == true) {
            if (needToOnBoarding()) {
                openOnBoardingAddTenant()
            } else {
                openAddTenantSequences()
            }
        } else {
            openAddTenantForm()
        }
    }

    // A session-wide flag, so whether onboarding shows depends on state kept outside this screen.
    private fun needToOnBoarding() = MamiPaySession.isNeedOnBoardingAddTenant

    private fun openOnBoardingAddTenant() {
        with(Intent(this, OnBoardingAddTenantActivity::class.java)) {
            putExtra(
                "extra_onboarding_message",
                viewModel.onboardingAddTenantMessage
            )
            startActivity(this)
        }
    }

    private fun openAddTenantSequences() {
        with(Intent(this, AddTenantSequencesActivity::class.java)) {
            startActivity(this)
        }
    }

    private fun openAddTenantForm() {
        // The form URL comes from remote config, so the page shown can change without an app
        // update.
        val url = RemoteConfig.getString("url_form_add_tenant")
        with(Intent(this, WebViewActivity::class.java)) {
            putExtra("url_web", url)
            putExtra("extra_term_condition", true)
            putExtra("extra_need_android_interface_param", true)
            putExtra("extra_is_need_toolbar", false)
            startActivity(this)
        }
    }

    private fun isAddTenantResult(
        requestCode: Int,
        resultCode: Int
    ): Boolean {
        // For example, request 405 with RESULT_OK gives true. Request 405 with RESULT_CANCELED, or
        // any other request code, gives false.
        return (
            requestCode == 304 ||
                requestCode == TO_ADD_TENANT_CROSS_CHOOSE_KOST
            ) &&
            resultCode == Activity.RESULT_OK
    }
}
