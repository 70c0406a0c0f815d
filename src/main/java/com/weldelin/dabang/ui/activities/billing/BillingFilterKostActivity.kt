/*
 * Shows the view model's kos rooms as a paged list of radio rows and returns the picked room to
 * the caller as an activity result. render runs the initializer on the main dispatcher.
 * Pull-to-refresh and scrolling near the end both call loadRoomList with an offset. Observers then
 * clear and refill the shared adapter and update the empty state, and onSelectedKost packs the
 * choice and finishes.
 */
package com.weldelin.dabang.ui.activities.billing

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.databinding.ActivityBillingFilterKostBinding
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.viewModels.billing.BillingFilterKostViewModel
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ObserverLambda
import unnamed.BillingFilterKostInitializer

class BillingFilterKostActivity : BaseActivity<BillingFilterKostViewModel, ActivityBillingFilterKostBinding>(
    viewModelClass = BillingFilterKostViewModel::class,
    bindingInflater = ActivityBillingFilterKostBinding::inflate
) {

    /**
     * One mutable state shared by renderView and the loading observer; each change is followed by
     * bind so the view shows the current fields.
     */
    private val emptyStateObject = SimpleEmptyStateComponent.State()

    @VisibleForTesting
    val recyclerViewAdapter by lazy { FastItemAdapter<Component<*>>() }

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        // BillingFilterKostInitializer: observers, views, then the intent's kos and the first page.
        BillingFilterKostInitializer(this@BillingFilterKostActivity).initialize()
    }

    internal fun renderView() {
        with(binding) {
            billingToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
            billingToolbarView.setPaddingLeftBackImageView(
                dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp)
            )
            billingToolbarView.setToolbarTitle(getString(com.weldelin.dabang.R.string.title_kost_billing))
            billingToolbarView.setShowShareMenu(false)
            billingToolbarView.setShowIconMoreMenu(false)
            billingToolbarView.setOnBackPressed { onBackPressed() }
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // Offset 0 reloads from the first page, and the rooms observer clears the old rows before
        // the new ones are added.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadRoomList(0) }
        binding.billingRecyclerView.adapter = recyclerViewAdapter
        emptyStateObject.title = getString(com.weldelin.dabang.R.string.title_empty_billing_kos)
        emptyStateObject.message = getString(com.weldelin.dabang.R.string.msg_empty_billing_kos)
        binding.emptyComponentView.bind(emptyStateObject)
        // Load the next page when the list is scrolled near its end
        binding.billingRecyclerView.infiniteScrollListener(2) {
            // The null-safe check sends no request before the first response has arrived, or once
            // the server reports no more rooms.
            if (viewModel.roomResponse?.hasMore == true) {
                // Adds LIMIT to the current offset: after the page at offset 0 the next request
                // starts at LIMIT, then at 2 × LIMIT once offset has moved on.
                viewModel.loadRoomList(viewModel.offset + BillingFilterKostViewModel.LIMIT)
            }
        }
    }

    @VisibleForTesting
    fun registerObserver() {

        with(viewModel) {
            isLoading.observe(this@BillingFilterKostActivity) { isLoading ->
                emptyStateObject.isLoading = isLoading == true
                binding.emptyComponentView.bind(emptyStateObject)
            }
            isEmptyView.observe(this@BillingFilterKostActivity) { isEmpty ->
                binding.emptyComponentView.isVisible = isEmpty == true
            }
            statusRoomListApiResponse.observe(this@BillingFilterKostActivity) {
                // Stops the refresh spinner on every status emission, whatever the outcome.
                binding.swipeRefreshLayout.isRefreshing = false
            }
            // The response gives the rooms (ObserverLambda case 1).
            statusRoomListApiResponse.observe(this@BillingFilterKostActivity, ObserverLambda(this@BillingFilterKostActivity, 1))
            // Registered before the case 2 observer, and LiveData notifies in registration order,
            // so each new room list clears the old rows first instead of appending duplicates.
            rooms.observe(this@BillingFilterKostActivity) {
                recyclerViewAdapter.clear()
            }
            // One radio row per room (ObserverLambda case 2).
            rooms.observe(this@BillingFilterKostActivity, ObserverLambda(this@BillingFilterKostActivity, 2))
        }
    }

    @VisibleForTesting
    fun onSelectedKost(key: Int, value: String) {
        // Only id and title are carried back; other RoomModel fields keep their defaults.
        val data = RoomModel(
            id = key,
            roomTitle = value
        )
        val intent = Intent()
        intent.putExtra(EXTRA_DATA, data)
        intent.putExtra(EXTRA_DATA_JSON, GSONManager.toJson(data))
        // The same JSON also goes under this key, so a reader of either key gets the selection.
        intent.putExtra("global_extra_json_billing_filter_kost", GSONManager.toJson(data))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Request code the caller matches in onActivityResult to pick up the RESULT_OK intent.
         */
        const val CODE_FILTER_KOST = 7777
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_DATA_JSON = "extra_data_json"

        fun startActivity(activity: Activity, selected: RoomModel? = null) {
            val intent = Intent(activity, BillingFilterKostActivity::class.java)
            // selected may be null, in which case the extra is stored as null.
            intent.putExtra(EXTRA_DATA, selected)
            activity.startActivityForResult(intent, CODE_FILTER_KOST)
        }
    }
}
