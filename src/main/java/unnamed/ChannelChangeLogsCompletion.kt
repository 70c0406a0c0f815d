/*
 * Routes many unrelated Android, Rx, Play services and MoEngage callbacks through one class. Each
 * callback casts receiver to the type it needs, and where one callback serves several screens,
 * kind picks the branch. A receiver of the wrong type for the callback that runs makes the cast
 * throw. Callbacks that do not switch on kind ignore it, and the two constructor values are the
 * only state the callbacks share.
 */
package unnamed

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity
import com.weldelin.dabang.lib.core.network.v3.BaseApi
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.billing.BillingActivity
import com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.viewModels.billing.BillingFilterKostViewModel
import com.weldelin.dabang.views.DetailToolbarView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.dormelor.pay.ui.adapters.AdditionalPriceAdapter
import com.dormelor.pay.ui.adapters.AdditionalQuestionAdapter
import com.dormelor.pay.ui.fragments.BookingListFragment
import com.moengage.inbox.core.listener.UnClickedCountListener
import com.moengage.inbox.core.model.UnClickedCountData
import io.reactivex.functions.BiConsumer

// Shared callback object; [kind] selects which behaviour each callback runs on [receiver].
public class ChannelChangeLogsCompletion(val receiver: Any?, val kind: Int) : PopupMenu.OnDismissListener, PopupMenu.OnMenuItemClickListener, BiConsumer<Any?, Any?>, OnSuccessListener<Any?>, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Any?>, UnClickedCountListener {
  /**
   * kind picks the callback for receiver; each is a two-argument callback that gets the pair as
   * given.
   */
  override fun accept(t1: Any?, t2: Any?) {
    when (kind) {
      4 -> (receiver as (Any?, Any?) -> Unit).invoke(t1, t2)
      5 -> (receiver as (Any?, Any?) -> Unit).invoke(t1, t2)
      6 -> (receiver as (Any?, Any?) -> Unit).invoke(t1, t2)
      7 -> (receiver as (Any?, Any?) -> Unit).invoke(t1, t2)
      8 -> (receiver as (Any?, Any?) -> Unit).invoke(t1, t2)
      9 -> (receiver as (Any?, Any?) -> Unit).invoke(t1, t2)
      else -> (receiver as (Any?, Any?) -> Unit).invoke(t1, t2)
    }
  }

  override fun onActivityResult(result: Any?) {
    val dashboardOwnerActivity = receiver as DashboardOwnerActivity
    val activityResult = result as ActivityResult
    // Only RESULT_OK sets the privacy message; a cancelled or any other result code leaves the
    // view model's message unchanged.
    if (activityResult.resultCode == Activity.RESULT_OK) {
      dashboardOwnerActivity.viewModel.message.value =
        dashboardOwnerActivity.getString(com.weldelin.dabang.R.string.msg_accepted_privacy)
    }
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val bookingTenantActivity = receiver as BookingTenantActivity
    // getOrNull keeps an out-of-range position from throwing: with three titles, position 3 gets
    // an empty label.
    val title = bookingTenantActivity.tabTitles.getOrNull(position)
    tab.setText(title ?: "")
  }

  override fun onCountAvailable(data: UnClickedCountData?) {
    val dashboardOwnerViewModel = receiver as DashboardOwnerViewModel
    // A null data object, a null count or a count that toIntOrNull turns into null returns early,
    // so the last known unClickedCount stays in place.
    val count = data?.count?.toIntOrNull() ?: return
    dashboardOwnerViewModel.unClickedCount.value = count
  }

  override fun onDismiss(menu: PopupMenu?) {
    // Kind 1 hides the price adapter's block view; every other kind treats receiver as an
    // AdditionalQuestionAdapter.
    when (kind) {
      1 -> (receiver as AdditionalPriceAdapter).blockView.visibility = View.GONE
      else -> (receiver as AdditionalQuestionAdapter).blockView.visibility = View.GONE
    }
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    // The when has only an else branch, so kind never matters here. Every click returns true and
    // counts as handled, even when no listener is set and the safe call does nothing.
    return when (kind) {
      else -> {
        val detailToolbarView = receiver as DetailToolbarView
        detailToolbarView.customMoreMenuEventListener?.onEvent(item.itemId)
        true
      }
    }
  }

  override fun onRefresh() {
    when (kind) {
      12 -> (receiver as BillingActivity).refreshData()
      13 -> {
        // The spinner is stopped and the adapter emptied before the view model reprocesses the
        // activity's own intent, so the list fills again from empty.
        val activity = receiver as BillingFilterKostActivity
        activity.binding.swipeRefreshLayout.isRefreshing = false
        activity.recyclerViewAdapter.clear()
        val viewModel: BillingFilterKostViewModel = activity.viewModel
        viewModel.process(activity.intent)
      }
      14 -> {
        // Unlike kind 13, this branch switches the spinner on itself before reloading.
        val fragment = receiver as BookingListFragment
        fragment.binding.swipeRefreshLayout.isRefreshing = true
        fragment.reloadData()
      }
      // Kind 27 reruns the view model's intent processing with the intent that opened the screen.
      27 -> (receiver as DetailBillingActivity).let { it.viewModel.processIntent(it.intent) }
      else -> (receiver as DetailBroadcastChatActivity).viewModel.refreshData()
    }
  }

  override fun onSuccess(result: Any?) {
    // Kinds 11, 21 and 23 each get their own callback type. Any other kind falls back to
    // DashboardOwnerCallback, and the success result is passed along unchanged.
    when (kind) {
      11 -> (receiver as OtpActivityCallback).invoke(result)
      21 -> (receiver as ClaimContractOtpCallback).invoke(result)
      23 -> (receiver as SwitchingFunction1).invoke(result)
      else -> (receiver as DashboardOwnerCallback).invoke(result)
    }
  }

}
