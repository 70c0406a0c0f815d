/*
 * Acts as one of three callbacks on the voucher detail screen, chosen by index when the instance
 * is built. Index 0 configures the copy button, and index 1 configures the toolbar. Any other
 * index handles a click on the copy button. The copy button's listener is a new instance with
 * index 2, so configuring the button wires it to the copy click.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.extensions.copyClipboardWithToast
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.myVoucher.tracker.MyVoucherTracker
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.asset.icon.ActionIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV

class DetailVoucherActionHandler(
    private val activity: DetailVoucherActivity,
    private val index: Int
): Function1<Any?, Unit> {

    // index picks the callback: 0 copy button state, 1 toolbar state, otherwise the copy click
    override fun invoke(it: Any?) {
        when(index) {
            0 -> {
                val state = it as ButtonCV.State
                state.buttonText = activity.getString(R.string.copy)
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonDrawable = ActionIcon.COPY
                state.drawablePosition = ButtonCV.DrawablePosition.RIGHT
                // The copy button starts disabled, and nothing in this handler enables it.
                state.isEnabled = false
                state.onClickListener = DetailVoucherActionHandler(activity, 2)
            }
            1 -> {
                val state = it as TitleNavBarCV.State
                state.titleToolbar = activity.getString(R.string.detail_voucher)
                state.isShowDivider = true
                // Back presses go to a separate handler built with index 9, not to this class.
                state.onBackListener = BackPressListener(activity, 9)
            }
            else -> {
                val view = it as View
                // The voucher data may be null. Then nothing is copied, but tracking below still
                // runs, using the or0 fallback for the id and an empty code.
                val data = activity.viewModel.detailVoucherResponse.value?.data
                data?.let {
                    it.code?.let {
                        activity.copyClipboardWithToast(it, activity.getString(R.string.voucher_code_copied))
                    }
                }
                // Tracking runs on every click, whether or not a code was copied.
                MyVoucherTracker.trackingCopyVoucher(
                    activity,
                    data?.id.or0(),
                    data?.code.orEmpty(),
                    when (activity.viewModel.redirectionSource) {
                        // A source equal to the property-detail enum value is reported in
                        // lowercase. "Voucher List Partner", which the partner voucher list passes
                        // when opening this screen, becomes "voucher partner". Any other source,
                        // including null, becomes "voucher detail".
                        RedirectionSourceEnum.VOUCHER_LIST_PROPERTY_DETAIL.source -> activity.viewModel.redirectionSource.lowercase()
                        "Voucher List Partner" -> "voucher partner"
                        else -> "voucher detail"
                    }
                )
            }
        }
    }
}
