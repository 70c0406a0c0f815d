/*
 * Lists Gold Plus kos with filters, unpaid reminders and active-contract data from
 * GoldPlusKosListViewModel. render invokes GoldPlusKosListInitCoroutine with the launched
 * coroutine scope. Eight LiveData streams feed one observer class, each given its own integer
 * code. Paging comes from an infinite-scroll listener on the scroll view. Returning from request
 * 4001 refreshes the unpaid reminder instead of going to the base class.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityGoldPlusKosListBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.viewModels.GoldPlusKosListViewModel
import com.weldelin.dabang.views.modals.GPUpgradeModalCV
import com.dormelor.pay.helpers.setOnInfiniteScrollListener
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppBarOffsetListener
import unnamed.GoldPlusKosListInitCoroutine
import unnamed.GoldPlusKosListAction
import unnamed.GoldPlusKosListObserver2
import unnamed.KosListInflater

class GoldPlusKosListActivity :
    BaseActivity<GoldPlusKosListViewModel, ActivityGoldPlusKosListBinding>(
        GoldPlusKosListViewModel::class,
        KosListInflater.INSTANCE
    ) {

    override fun render() = launch(Dispatchers.Main) {
        GoldPlusKosListInitCoroutine(this@GoldPlusKosListActivity)(this)
    }

    /**
     * GoldPlusKosListAction with code 3 is the lazy initializer, so it runs only on the first read
     * of lazyValue.
     */
    val lazyValue = lazy(GoldPlusKosListAction(this, 3))

    /**
     * The list adapter that lazyValue sets up; its item count is the next page's offset.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter: FastItemAdapter<Component<*>>?
        get() = lazyValue.value as? FastItemAdapter<Component<*>>

    var upgradeModal: GPUpgradeModalCV? = null

    /**
     * Each observer is tied to this activity's lifecycle, so LiveData stops delivering once the
     * activity is destroyed. Codes 0 to 7 are each used once, one per stream.
     */
    fun registerObserver() {
        viewModel.kosGoldPlusFiltersApiResponse.observe(this, GoldPlusKosListObserver2(this, 6))
        viewModel.kosGoldPlusFilters.observe(this, GoldPlusKosListObserver2(this, 7))
        viewModel.kosGoldPlusApiResponse.observe(this, GoldPlusKosListObserver2(this, 2))
        viewModel.kosGoldPlusResponse.observe(this, GoldPlusKosListObserver2(this, 3))
        viewModel.reminderApiResponse.observe(this, GoldPlusKosListObserver2(this, 0))
        viewModel.reminderResponseModel.observe(this, GoldPlusKosListObserver2(this, 1))
        viewModel.goldPlusActiveContractApiResponse.observe(this, GoldPlusKosListObserver2(this, 4))
        viewModel.goldPlusActiveContractResponse.observe(this, GoldPlusKosListObserver2(this, 5))
    }

    fun setupAppBarListener() {
        with(binding) {
            // Code 9 selects the behaviour, and the listener gets both the binding and the
            // activity.
            kosListAppBar.addOnOffsetChangedListener(AppBarOffsetListener(9, this, this@GoldPlusKosListActivity))
        }
    }

    fun setupKosGoldPlusScrollListener() {
        // A fresh action with code 0 is built and invoked on every scroll trigger, with no state
        // kept between calls.
        binding.kosGoldPlusScrollView.setOnInfiniteScrollListener({ GoldPlusKosListAction(this, 0).invoke() })
    }

    fun setupToolbarView() {
        binding.kosListToolbarView.apply {
            showToolbarLineView(false)
            // Back presses from the toolbar go through action code 4 instead of the default back
            // handling.
            setOnBackPressed { GoldPlusKosListAction(this@GoldPlusKosListActivity, 4).invoke() }
        }
    }

    companion object {
        const val KEY_REVIEW_FILTER = 2

        const val EXTRA_KEY_FILTER_SELECTED = "extra_key_filter_selected"
        const val EXTRA_KEY_IS_NEED_SHOW_UPGRADE_GP = "extra_key_is_need_show_upgrade_gp"

        fun newIntent(
            context: Context,
            keyFilterSelected: Int? = null,
            isNeedShowUpgradeGp: Boolean = false
        ): Intent {
            return Intent(context, GoldPlusKosListActivity::class.java).apply {
                // The filter extra is written only when non-null, so the receiver can tell "no
                // filter" apart from any value. The upgrade flag is always written.
                keyFilterSelected?.let { putExtra(EXTRA_KEY_FILTER_SELECTED, it) }
                putExtra(EXTRA_KEY_IS_NEED_SHOW_UPGRADE_GP, isNeedShowUpgradeGp)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request 4001 the reminder is re-fetched whatever the resultCode. The early return
        // keeps this result from reaching super.
        if (requestCode == 4001) {
            viewModel.getUnpaidReminder()
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }
}
