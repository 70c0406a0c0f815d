/*
 * Runs a two-page booking acceptance flow: a pager holds a tenant data fragment and a contract
 * fragment, and viewModel.lastPosition is the page counter that navigation changes. onNextPage
 * moves the counter forward, and onBackPressed moves it back or closes the screen at page zero.
 * Observers registered in registerObserver receive lastPosition and the view model's response
 * streams. render starts AcceptBookingInitCoroutine on the main dispatcher.
 */
package com.dormelor.pay.ui.activities

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityAcceptBookingBinding
import com.dormelor.pay.ui.adapters.BaseFragmentPagerAdapter
import com.dormelor.pay.ui.fragments.ContractTenantBookingFragment
import com.dormelor.pay.ui.fragments.DataTenantBookingFragment
import com.dormelor.pay.viewModels.AcceptBookingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AcceptBookingCallback
import unnamed.AcceptBookingInitCoroutine

class AcceptBookingActivity: BaseActivity<AcceptBookingViewModel, ActivityAcceptBookingBinding>(
    AcceptBookingViewModel::class,
    ActivityAcceptBookingBinding::inflate
) {

    companion object {
        const val INITIAL_POSITION = 0
    }

    @VisibleForTesting
    lateinit var pagerAdapter: BaseFragmentPagerAdapter

    internal fun setupToolbar() {
        binding.mamipayAcceptBookingToolbar.bind { AcceptBookingCallback(this@AcceptBookingActivity, 3)(this) }
        binding.dividerToolbarView.isVisible = true
    }

    internal fun setViewPager() {
        // The counter is reset to page 0 before the adapter is attached, so a back press on a
        // fresh screen closes it instead of stepping back.
        viewModel.lastPosition.value = INITIAL_POSITION
        pagerAdapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf(DataTenantBookingFragment(), ContractTenantBookingFragment())
        )
        binding.acceptViewPager.adapter = pagerAdapter
        // Swiping is turned off, so the page changes only when lastPosition changes.
        binding.acceptViewPager.setSwipePagingEnabled(false)
    }

    internal fun registerObserver() {
        viewModel.statusDetailRoomResponse.observe(this) { AcceptBookingCallback(this, 2)(it) }
        viewModel.lastPosition.observe(this) { AcceptBookingCallback(this, 0)(it) }
        viewModel.isDataAccountComplete.observe(this) { AcceptBookingCallback(this, 1)(it) }
        viewModel.statusAddTenantResponse.observe(this) { AcceptBookingCallback(this, 4)(it) }
        viewModel.statusResponse.observe(this) { AcceptBookingCallback(this, 5)(it) }
    }

    public override fun onBackPressed() {
        // If lastPosition has never been set, the back press is ignored and the screen stays open.
        val position = viewModel.lastPosition.value ?: return
        // For example, position 1 becomes 0 and the flow returns to the data page, while position
        // 0 closes the screen.
        if (position > 0) {
            viewModel.lastPosition.value = viewModel.lastPosition.value?.minus(1)
        } else {
            finish()
        }
    }

    @VisibleForTesting
    fun onNextPage() {
        // There is no bound check here, and a null counter stays null.
        viewModel.lastPosition.value = viewModel.lastPosition.value?.plus(1)
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        AcceptBookingInitCoroutine(this@AcceptBookingActivity)
    }

}
