/*
 * Runs one deferred UI adjustment picked by type. The adjustments reset a scroll position, size a
 * modal to its view, disable a nominal background, pad a pager above a bottom bar, build an
 * onboarding showcase step, start a booking scroll animation or hide a text view. Each branch
 * casts target to the class it expects, so target and type must be posted as a matching pair or
 * the cast throws ClassCastException. The when has no else branch, so codes without a branch, such
 * as 10, do nothing.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityApartmentDetailBinding
import com.weldelin.dabang.databinding.FragmentAddApartmentOneBinding
import com.weldelin.dabang.dialogs.BookingPaymentEstimationModalCV
import com.weldelin.dabang.feature.chat.ui.components.ChatPretextCV
import com.weldelin.dabang.feature.chat.utils.InnerScrollView
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBudgetAllocationBinding
import com.weldelin.dabang.feature.mamiads.enums.NominalStatus
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.myKos.ui.modals.CancelContractModalCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.DestructiveModalCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.SecondStepShowCaseCallback
import com.weldelin.dabang.views.ChartView
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV
import com.dormelor.pay.databinding.ActivityBookingActivateBinding
import com.dormelor.pay.databinding.ActivityDetailBookingMamiPayBinding
import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import com.dormelor.pay.viewModels.BookingActivateViewModel
import com.dormelor.pay.viewModels.DetailBookingViewModel
import me.toptas.fancyshowcase.FocusShape

/**
 * Cases 2, 8, 9, 10, 11, 12, 17, 22, 23, 25, 26, 27 of DispatchRunnable6.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class DispatchRunnable6NewerVersion(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                val binding = target as ActivityApartmentDetailBinding
                binding.detailApartmentScrollView.scrollTo(0, 0)
            }

            8 -> {
                val cv = target as BookingPaymentEstimationModalCV
                // requireView throws IllegalStateException when the fragment has no view, so this
                // must run while the modal's view exists. The same holds for the other requireView
                // cases.
                cv.setupModalHeight(cv.requireView())
            }

            9 -> {
                val cv = target as BookingSelectPriceModalCV
                cv.setupModalHeight(cv.requireView())
            }

            11 -> {
                val activity = target as BudgetAllocationActivity
                activity.setNominalBackground(NominalStatus.DISABLE)
            }

            12 -> {
                val cv = target as CancelContractModalCV
                cv.setupModalHeight(cv.requireView())
            }

            17 -> {
                val nestedScrollView = target as InnerScrollView
                ChatPretextCV.defaultStyle
                nestedScrollView.scrollTo(0, 0)
            }

            22 -> {
                val binding = target as com.weldelin.dabang.databinding.ActivityDashboardOwnerBinding
                // The bottom padding equals the bar's current measured height. Run before layout,
                // that height is 0 and no padding is added.
                binding.mainViewPager.setPadding(0, 0, 0, binding.ownerActionBottomView.height)
            }

            23 -> {
                val activity = target as DashboardOwnerGoldPlusActivity
                val callback = SecondStepShowCaseCallback(activity)
                val fancyShowCaseView = ShowCaseView(activity, callback)
                // activity.binding must be the gold-plus dashboard binding, or this cast throws.
                val guideHeightView = (activity.binding as com.weldelin.dabang.databinding.ActivityDashboardOwnerGoldPlusBinding).gpGuideConstraintLayout
                val layoutParams = guideHeightView.layoutParams
                // Only FrameLayout params are halved, with integer division, e.g. 401 becomes 200.
                // MATCH_PARENT (-1) becomes 0 and WRAP_CONTENT (-2) becomes -1, the value of
                // MATCH_PARENT.
                val frameLayoutParams = if (layoutParams is FrameLayout.LayoutParams) layoutParams else null
                if (frameLayoutParams != null) {
                    frameLayoutParams.height /= 2
                    guideHeightView.layoutParams = frameLayoutParams
                }
                fancyShowCaseView.setTargetView(guideHeightView)
                fancyShowCaseView.setFocusRoundRadius(8)
                fancyShowCaseView.setCustomLayout(R.layout.ftue_gp_onboarding_second_step)
                fancyShowCaseView.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
                fancyShowCaseView.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
                fancyShowCaseView.setIsCloseOnTouch(false)
                // height is still the last measured value, because assigning new params does not
                // lay out synchronously. So y is half the old height plus Spacing.x16, e.g. 300
                // gives 150 plus x16.
                val y = guideHeightView.height / 2 + Spacing.x16.value
                // only the top margin is set; the others keep their defaults
                fancyShowCaseView.setMargin(top = y)
                // build() produces the view stored on the activity, and show() is then called
                // through that stored, nullable reference.
                activity.fancyShowCaseView = fancyShowCaseView.build()
                activity.fancyShowCaseView?.show()
            }

            25 -> {
                val cv = target as DestructiveModalCV
                // This passes view instead of requireView(), so a missing view does not throw
                // here.
                cv.setupModalHeight(cv.view)
            }

            26 -> {
                val activity = target as DetailBookingMamiPayActivity
                val vm = activity.viewModel as DetailBookingViewModel
                val bookingModel = vm.bookingModel.value
                // Nothing happens while the view model holds no booking, or when the booking is
                // not a new request.
                if (bookingModel != null) {
                    if (bookingModel.isNewRequestStatus) {
                        val actionableBookingModel1 =
                            (activity.binding as ActivityDetailBookingMamiPayBinding).mainDetailScrollView
                        actionableBookingModel1.startAnimateScroll()
                    }
                }
            }

            27 -> {
                val textView = target as TextView
                textView.visibility = View.GONE
            }

        }
    }
}
