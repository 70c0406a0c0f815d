/*
 * Runs the owner's billing management screen. render checks the session and does one of three
 * things: it builds the screen for an owner, sends another logged-in user to the main screen, or
 * sends anyone else to owner login with a link back here. Once the screen is set up, view model
 * LiveData feeds three filter chips (kos, month-year and rent type). The first successful room
 * load builds the pager, which holds an unpaid tab and a paid tab. Dialog choices, the kos picker
 * result and swipe-to-refresh all change the view model's billing request and then call
 * reloadFragments, which finds each tab's fragment by its pager tag.
 */
package com.weldelin.dabang.ui.activities.billing

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.databinding.ActivityBillingManagementBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.adapters.BillingFragmentPagerAdapter
import com.weldelin.dabang.ui.fragments.billing.BillingFragment
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFilterBottomDialog
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment
import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment
import com.weldelin.dabang.viewModels.billing.BillingViewModel
import com.weldelin.dabang.views.billing.BillingFilterComponent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.trackers.BillingManagementTracker
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.dormelor.pay.ui.dialogs.ChooseMonthDialog
import com.dormelor.pay.ui.dialogs.FilterRadioButtonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Besides being the screen, it receives callbacks from the unpaid and paid tab fragments and from
 * the paid filter bottom sheet.
 */
