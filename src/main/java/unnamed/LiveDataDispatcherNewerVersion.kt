/*
 * Routes each LiveData value to a screen update chosen by kind: kind 0 moves the add-tenant pager
 * to a step, 12 watches a view lifecycle for a binding delegate, 22 redraws the fee preview totals
 * and 24 fills the refund policy page. Any other kind ignores the value. The target's type must
 * match its kind, and the value is cast per case, so a wrong pairing fails with a cast error.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.utils.ViewLifecycleOwnerObserver
import com.weldelin.dabang.core.utils.onScroll
import com.weldelin.dabang.core.utils.FragmentViewBindingDelegate
import com.weldelin.dabang.feature.base.models.RefundPolicyModel
import com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostFeeActivity
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBudgetAllocationBinding
import com.weldelin.dabang.feature.mamipoin.responses.DetailRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.HowToRedeemMamipoinFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.TnCMamipointFragment
import com.weldelin.dabang.feature.managecontract.ui.activities.PhotoPreviewActivity
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.FilterModel
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.ui.activities.BookingFacilityActivity
import com.weldelin.dabang.ui.activities.GPStatisticBenefitActivity
import com.weldelin.dabang.ui.activities.PaymentDeeplinkActivity
import com.weldelin.dabang.ui.activities.pots.POTSWebViewActivity
import com.weldelin.dabang.viewModels.UserProfileViewModel
import com.dormelor.pay.databinding.ActivityRefundPolicyBinding
import com.dormelor.pay.helpers.setPriceRupiah
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.helpers.WebViewHelper
import com.dormelor.pay.models.billing.BillingTrackingModel
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.ui.activities.AddTenantSequencesActivity
import com.dormelor.pay.ui.activities.BillingTrackerComponentFactory
import com.dormelor.pay.ui.activities.EditPriceActivity
import com.dormelor.pay.ui.activities.GPBillingStatusActivity
import com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity
import com.dormelor.pay.ui.activities.SuccessCheckInActivity
import com.dormelor.pay.ui.activities.VerifyEmailActivity
import com.dormelor.pay.ui.activities.billing.RefundPolicyActivity
import com.dormelor.pay.ui.components.BillingTrackerComponent
import com.dormelor.pay.ui.dialogs.PropertyBottomDialog
import com.dormelor.pay.ui.fragments.DataTenantBookingFragment
import com.dormelor.pay.viewModels.ListPropertyViewModel
import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject

/**
 * Cases of [LiveDataDispatcher] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class LiveDataDispatcherNewerVersion(
    val target: Any,
    val kind: Int,
) {
    /**
     * Runs on each emitted value; kind is fixed at construction, so one instance serves one
     * screen.
     */
    fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AddTenantSequencesActivity
                // A null step fails this cast; the step is both the pager page and the index into
                // fragmentsLazy.
                val step = t as Int
                activity.binding.addTenantViewPager.setCurrentItem(step)
                // getOrNull gives null for a step outside fragmentsLazy instead of throwing.
                activity.binding.toolbarView.setTitleBottom(activity.fragmentsLazy.getOrNull(step))
                // The toolbar line is hidden on every step change.
                activity.binding.toolbarView.showToolbarLineView(false)
            }

            12 -> {
                val delegate = target as FragmentViewBindingDelegate<*>
                // A null owner adds no observer; each non-null owner gets a new
                // ViewLifecycleOwnerObserver bound to the delegate, so repeated values for one
                // owner add one observer each.
                val owner = t as LifecycleOwner?
                owner?.let {
                    owner.lifecycle.addObserver(ViewLifecycleOwnerObserver(delegate))
                }
            }

            22 -> {
                val activity = target as PreviewKostFeeActivity
                // The fee list is redrawn first, then the total's title and value rows are bound
                // with PreviewKostFeeBinder cases 1 and 0.
                activity.renderFeeList()
                activity.binding.titleTotalFeeCV.bind(
                    PreviewKostFeeBinder(activity, 1)
                )
                activity.binding.valueTotalFeeCV.bind(
                    PreviewKostFeeBinder(activity, 0)
                )
            }

            24 -> {
                // The binding is cast to the refund policy layout before any of its views are
                // touched.
                val activity = target as RefundPolicyActivity
                // A null model leaves the page as it is.
                val response = t as RefundPolicyModel?
                response?.let { model ->
                    val binding = activity.binding as ActivityRefundPolicyBinding
                    binding.refundPolicyToolbarView.titleText = model.title
                    binding.refundPolicyTitle.text = model.title
                    // term and process may be null; then their title and content views get null
                    // text.
                    binding.termsTitleText.text = model.term?.title
                    binding.termsContentText.text = model.term?.content
                    binding.processTitleText.text = model.process?.title
                    binding.processContentText.text = model.process?.content
                    binding.learnMoreButton.apply {
                        text = model.buttonText
                        // OR-ing in the underline flag keeps the button's existing paint flags.
                        paintFlags = binding.learnMoreButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        setOnClickListener {
                            // Each delivered model sets a new click listener, replacing the last,
                            // so the link follows the latest buttonUrlTarget.
                            activity.openWebView(model.buttonUrlTarget)
                        }
                    }
                    // The toolbar sticks once scrolling passes the page title: e.g. a 120 px title
                    // with a Spacing.x16.value of 16 gives a threshold of 136. The height is read
                    // now, so a title not yet laid out counts as 0.
                    val scrollThresholdY = binding.refundPolicyTitle.height + Spacing.x16.value
                    // changeToolbarState receives the stick decision that onScroll reports for
                    // this threshold.
                    binding.refundContentScrollView.onScroll(scrollThresholdY) { shouldStick ->
                        activity.changeToolbarState(shouldStick)
                    }
                }
            }
        }
    }
}
