package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

/**
 * Actions of MyKosBillDetailActivity, by index: 0 the download button of a paid bill and 1 the pay
 * button of an unpaid one (both open the bill's invoice page), 2 the terminate button (opens the
 * contract termination page), 3 the info alert of an unpaid bill.
 */
class MyKosBillDetailButtonBinder(
    private val activity: MyKosBillDetailActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0, 1 -> (p1 as ButtonCV.State).apply {
                buttonText = activity.getString(
                    if (index == 0) R.string.action_download else R.string.feature_my_kos_action_pay_button
                )
                buttonType = if (index == 0) ButtonCV.ButtonType.SECONDARY else ButtonCV.ButtonType.PRIMARY
                buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                onClickListener = {
                    activity.viewModel.invoiceModel.value?.invoiceLink?.let { activity.startToInvoicePage(it) }
                }
            }
            2 -> (p1 as ButtonCV.State).apply {
                buttonText = activity.getString(R.string.feature_my_kos_action_terminate)
                buttonType = ButtonCV.ButtonType.TERTIARY
                buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                onClickListener = { activity.openFinishContractPage() }
            }
            else -> (p1 as AlertCV.State).apply {
                alertDescription = activity.getString(R.string.feature_my_kos_msg_info_invoice)
            }
        }
    }
}
