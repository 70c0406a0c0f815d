/*
 * Bundles several GoldPlus kos list screen actions into one function object, chosen by kind. 0
 * loads the next page, 1 and 2 track and handle the upgrade popup's close and buy buttons, 3
 * applies a linear layout to the recycler view, and any other value goes back.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.goldplus.enums.GoldPlusDirectPageEnum
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity

class GoldPlusKosListAction(val activity: GoldPlusKosListActivity, val kind: Int): () -> Any? {
  override fun invoke(): Any? {
    return when (this.kind) {
      0 -> {
        // Load the next page when more items exist and nothing is loading yet
        if (activity.viewModel.kosGoldPlusResponse.value?.hasMore == true && activity.viewModel.isLoading.value == false)
          // A null hasMore or isLoading blocks the load, because both are compared with definite
          // Booleans. The adapter's item count is passed, or 0 when there is no adapter.
          activity.viewModel.getKosGoldPlus((activity.adapter?.itemCount ?: 0))
        Unit
      }
      1 -> {
        OwnerGoldPlusTracker.trackOwnerGpUpgradePopupButtonClicked(activity,
          GoldPlusStatusHelper.getGpStatusTrackerValue(),
          GoldPlusTrackerValue.CLOSE.value,
          GoldPlusDirectPageEnum.KOST_LIST.source)
        // The click is tracked even when the modal is null and there is nothing to dismiss.
        activity.upgradeModal?.dismiss()
        Unit
      }
      2 -> {
        OwnerGoldPlusTracker.trackOwnerGpUpgradePopupButtonClicked(activity,
          GoldPlusStatusHelper.getGpStatusTrackerValue(),
          GoldPlusTrackerValue.BUY_PACKAGE_GP2.value,
          GoldPlusDirectPageEnum.KOST_LIST.source)
  
        // The period screen always gets GOLD_PLUS_2 marked as an upgrade, with the change-package
        // option hidden.
        val gpPlusPackage = GoldPlusPackageEntity(
          code = GoldPlusStatusEnum.GOLD_PLUS_2.key,
          name = activity.getString(R.string.title_goldplus_2),
          isNeedHideChangePackage = true,
          isGpUpgrade = true
        )
        activity.startActivity(GoldPlusPeriodActivity.newIntent(
          activity,
          gpPlusPackage
        ))
        Unit
      }
      // This is the only branch whose result is not Unit: invoke returns whatever
      // linearLayoutAdapter returns.
      3 -> activity.binding.kosGoldPlusRecyclerView.linearLayoutAdapter(activity)
      else -> {
        activity.onBackPressed()
        Unit
      }
    }
  }

}
