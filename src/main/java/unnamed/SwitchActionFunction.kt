/*
 * Packs thirty unrelated screen actions into one no-argument callback. The index fixed at
 * construction picks a branch, and that branch casts target to the type it expects and calls into
 * it. The actions include going back, reloading data, dismissing or finishing, and building
 * recycler adapters or clients. invoke runs dispatchInvoke and drops its result, so a () -> Unit
 * caller sees only side effects, although branches that return values still perform their lookups
 * and construction. A target of the wrong type for its branch throws ClassCastException.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.database.AppDatabase
import com.weldelin.dabang.feature.broadcastChat.ui.activities.PreviewBroadcastChatActivity
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.PhotoGuideFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.OldMamiPoinTenantFragment
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import com.weldelin.dabang.feature.pprs.ui.activities.OwnerRoomTypeActivity
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceModalCV
import com.weldelin.dabang.fragments.PromoNotificationFragment
import com.weldelin.dabang.googleapi.PlacesUtil
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.PromoAndVoucherActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.ui.activities.pots.POTSErrorActivity
import com.weldelin.dabang.ui.activities.pots.POTSSuccessActivity
import com.weldelin.dabang.ui.activities.pots.POTSTutorialActivity
import com.weldelin.dabang.ui.activities.pots.POTSWebViewActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment
import com.weldelin.dabang.ui.fragments.OwnerPropertyFragment
import com.weldelin.dabang.ui.fragments.OwnerPropertyNearbyFragment
import com.weldelin.dabang.viewModels.NotificationViewModel
import com.weldelin.dabang.views.components.OwnerDashboardProfileSectionCV
import com.weldelin.dabang.views.components.PropertyMamiAdsCV
import com.google.android.libraries.places.api.Places
import com.dormelor.pay.ui.activities.OnBoardingActivity
import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import com.dormelor.pay.ui.activities.OwnerRoomNumberActivity
import com.dormelor.pay.ui.dialogs.PopUpFullScreenDialog
import com.dormelor.pay.ui.dialogs.PropertyBottomDialog
import com.dormelor.pay.ui.fragments.NotificationListMamipayFragment
import com.dormelor.pay.ui.fragments.ProcessTenantContractPriceRevisionFragment

/** Shared no-argument action; [index] selects what is done with [target]. */
class SwitchActionFunction(val target: Any, val index: Int) : () -> Unit {

   override fun invoke() {
       dispatchInvoke()
   }

   /**
    * Each branch is reached only by its own index; any index outside 0 to 28 falls through to the
    * last branch, which expects a PropertyMamiAdsCV.
    */
   private fun dispatchInvoke(): Any? {
      when (index) {
         0 -> {
            (target as NotificationListMamipayFragment).loadData()
            return Unit
         }
         // Returns the DAO itself rather than Unit, so callers of indices 1, 7, 13, 17 to 21
         // and 27 must use the returned value.
         1 -> return AppDatabase.getDatabase((target as NotificationViewModel).appContext).ownerNotificationSeenDao()
         // The fragment's activity is read with a safe call, so on a detached fragment the back
         // press is skipped without error.
         2 -> {
            (target as OldMamiPoinTenantFragment).activity?.onBackPressed()
            return Unit
         }
         // The TypedArray is recycled here, since invoke discards the returned value.
         3 -> return (target as OnBoardingActivity).resources.obtainTypedArray(com.dormelor.pay.R.array.images_on_boarding).recycle()
         4 -> {
            (target as OnBoardingAutoBbkActivity).onBackPressed()
            return Unit
         }
         5 -> {
            (target as OnBoardingGoldPlusSubmissionActivity).onBackPressed()
            return Unit
         }
         6 -> {
            (target as OwnerDashboardProfileSectionCV.State).onClickListener?.invoke(1)
            return Unit
         }
         // If the fragment has no activity, the null from activity?.application fails the non-null
         // cast to DabangApp and throws.
         7 -> return (target as OwnerProfileFragment).activity?.application as DabangApp
         8 -> {
            (target as OwnerPropertyFragment).getOwnerProperty()
            return Unit
         }
         9 -> {
            (target as OwnerPropertyNearbyFragment).loadNearby(false)
            return Unit
         }
         10 -> {
            (target as OwnerRejectExtendContractActivity).onBackPressed()
            return Unit
         }
         11 -> {
            (target as OwnerRoomAllotmentActivity).onBackPressed()
            return Unit
         }
         12 -> {
            (target as OwnerRoomNumberActivity).openOwnerUpdateRoomAllotment()
            return Unit
         }
         13 -> {
            val activity = target as OwnerRoomTypeActivity
            // The adapter here uses the activity itself as context, while indices 18, 19, 20 and
            // 27 take requireContext() from their fragment or modal.
            return activity.binding.roomTypeRecyclerView.linearLayoutAdapter(activity)
         }
         14 -> {
            (target as POTSErrorActivity).onBackPressed()
            return Unit
         }
         15 -> {
            (target as POTSSuccessActivity).openHistoryBooking()
            return Unit
         }
         16 -> {
            (target as POTSTutorialActivity).onBackPressed()
            return Unit
         }
         // The cast throws unless the application context is a DabangApp.
         17 -> return (target as POTSWebViewActivity).applicationContext as DabangApp
         18 -> {
            val modal = target as PerformanceMetricsModalCV
            return modal.binding.contentPerformanceRecyclerview.linearLayoutAdapter(modal.requireContext())
         }
         19 -> {
            val modal = target as PerformanceModalCV
            return modal.binding.performanceRecyclerView.linearLayoutAdapter(modal.requireContext())
         }
         20 -> {
            val fragment = target as PhotoGuideFragment
            return fragment.binding.photoGuideRecyclerView.linearLayoutAdapter(fragment.requireContext())
         }
         // Each call creates a new Places client from the util's context, and invoke does not keep
         // it.
         21 -> return Places.createClient((target as PlacesUtil).context)
         22 -> {
            (target as PopUpFullScreenDialog).dismiss()
            return Unit
         }
         23 -> {
            (target as PreviewBroadcastChatActivity).onBackPressed()
            return Unit
         }
         24 -> {
            (target as PreviewCreateKostActivity).onBackPressed()
            return Unit
         }
         25 -> {
            val fragment = target as ProcessTenantContractPriceRevisionFragment
            // The room id is read from the view model at call time, so the acceptance uses
            // whatever unit room is current then.
            fragment.viewModel.acceptRegistration(fragment.viewModel.currentUnitRoomId)
            return Unit
         }
         26 -> {
            (target as PromoAndVoucherActivity).finish()
            return Unit
         }
         27 -> {
            val fragment = target as PromoNotificationFragment
            return fragment.binding.notificationRecyclerView.linearLayoutAdapter(fragment.requireContext())
         }
         28 -> {
            val dialog = target as PropertyBottomDialog
            // The adapter is marked as loading before the request is made. Its current item count
            // is then passed to loadRoomList, so with 20 rows shown the call is loadRoomList(20,
            // false).
            dialog.adapter.isLoading = true
            dialog.viewModel.loadRoomList(dialog.adapter.itemCount, false)
            return Unit
         }
         else -> {
            (target as PropertyMamiAdsCV).state.onClickReportClick?.invoke()
            return Unit
         }
      }
   }
}
