package unnamed

import android.view.View
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import org.json.JSONObject

/**
 * Callbacks of OwnerRejectExtendContractActivity, by index:
 * 0 - state of the reject confirmation modal (cancel, or confirm with index 1);
 * 1 - confirm click of that modal: sends the rejection with the chosen reason;
 * 2 - the free-text reason area (at most 100 characters): the typed text becomes the reason, and
 *     the reject button is enabled once it has at least 3 characters;
 * 3 - the reason list: the activity's reasons, a pick goes to CallbackDispatcher2 (15);
 * 4 - click of the reject button: opens the confirmation modal.
 */
class ActivityCallback3(
    private val activity: OwnerRejectExtendContractActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> (p1 as DefaultModalCV.State).apply {
                title = activity.getString(R.string.feature_manage_booking_msg_reject_contract_confirmation)
                subtitle = activity.getString(R.string.feature_manage_contract_msg_reject_contract_info)
                leftButtonText = activity.getString(com.weldelin.dabang.R.string.action_cancel)
                rightButtonText = activity.getString(R.string.feature_manage_contract_action_reject)
                rightButtonOnClickListener = ActivityCallback3(activity, 1)
            }
            1 -> {
                val viewModel = activity.viewModel
                val params = JSONObject().apply {
                    put("reason", viewModel.rejectExtendReason.value.orEmpty())
                }.toString()
                viewModel.ownerRejectExtendContract(viewModel.contractReqId.orEmpty(), params)
            }
            2 -> (p1 as InputTextAreaCV.State).apply {
                inputHint = activity.getString(R.string.feature_manage_booking_title_owner_reject_contract)
                // A positive cap adds the text watcher (100, as FormFinishedContractUiLambda 5).
                inputMaxLength = 100
                onAfterTextChangedListener = { text ->
                    activity.viewModel.rejectExtendReason.value = text
                    activity.updateRejectButton(text.length >= 3)
                }
            }
            3 -> (p1 as RadioGroupCV.State).apply {
                radioButtonList = activity.listReason()
                onRadioSelectedListener = CallbackDispatcher2(activity, 15)
            }
            else -> {
                p1 as View
                activity.showRejectConfirmation()
            }
        }
    }
}
