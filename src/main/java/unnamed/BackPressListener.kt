/*
 * Maps an integer id to one fixed action on an untyped receiver, so a single Function0 class can
 * stand in for many different callbacks. invoke runs dispatchInvoke, whose when casts receiver to
 * the type that id expects and then calls onBackPressed, finish or a setup helper on it. The id
 * and the receiver must agree: a mismatched pair throws ClassCastException when invoked, not when
 * the listener is built. Whatever value a branch produces is dropped, because invoke returns Unit.
 */
package unnamed



import com.weldelin.dabang.adapters.HistoryFavoriteAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.database.AppDatabase
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.GuidelineMamipointActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.GuidelineMamipointTenantFragment
import com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.feature.pprs.ui.components.EncouragePerformanceCV
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity
import com.weldelin.dabang.ui.activities.DetailLoyaltyActivity
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.weldelin.dabang.ui.activities.FilterTransactionHistoryActivity
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.activities.GPReviewActivity
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationStepActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.views.FormSearchView
import com.dormelor.pay.ui.activities.EditPriceActivity
import com.dormelor.pay.ui.activities.FormAddTenantActivity
import com.dormelor.pay.ui.activities.FormBankProfileActivity
import com.dormelor.pay.ui.activities.FormEditProfileActivity
import com.dormelor.pay.ui.components.DisbursementComponent
import com.dormelor.pay.ui.fragments.DataTenantBookingFragment


// Runs the action selected by id against the receiver.
class BackPressListener(val receiver: Any, val id: Int) : Function0<Unit> {

  // Form used by the MamiHelp screen's toolbar (id 29).
  constructor(activity: com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity) : this(activity, 29)
  /**
   * Satisfies Function0<Unit>; the value from dispatchInvoke is discarded, so branches that
   * produce an iterator, a DAO or an adapter give the caller nothing back.
   */
  override fun invoke() {
      dispatchInvoke()
  }

  /**
   * Returns Any? only because the branches yield unrelated types, and each branch's cast is that
   * id's precondition; ids with no branch, such as 18, 21 or 30, fall through to else and need a
   * HistoryFavoriteFragment.
   */
  private fun dispatchInvoke(): Any? = when (id) {
    0 -> { var activity = receiver as CodeVerificationActivity; activity.onBackPressed() }
    // Id 1 expects an Iterable and only obtains its iterator, consuming no elements.
    1 -> (receiver as Iterable<Any>).iterator()
    2 -> { var activity = receiver as ContractPhoneVerificationActivity; activity.onBackPressed() }
    3 -> { var fragment = receiver as DataTenantBookingFragment; fragment.openRoomAllotment() }
    4 -> { var activity = receiver as DetailBroadcastChatActivity; activity.onBackPressed() }
    5 -> { var activity = receiver as DetailHistoryBookingActivity; activity.onBackPressed() }
    6 -> { var activity = receiver as DetailLoyaltyActivity; activity.finish() }
    7 -> { var activity = receiver as DetailReviewActivityV2; activity.onBackPressed() }
    8 -> { var activity = receiver as DetailRewardActivity; activity.onBackPressed() }
    9 -> { var activity = receiver as DetailVoucherActivity; activity.finish() }
    // The safe call skips a null actionClick, and the trailing Unit keeps this branch's value the
    // same whether or not the click action ran.
    10 -> { var thisRef = receiver as DisbursementComponent; thisRef.state.actionClick?.invoke(); Unit }
    11 -> { var activity = receiver as EditPriceActivity; activity.onBackPressed() }
    12 -> { var thisRef = receiver as EncouragePerformanceCV.State; thisRef.suggestionButtonOnClickListener.invoke() }
    13 -> { var activity = receiver as ExtendContractTenantActivity; activity.onBackPressed() }
    14 -> { var activity = receiver as FilterTransactionHistoryActivity; activity.onBackPressed() }
    // Only casts the application to DabangApp, so this branch throws if the application is some
    // other class.
    15 -> { var activity = receiver as FlashSaleLandingPage; activity.application as DabangApp }
    16 -> { var activity = receiver as FormAddTenantActivity; activity.onBackPressed() }
    17 -> { var activity = receiver as FormBankProfileActivity; activity.onBackPressed() }
    19 -> { var activity = receiver as FormEditProfileActivity; activity.onBackPressed() }
    // Fetches ownerSearchUpdateDao from the database obtained through the view's context.
    20 -> { var view = receiver as FormSearchView; AppDatabase.getDatabase(view.context).ownerSearchUpdateDao() }
    22 -> { var activity = receiver as GPBillingActivity; activity.onBackPressed() }
    23 -> { var activity = receiver as GPDetailBillingActivity; activity.onBackPressed() }
    24 -> { var activity = receiver as GPReviewActivity; val binding = activity.binding; binding.reviewGPRecyclerView.linearLayoutAdapter(activity) }
    // Follows the id 24 pattern, but calls gridLayoutAdapter on the balance list and passes the
    // extra argument 2.
    25 -> { var activity = receiver as GPTransactionDetailActivity; val binding = activity.binding; binding.balanceRecyclerView.gridLayoutAdapter(activity, 2) }
    26 -> { var activity = receiver as GoldPlusRegistrationStepActivity; activity.onBackPressed() }
    27 -> { var activity = receiver as GuidelineMamipointActivity; activity.onBackPressed() }
    // guidelineMamipointRecyclerView is nullable here; when it is null the let block is skipped,
    // requireContext is never called, and the branch yields null. requireContext throws
    // IllegalStateException if the fragment is not attached.
    28 -> { var fragment = receiver as GuidelineMamipointTenantFragment; val binding = fragment.binding; val guidelineMamipointRecyclerView = binding.guidelineMamipointRecyclerView?.let { val requireContext = fragment.requireContext(); it.linearLayoutAdapter(requireContext) }; guidelineMamipointRecyclerView }
    // Accepts any Activity rather than one subclass, which is what the HelpActivity constructor
    // relies on.
    29 -> (receiver as android.app.Activity).onBackPressed()
    else -> { var fragment = receiver as HistoryFavoriteFragment; HistoryFavoriteAdapter(fragment.requireContext(), "HistoryFavoriteFragment", ArrayList<PropertyEntity>()) }
  }
}
