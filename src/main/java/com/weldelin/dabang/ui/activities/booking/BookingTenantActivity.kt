/*
 * Hosts the tenant's booking screen: a view pager with three titled tabs, a toolbar, and tab
 * headers drawn by hand. The selected page flows from the pager through BookingPageChangeCallback
 * into viewModel.pageId, which is observed along with the badge counts. setupTabs rebuilds every
 * tab header from a chosen position and those counts. Back navigation returns to tab 0 before
 * leaving the screen, and one request and result pair from another screen sets the page id to the
 * draft tab. render hands the activity to BookingTenantInitCoroutine on the main dispatcher.
 */
package com.weldelin.dabang.ui.activities.booking

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.StatusValidationActivity
import com.weldelin.dabang.adapters.BookingPagerAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.enums.BookingTabEnum
import com.weldelin.dabang.databinding.ActivityBookingTenantBinding
import com.weldelin.dabang.databinding.PartialTextTabBinding
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityBookingTenantBindingInflater
import unnamed.BookingTenantInitCoroutine
import unnamed.BookingTenantTabObserver

class BookingTenantActivity :
    BaseActivity<HistoryTenantBookingViewModel, ActivityBookingTenantBinding>(HistoryTenantBookingViewModel::class, ActivityBookingTenantBindingInflater) {

    /**
     * Reassigned for every tab in setupTabs, so after a pass it holds only the last tab's header
     * binding.
     */
    private var tabBinding: PartialTextTabBinding? = null
    /**
     * Both the tab mediator and setupTabs index this by tab position, so its order must match the
     * pager's pages; a position past its size throws.
     */
    internal val tabTitles = arrayListOf<String>(
        BookingTabEnum.HISTORY.text,
        BookingTabEnum.DRAFT.text,
        BookingTabEnum.LAST_SEEN.text
    )

    /**
     * finish removes this screen, so back from the splash screen does not return here.
     */
    internal fun openSplashActivity() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    internal fun registerObserver() {
        // distinctUntilChanged keeps the observer from firing again when the same page id is set
        // twice in a row.
        viewModel.pageId.distinctUntilChanged().observe(this, BookingTenantTabObserver(this, 0))
        // Badge responses are not filtered, so every new response reaches its observer even when
        // the counts are unchanged.
        viewModel.badgeNotificationResponse.observe(this, BookingTenantTabObserver(this, 1))
    }

    /**
     * The toolbar's back arrow goes through onBackPressed below, so it follows the same rule of
     * returning to the first tab first.
     */
    internal fun setToolbar() {
        binding.activityToolbarView.setTitle(getString(R.string.feature_booking_title_page_booking))
        binding.activityToolbarView.showToolbarLineView(true)
        binding.activityToolbarView.setOnBackPressed { onBackPressed() }
    }

    internal fun setViewPager() {
        val activityViewPager = binding.activityViewPager
        activityViewPager.adapter = BookingPagerAdapter(supportFragmentManager, lifecycle)
        // attach creates one tab for each adapter page and names it from tabTitles by position.
        TabLayoutMediator(binding.activityTabLayout, activityViewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Every page the user swipes or taps to is written into viewModel.pageId from here.
        activityViewPager.registerOnPageChangeCallback(BookingPageChangeCallback(this))
    }

    /**
     * Rebuilds every tab header for the given selected position. It can run repeatedly because
     * each tab's old custom view is cleared before a new one is inflated.
     */
    internal fun setupTabs(position: Int) {
        for (i in 0 until binding.activityTabLayout.tabCount) {
            binding.activityTabLayout.getTabAt(i)?.customView = null
            binding.activityTabLayout.getTabAt(i)?.let {
                val isSelected = position == i

                // Only the draft and last-seen tabs take a count; any other tab keeps 0. A missing
                // response, data or total also gives 0.
                var unreadNotif = 0
                if (i == BookingTabEnum.DRAFT.index){
                    unreadNotif = viewModel.badgeNotificationResponse.value?.data?.totalOfDraft?:0
                }else if (i == BookingTabEnum.LAST_SEEN.index) {
                    unreadNotif = viewModel.badgeNotificationResponse.value?.data?.totalOfLastSeen?:0
                }

                tabBinding =  PartialTextTabBinding.inflate(LayoutInflater.from(this))
                tabBinding?.let { tabBinding ->
                    if (isSelected) {
                        tabBinding.titleTextView.setTextColor(
                            ColorPalette.BRAND
                        )
                    } else {
                        tabBinding.titleTextView.setTextColor(
                            ColorPalette.ALTO
                        )
                    }
                    tabBinding.titleTextView.text = tabTitles[i]
                    // The dot shows only on a tab after the first, with a positive count, and not
                    // selected. With position 0 and a draft total of 3, the draft tab shows it;
                    // once the draft tab is selected, it is hidden.
                    tabBinding.unreadImageView.isVisible = (i > 0 && unreadNotif > 0 && !isSelected)
                    it.customView = tabBinding.root
                }
            }
        }
    }

    /**
     * True only when the launch intent carries a URI with a non-empty scheme and DormeLorSession
     * reports no logged-in user. An intent without data gives false.
     */
    @VisibleForTesting
    fun isInvalidScheme(): Boolean {
        val uri = intent.data
        return uri?.scheme != null && uri.scheme!!.isNotEmpty() && !DormeLorSession.isLoggedInUser
    }

    /**
     * Launches on the main dispatcher; the returned Job is that launch.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        BookingTenantInitCoroutine(this@BookingTenantActivity)
    }

    /**
     * Any pair other than 63 with 64 is passed to the base class unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This request/result pair switches the pager to the draft tab
        if (requestCode == 63 && resultCode == 64) {
            viewModel.pageId.value = BookingTabEnum.DRAFT.index
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // -1 is the default when the extra is absent. If this screen was opened for a booking
        // request, back rebuilds the main screen with the same extra and finishAffinity closes
        // this activity and those below it in the task. The tab check below still runs afterwards.
        if (intent.getIntExtra(StatusValidationActivity.TAG, -1) == StatusValidationActivity.REQUEST_BOOKING) {
            val intent = MainActivity.newIntent(this)
            intent.putExtra(StatusValidationActivity.TAG, StatusValidationActivity.REQUEST_BOOKING)
            startActivity(intent)
            finishAffinity()
        }
        // Back from any later tab first returns to tab 0; only from tab 0 does the default back
        // handling leave the screen.
        if (binding.activityViewPager.currentItem > 0) {
            binding.activityViewPager.currentItem = 0
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Stores the starting tab index under "extra_booking_tab_position", defaulting to the
         * history tab.
         */
        @JvmStatic
        fun newIntent(context: Context?, position: Int = BookingTabEnum.HISTORY.index): Intent {
            val booking = Intent(context, BookingTenantActivity::class.java)
            booking.putExtra("extra_booking_tab_position", position)
            return booking
        }
    }
}
