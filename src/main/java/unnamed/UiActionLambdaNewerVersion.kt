/*
 * Runs a no-argument action on target, picked by actionId. Kind 11 asks a chart renderer's view to
 * redraw. Kind 12 reads a fragment's view binding through its property delegate and sets up the
 * room type list with a linear layout adapter. Each branch casts target to its expected type, so a
 * mismatched target fails only when invoke runs, and other ids do nothing.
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
import com.weldelin.dabang.feature.mamiprime.ui.fragments.ListPropertyPrimeFragment
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourHistoryActivity
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherPartnerFragment
import com.weldelin.dabang.googleapi.PlacesUtil
import com.weldelin.dabang.helper.chart.renderer.LineChartRenderer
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

/**
 * Cases of [UiActionLambda] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class UiActionLambdaNewerVersion(val target: Any, val actionId: Int) {
    /**
     * invoke takes no arguments and returns nothing; any value a branch computes is dropped.
     */
    fun invoke() {
        // Only 11 and 12 have branches; any other actionId passes through without effect.
        when (actionId) {
      11-> {
        with(target as LineChartRenderer) {
          // postInvalidate queues the redraw on the view's UI thread, so this branch may run off
          // the main thread. The redraw happens on a later frame, not before invoke returns.
          chartView.postInvalidate()
        }
      }
      12-> {
        // The fragment must be attached to a context when this runs, since requireContext below
        // throws IllegalStateException otherwise.
        with(target as ListPropertyPrimeFragment) {
          // Reads the binding through its delegate directly, using the first delegated property as
          // the key.
          with(bindingDelegate.getValue(this, properties[0])) {
            // return@with only makes the call's result the value of the inner with. The result is
            // not kept, so the line matters only for what linearLayoutAdapter does to
            // roomTypeRecyclerView.
            return@with roomTypeRecyclerView.linearLayoutAdapter(requireContext())
          }
        }
      }
        }
    }
}
