package unnamed

import android.content.Context
import android.text.InputType
import com.weldelin.dabang.entities.draftBooking.ItemRoomDraftEntity
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.views.DraftBookingItemCV
import com.dormelor.pay.ui.dialogs.additionalPrice.DepositPriceDialog
import com.dormelor.pay.ui.views.InputFieldCV

/**
 * Cases of [StateBinderLambda] that no line in the app constructs and that call classes its screens never had: 11 and
 * 27 hand DepositPriceDialog and DraftFragment to ActionCallbackDispatcher (this tree's dialog binds its deposit
 * input in its own init, its DraftFragment binds its rows in getItemComponent), 23 and 24 the report screen's
 * DetailReportClickLambda 1 and 2 (this tree's DetailReportClickActivity binds its toolbar in setupToolbar and
 * has no property-type launcher). Moved out verbatim; kept out of the build.
 */
class StateBinderLambdaNewerVersion(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (caseIndex) {
            11 -> {
                val context = firstCapture as Context
                val depositPriceDialog = secondCapture as DepositPriceDialog
                val state = arg as InputFieldCV.State
                state.inputTitle = context.getString(com.dormelor.pay.R.string.title_deposit_total_price)
                state.inputHint = context.getString(com.dormelor.pay.R.string.msg_0_rupiah)
                // Ten digits allow values above Int.MAX_VALUE (2147483647), which the parse in
                // case 10 converts with toInt.
                state.inputMaxLength = 10
                state.inputType = InputType.TYPE_CLASS_NUMBER
                state.isEnablePriceWatcher = true
                state.onInputChangeListener = ActionCallbackDispatcher(depositPriceDialog, 11)
            }
            23 -> {
                val detailReportTitle = firstCapture as String
                val detailReportClickActivity = secondCapture as DetailReportClickActivity
                val state = arg as TitleNavBarCV.State
                state.titleToolbar = detailReportTitle
                state.onBackListener = DetailReportClickLambda(detailReportClickActivity, 1)
            }
            24 -> {
                val propertyType = firstCapture as PropertyTypeModel?
                val detailReportClickActivity = secondCapture as DetailReportClickActivity
                val state = arg as InputSelectCV.State
                state.inputHint = propertyType?.name
                state.inputTextMaxLines = 1
                state.onCustomDropdownClickListener = DetailReportClickLambda(detailReportClickActivity, 2)
            }
            27 -> {
                val data = firstCapture as ItemRoomDraftEntity
                val fragment = secondCapture as DraftFragment
                val state = arg as DraftBookingItemCV.State
                state.deleteClickListener = DraftFragmentActionHandler(fragment, 3)
                state.toDetailListener = DraftFragmentActionHandler(fragment, 4)
                state.continueBookingListener = ActionCallbackDispatcher(fragment, 16)
                // The item is assigned after the listeners.
                state.item = data
            }
        }
    }
}