class BillingActivity : BaseActivity<BillingViewModel, ActivityBillingManagementBinding>(
        BillingViewModel::class,
        ActivityBillingManagementBinding::inflate
),
        UnpaidBillingFragment.OnFragmentDialogListener, PaidBillingFragment.OnFragmentEventListener,
        PaidBillingFilterBottomDialog.FilterFragmentListener
{

    companion object {
        /**
         * Values stored under EXTRA_TYPE are also pager positions: 0 is the unpaid tab and 1 is
         * the paid tab.
         */
        const val EXTRA_TYPE: String = "extra_type"

        const val TYPE_UNPAID: Int = 0
        const val TYPE_PAID: Int = 1
        const val TYPE_TRANSFER: Int = 2

        /**
         * Uses the fragment's startActivityForResult, so the result for request code 4000 goes to
         * that fragment and not to its activity.
         */
        fun startFromFragment(fragment: Fragment, type: Int) {
            val intent = Intent(fragment.requireContext(), BillingActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
            }
            fragment.startActivityForResult(intent, 4000)
        }
    }

    // Stays null until the first room load builds the pager, and openSortingDialog returns early
    // while it is null.
    private var pagerAdapter: BillingFragmentPagerAdapter? = null

    // The rent type picker and the sort dialog share this field, so only the most recently opened
    // one is held here for onBackPressed to hide.
    internal var filterDialog: FilterRadioButtonDialog? = null
    // Public so that BillingActivityDateListener can dismiss it after a month is picked.
    var monthDialog: ChooseMonthDialog? = null
    private var confirmationDialog: BottomConfirmationV3Dialog? = null

    // These states are kept and changed in place, and the whole state is bound again after each
    // change, so the chip always redraws from every field.
    private val kostFilterState = BillingFilterKosCV.State()
    private val monthYearFilterState = BillingFilterComponent.State()
    private val rentTypeFilterState = BillingFilterComponent.State()

    // True only while the app bar's vertical offset is 0. The page callback also reads it, so
    // ending a page swipe cannot turn refresh on while the app bar is collapsed.
    var swipeRefreshEnabled = true
    // Starts as a plain Job that never runs, so the first cancel in onScroll or onScrollingIdle
    // does nothing.
    private var scrollJob: Job = Job()

    fun findBillingFragment(position: Int): BillingFragment? {
        // The lookup goes by tag "f" plus position, for example "f1" for the paid tab. It gives
        // null if no such fragment exists yet or if the fragment is not a BillingFragment, so
        // callers skip a missing tab.
        return supportFragmentManager.findFragmentByTag("f$position") as? BillingFragment
    }

    private fun openLoginPage() {
        val query = intent.data?.query
        // Return to this page after the owner has logged in
        val scheme = if (!query.isNullOrEmpty()) "dormelor://manage_billing?$query" else "dormelor://manage_billing"
        val loginIntent = Intent(this, LoginOwnerActivity::class.java)
        loginIntent.putExtra("extra_scheme_from_whatsapp", scheme)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(loginIntent)
        // finishAffinity closes this activity and those below it in the task, leaving only login
        // open.
        finishAffinity()
    }

    private fun openMainActivity() {
        startActivity(MainActivity.newIntent(this, false, true))
        finish()
    }

    // Runs only for an owner session. It registers the observers, binds the starting chip states
    // and only then calls processIntent with the launching intent.
    private fun setupBillingActivity() {
        // Opening this screen clears the session flag that shows a red dot on the billing submenu.
        MamiPaySession.isNeedRedDotBillingOwnerSubmenu = false
        // The view model handles the raw room list response itself. The resulting LiveData values
        // come back through the observers below.
        viewModel.statusRoomListResponse.observe(this) { viewModel.handleResponseRoomList(it) }
        // Each state of the room load reaches the kos filter, which takes taps once loaded (BillingActivityObserver case 1).
        viewModel.roomLoading.observe(this) {
            kostFilterState.viewState = it
            binding.kostFilterView.bind(kostFilterState)
        }
        viewModel.kostName.observe(this) {
            kostFilterState.title = it
            binding.kostFilterView.bind(kostFilterState)
        }
        viewModel.selectedMonthYear.observe(this) {
            // The stored value has the pattern yyyy-MM. It is shown as the full month name
            // followed by the year.
            monthYearFilterState.value = DateHelper.convertDateFormat(it, "yyyy-MM", "MMMM yyyy")
            binding.monthYearFilterView.bind(monthYearFilterState)
        }
        viewModel.rentTypeName.observe(this) {
            rentTypeFilterState.value = it
            binding.rentTypeFilterView.bind(rentTypeFilterState)
        }
        viewModel.isFirstRoomLoaded.observe(this) {
            // Only a true value builds the pager; false and null are ignored.
            if (it == true) setViewPager()
        }
        viewModel.detailRoomApiResponse.observe(this) { viewModel.handleDetailRoomResponse(it) }
        setToolbar()
        // Swipe refresh is allowed only while the app bar is fully expanded, so the pull gesture
        // does not fight the collapsing header.
        binding.billingAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                swipeRefreshEnabled = verticalOffset == 0
                binding.swipeRefreshLayout.isEnabled = swipeRefreshEnabled
            }
        )
        monthYearFilterState.apply {
            background = R.drawable.bg_white_border_gray_rounded_4
            onClick = { openDateDialog() }
        }
        binding.monthYearFilterView.bind(monthYearFilterState)
        rentTypeFilterState.apply {
            background = R.drawable.bg_white_border_gray_rounded_4
            onClick = { openRentTypeFilter() }
        }
        binding.rentTypeFilterView.bind(rentTypeFilterState)
        // The kos chip starts in LOADING with the default title until roomLoading and kostName
        // emit.
        kostFilterState.apply {
            actionClick = { openKostFilterPage() }
            title = getString(R.string.title_kost_billing)
            viewState = BillingFilterKosCV.ViewState.LOADING
        }
        binding.kostFilterView.bind(kostFilterState)
        // Any spinner left showing from an earlier state is cleared before the refresh listener is
        // attached.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        // No code names the button: it takes the app's "Filter".
        binding.filterFAB.bind {
            fabText = getString(R.string.action_filter)
            onFabClickListener = { showPaidBillingFilterDialog() }
        }
        viewModel.processIntent(intent)
        // A link with page=paid is tracked with the owner's session details and its source
        // parameter, and then the paid tab is selected from a lifecycleScope coroutine.
        if (intent.data?.getQueryParameter("page") == "paid") {
            BillingManagementTracker.trackAlreadyPayTab(
                this,
                DormeLorSession.ownerId.toString(),
                DormeLorSession.ownerName,
                DormeLorSession.ownerPhone,
                intent.data?.getQueryParameter("source")
            )
            lifecycleScope.launch { binding.billingViewPager.currentItem = TYPE_PAID }
        }
    }

    private fun setToolbar() {
        // Search keeps the current billing request. The status string is "unpaid" only when the
        // unpaid tab is selected, otherwise "has-paid", and the unpaid sort is passed only for the
        // unpaid tab.
        val searchClick = {
            val unpaid = binding.billingTabLayout.getSelectedTabPosition() == TYPE_UNPAID
            SearchBillingActivity.startActivity(this, viewModel.billingRequest, if (unpaid) "unpaid" else "has-paid",
                if (unpaid) findBillingFragment(TYPE_UNPAID)?.selectedSort else null)
        }
        val moreMenuListener = BillingActivityMoreMenuListener(this)
        val spinnerClick = { openKostFilterPage() }
        binding.billingToolbar.apply {
            setPaddingLeftBackImageView(this@BillingActivity.dimen(CoreR.dimen.dabang_16dp))
            setOnBackPressed { onBackPressed() }
            setChangeIconActionMenu(R.drawable.ic_search_black_24dp)
            setShowIconMoreMenu(true, R.menu.menu_billing)
            setShareMenuListener { searchClick() }
            setMoreMenuEventListener(moreMenuListener)
            setToolbarTitle(getString(R.string.title_managed_booking_bahasa))
            setSpinner(getString(R.string.title_kost_billing), spinnerClick)
            // The toolbar spinner is set up but hidden, so kos selection goes through the
            // kostFilterView chip.
            showSpinner(false)
        }
    }

    private fun setViewPager() {
        // EXTRA_TYPE defaults to TYPE_UNPAID when it is absent, and setCurrentItem jumps there
        // without animating.
        val type = intent.getIntExtra(EXTRA_TYPE, TYPE_UNPAID)
        pagerAdapter = BillingFragmentPagerAdapter(supportFragmentManager, lifecycle, viewModel.billingRequest)
        binding.billingViewPager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(BillingActivityPageChangeCallback(this@BillingActivity))
            setCurrentItem(type, false)
        }
        // Position 0 gets the unpaid title; every other position gets the paid title.
        binding.billingTabLayout.customSetupWithViewPager(binding.billingViewPager) { tab, position ->
            tab.text = getString(if (position == TYPE_UNPAID) R.string.title_tab_not_paid_bill else R.string.action_billing_management_paid)
        }
    }

    private fun openDateDialog() {
        // The dialog starts at the view model's current month and year, limited by maxYear.
        // BillingActivityDateListener handles the choice.
        monthDialog = ChooseMonthDialog.newInstance(viewModel.month, viewModel.year, maxYear = viewModel.maxYear)
        monthDialog?.setListener(BillingActivityDateListener(this))
        monthDialog?.show(supportFragmentManager, ChooseMonthDialog::class.java.simpleName)
    }

    // The rent type picker: choosing a type filters both billing tabs.
    private fun openRentTypeFilter() {
        filterDialog = FilterRadioButtonDialog(this, getString(R.string.rent_type), viewModel.rents, viewModel.selectedRentType, { rentType ->
            viewModel.setFilterRentType(rentType)
            reloadFragments()
            filterDialog?.hide()
        })
        // Showing a window on a finishing activity can fail, so the dialog is skipped in that
        // case.
        if (!isFinishing) filterDialog?.show()
    }

    private fun openKostFilterPage() {
        // The kos currently selected is passed in so the picker can start from it.
        BillingFilterKostActivity.startActivity(this, viewModel.selectedKost)
    }

    private fun showPaidBillingFilterDialog() {
        PaidBillingFilterBottomDialog().show(
            supportFragmentManager,
            PaidBillingFilterBottomDialog::class.java.simpleName
        )
    }

    fun refreshData() {
        // The swipe spinner stops at once. If rooms have loaded, both tabs reload; if not,
        // processIntent runs again to retry the room load.
        binding.swipeRefreshLayout.isRefreshing = false
        if (viewModel.isFirstRoomLoaded.value == true) {
            reloadFragments()
        } else {
            viewModel.processIntent(intent)
        }
    }

    // The unpaid tab reloads with the current request. The paid tab reloads with the request and a
    // null filter argument. A tab with no fragment yet is skipped.
    fun reloadFragments() {
        try {
            val unpaidFragment = findBillingFragment(TYPE_UNPAID)
            unpaidFragment?.reload(viewModel.billingRequest)
            val paidFragment = findBillingFragment(TYPE_PAID)
            paidFragment?.reload(viewModel.billingRequest, null)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.isFirstRoomLoaded.value = false // reset data room
            viewModel.processIntent(intent)
        }
    }

    @VisibleForTesting
    fun isFromDeepLink(): Boolean {
        return intent.data?.scheme == "https"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 7777 && resultCode == Activity.RESULT_OK) {
            // A kos picked in another screen arrives for request code 7777 as a RoomModel under
            // "extra_data". Choosing the kos that is already selected (same id) is ignored, with
            // no tracking and no reload.
            val roomFromMamipay = data?.extras?.getParcelable<RoomModel>("extra_data")

            roomFromMamipay?.let {
                if (it.id != viewModel.selectedKost?.id) {
                    BillingManagementTracker.trackBMFilter(
                            this,
                            "filter kost")
                    viewModel.setFilterKost(it)
                    reloadFragments()
                }
            }
        }
        else if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            refreshData()
        }
        else if (requestCode == 7778) {
            refreshData()
        }
        // super runs after the handling above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back first closes the topmost open dialog, checked in order: filter, then month, then
        // confirmation. The screen itself is left only when none is open.
        if (filterDialog?.isShowing() == true) {
            filterDialog?.hide()
        }
        else if (monthDialog?.isShowing() == true) {
            monthDialog?.dismiss()
        }
        else if (confirmationDialog?.isShowing() == true) {
            confirmationDialog?.hide()
        }
        else {
            // Arriving from a deep link but not from a web view means back opens the owner
            // dashboard in a cleared task instead of going back to the caller.
            if (viewModel.isFromDeeplink && !viewModel.isFromWebView) {
                val intent = DashboardOwnerActivity.newIntent(this)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finishAffinity()
            }
            else {
                super.onBackPressed()
            }
        }
    }

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        // The owner check comes first, so an owner session wins even if the user flag is also set.
        when {
            DormeLorSession.isLoggedInOwner -> setupBillingActivity()
            DormeLorSession.isLoggedInUser -> openMainActivity()
            else -> openLoginPage()
        }
    }

    override fun onFilterSelected(filter: String?) {
        // The filter is saved in the view model and only the paid tab reloads with it; null is
        // passed through as well.
        viewModel.selectedPaidBillingFilter = filter
        findBillingFragment(TYPE_PAID)?.reload(
            viewModel.billingRequest, filter)
    }

    override fun onLoadPaidBilling(isShow: Boolean) {
        // The button shows only when the paid tab is current and the fragment asks to show it; any
        // other case hides it.
        if (binding.billingViewPager.currentItem == TYPE_PAID && isShow) {
            binding.filterFAB.show()
        } else {
            binding.filterFAB.hide()
        }
    }

    override fun onScroll() {
        // Cancelling first stops a pending show from onScrollingIdle from bringing the button back
        // during the scroll.
        scrollJob.cancel()
        binding.filterFAB.hide()
    }

    override fun onScrollingIdle() {
        scrollJob.cancel()
        // Each idle event replaces the job, so at most one pending show exists, and the button
        // comes back only if the paid tab is still current.
        scrollJob = lifecycleScope.launch(Dispatchers.Main) {
            if (binding.billingViewPager.currentItem == TYPE_PAID) binding.filterFAB.show()
        }
    }

    override fun openDetailPage(invoiceId: Int) {
        // The kos id is sent as a string and the room title as it is; both come from the selected
        // kos.
        DetailBillingActivity.startActivity(
            this,
            invoiceId,
            true,
            viewModel.selectedKost?.id.toString(),
            viewModel.selectedKost?.roomTitle
        )
    }

    override fun openLoadingDialog(showLoading: Boolean) {
        // The loading dialog is not built here; it is shown or hidden through the view model's
        // isLoading flag.
        viewModel.isLoading.value = showLoading
    }

    override fun openReminderDialog(name: String?, event: ConfirmationListener) {
        // Only the first space-separated word of the name is used, so a two-word name gives its
        // first word. A null name falls back to the lowercase tenant string, while an empty name
        // gives an empty string.
        val guestName = name?.split(" ")?.get(0) ?: getString(R.string.title_tenant_lowercase)
        val title = getString(R.string.msg_billing_reminder, guestName.capitalizeWords())
        val reminder = getString(CoreR.string.title_billing_reminder)
        val cancel = getString(CoreR.string.action_lowercase_cancel)
        val send = getString(CoreR.string.action_reminder)
        confirmationDialog = BottomConfirmationV3Dialog(
            this,
            reminder,
            title,
            send,
            cancel,
            event)
        confirmationDialog?.setBackgroundCancelButton(R.drawable.bg_white_border_gray_rounded_4)
        confirmationDialog?.setColorCancelButton(ColorPalette.TUNDORA)
        // The dialog is shown only if the activity is not finishing and the dialog is not already
        // shown.
        if (!isFinishing)
            confirmationDialog?.apply {
                if (!isShown) show()
            }
    }

    override fun openSortingDialog(
        data: ArrayList<FilterModel>,
        selected: FilterModel?
    ) {
        // Sorting applies only when tab position 0, the unpaid tab, is selected and the pager has
        // been built. Otherwise the request is dropped.
        if (binding.billingTabLayout.getSelectedTabPosition() != 0) return
        pagerAdapter ?: return
        val filterTitle = getString(R.string.title_billing_sorting)
        filterDialog = FilterRadioButtonDialog(
            this,
            filterTitle,
            data,
            selected,
            { sorting ->
                findBillingFragment(TYPE_UNPAID)?.setSorting(sorting)
                reloadFragments()
                filterDialog?.hide()
            }
        )
        if (!isFinishing)
            filterDialog?.apply {
                if (!isShown)
                    show()
            }
    }
}
