/*
 * Runs one of many fixed UI actions, chosen by an integer id, against a target object passed in as
 * Any. invoke forwards to dispatchInvoke, whose when block casts target to the type that branch
 * expects and then backs out of a screen, builds a helper object or fires a callback. Pairing each
 * actionId with the right target type is the caller's duty, because a mismatched target fails the
 * unchecked cast with ClassCastException. invoke drops the dispatch result, so only each branch's
 * side effects reach whoever runs the lambda.
 */
package unnamed

import com.weldelin.dabang.HistoryRoomOwnerActivity
import com.weldelin.dabang.MapFormActivity
import com.weldelin.dabang.databinding.FragmentMainBinding
import com.weldelin.dabang.dialogs.refund.KosRefundInfoBottomDialog
import com.weldelin.dabang.feature.booking.ui.components.InputVoucherCV
import com.weldelin.dabang.feature.booking.ui.components.InputVoucherCVTextWatcher
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoHistoryActivity
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoPackageViewModel
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.ListRewardActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointDashboardActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointTncActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.HowToRedeemMamipoinFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.LevelAndPoinFragment
import com.weldelin.dabang.feature.mamiprime.ui.activities.HistoryTransactionActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.ListRoomTypeActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionFragment
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourHistoryActivity
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherPartnerFragment
import com.weldelin.dabang.googleapi.PlacesUtil
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookLogger
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.sharedpref.core.FacebookSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.models.KosRefundInfoModel
import com.weldelin.dabang.ui.activities.InstructionCheckInActivity
import com.weldelin.dabang.ui.activities.KosRuleDetailActivity
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.activities.ManageDetailAdsActivity
import com.weldelin.dabang.ui.activities.createkost.InputRoomTypeActivity
import com.weldelin.dabang.views.components.KosReviewCardCV
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.dormelor.pay.apps.MamiApp
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class UiActionLambda(val target: Any, val actionId: Int) : () -> Unit {
  override fun invoke() {
      dispatchInvoke()
  }

  /**
   * Returns the branch's value as Any?; ids 11 and 12 have no branch, so they, negative ids and
   * ids above 28 all fall to the else case.
   */
  private fun dispatchInvoke(): Any? {
    return when (actionId) {
      0-> {
        with(target as HistoryRoomOwnerActivity) {
          onBackPressed()
        }
      }
      1-> {
        with(target as HistoryTransactionActivity) {
          onBackPressedDispatcher.onBackPressed()
        }
      }
      2-> {
        with(target as HistoryTransactionFragment) {
          with(binding) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // action runs.
            return@with historyRecyclerView.linearLayoutAdapter(requireContext())
          }
        }
      }
      3-> {
        with(target as HowToRedeemMamipoinFragment) {
          // The safe cast yields null instead of throwing when the host activity is missing or of
          // another type.
          return@with activity as? DetailRewardActivity
        }
      }
      4-> {
        with(target as InputRoomTypeActivity) {
          onBackPressed()
        }
      }
      5-> {
        with(target as InputVoucherCV) {
          // Creates an InputVoucherCVTextWatcher around this view and returns it without attaching
          // it to any field.
          return@with InputVoucherCVTextWatcher(this)
        }
      }
      6-> {
        with(target as InstructionCheckInActivity) {
          onBackPressed()
        }
      }
      7-> {
        with(target as KosRefundInfoBottomDialog) {
          // Reads the remote config string under the dialog's kosPolicyType key and parses it with
          // Gson into a KosRefundInfoModel.
          return@with Gson().fromJson(RemoteConfig.getString(kosPolicyType), KosRefundInfoModel::class.java)
        }
      }
      8-> {
        with(target as KosReviewCardCV.State) {
          // The safe call skips a null listener, and the trailing Unit makes the branch yield Unit
          // either way.
          onClickSeeMoreListener?.invoke()
          Unit
        }
      }
      9-> {
        // The activity@ label lets the inner block reach the activity as this@activity, because
        // inside with(binding) a plain this is the binding.
        with(target as KosRuleDetailActivity) activity@{
          with(binding) {
            return@with kosFacilityRecyclerView.linearLayoutAdapter(this@activity)
          }
        }
      }
      10-> {
        with(target as LevelAndPoinFragment) {
          // Both safe calls make this branch do nothing when the fragment has no activity.
          activity?.onBackPressedDispatcher?.onBackPressed()
          Unit
        }
      }
      13-> {
        with(target as ListRewardActivity) {
          // The activity is passed as both arguments of ShowCaseView.
          return@with ShowCaseView(this, this)
        }
      }
      14-> {
        with(target as ListRoomTypeActivity) activity@{
          with(binding) {
            return@with roomTypeRecyclerView.linearLayoutAdapter(this@activity)
          }
        }
      }
      15-> {
        with(target as CoroutineScope) scope@{
          with(FacebookSession) {
            // The flag guards the block, so it runs only while isLoggedFirstEvent is false;
            // setting it to true at the end makes later runs skip it.
            if (!isLoggedFirstEvent) {
              this@scope.logIfDebug("Execute first event Facebook")
              FacebookLogger.trackEvent("fb_mobile_first_app_launch")
              FacebookApplication.fetchFbDeferredLink()
              isLoggedFirstEvent = true
            }
          }
        }
      }
      16-> {
        with(target as FragmentMainBinding) {
          with (mainRecyclerView) {
            // Scrolls back to position 0 first; post then queues a MainFragmentLayoutTask on the
            // view, so it runs later on the UI thread rather than within this call.
            smoothScrollToPosition(0)
            post(MainFragmentLayoutTask(target, 1))
          }
          scrollShortcutTagCV.gone()
        }
      }
      17-> {
        with(target as MamiAdsActivity) {
          onBackPressed()
        }
      }
      18-> {
        with(target as MamiApp) {
          // Uses the application object as the Context for FirebaseAnalytics.getInstance.
          return@with FirebaseAnalytics.getInstance(this)
        }
      }
      19-> {
        with(target as MamiPhotoHistoryActivity) {
          onBackPressedDispatcher.onBackPressed()
        }
      }
      20-> {
        with(target as MamiPrimeOnBoardingActivity) {
          onBackPressedDispatcher.onBackPressed()
        }
      }
      21-> {
        with(target as MamiTourHistoryActivity) {
          onBackPressedDispatcher.onBackPressed()
        }
      }
      22-> {
        with(target as MamiTourOnBoardingActivity) {
          // Koin's viewModel delegate is lazy, so returning the property is what makes it resolve
          // the PhotoPackageViewModel for this activity.
          val photoPackageViewModel: PhotoPackageViewModel by viewModel()
          return@with photoPackageViewModel
        }
      }
      23-> {
        with(target as MamipointDashboardActivity) {
          return@with ShowCaseView(this, this)
        }
      }
      24-> {
        with(target as MamipointTncActivity) {
          onBackPressed()
        }
      }
      25-> {
        with(target as ManageDetailAdsActivity) {
          onBackPressed()
        }
      }
      26-> {
        with(target as MapFormActivity) {
          return@with PlacesUtil(this)
        }
      }
      27-> {
        with(target as PayPersonalizeCV.State) {
          // Invokes the reload callback when one is set
          onReload?.invoke()
          Unit
        }
      }
      28-> {
        with(target as MyVoucherActivity) {
          onBackPressed()
        }
      }
      else-> {
        // Catches every id not matched above, so this cast throws when an unlisted id arrives with
        // a target that is not a MyVoucherPartnerFragment.
        with(target as MyVoucherPartnerFragment) {
          loadMoreData()
        }
      }
    }
  }
}
