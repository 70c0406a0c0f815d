package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.bookingstaysetting.ui.modals.OwnerCheckinDateSettingsModalCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV

// Buttons and option list of OwnerCheckinDateSettingsModalCV. A pick is kept in the modal's
// selectedIndex; confirming hands it to the caller and closes the modal.

/** Single confirm button of the UNIT modal. */
class SingleButtonClick(
    private val modal: OwnerCheckinDateSettingsModalCV,
    private val onConfirmButtonClick: ((Int) -> Unit)?
) : (ButtonCV.State) -> Unit {
    override fun invoke(state: ButtonCV.State) {
        state.buttonText = modal.getString(R.string.feature_booking_stay_setting_action_using)
        state.buttonType = ButtonCV.ButtonType.PRIMARY
        state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
        state.onClickListener = { confirm(modal, onConfirmButtonClick) }
    }
}

/** Cancel button of the VALUE modal: closes it without a choice. */
class NegativeButtonClick(private val modal: OwnerCheckinDateSettingsModalCV) : (ButtonCV.State) -> Unit {
    override fun invoke(state: ButtonCV.State) {
        state.buttonText = modal.getString(R.string.action_cancel)
        state.buttonType = ButtonCV.ButtonType.TERTIARY
        state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
        state.onClickListener = { modal.dismiss() }
    }
}

/** Confirm button of the VALUE modal. */
class PositiveButtonClick(
    private val modal: OwnerCheckinDateSettingsModalCV,
    private val onConfirmButtonClick: ((Int) -> Unit)?
) : (ButtonCV.State) -> Unit {
    override fun invoke(state: ButtonCV.State) {
        state.buttonText = modal.getString(R.string.feature_booking_stay_setting_action_using)
        state.buttonType = ButtonCV.ButtonType.PRIMARY
        state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
        state.onClickListener = { confirm(modal, onConfirmButtonClick) }
    }
}

/**
 * Option list: the modal's options, the earlier pick (if any) shown selected; a pick is stored as
 * the modal's selectedIndex.
 */
class RadioGroupBinder(
    private val modal: OwnerCheckinDateSettingsModalCV,
    private val type: OwnerCheckinDateSettingsModalCV.ModalType?,
    private val list: List<RadioCVState>?
) : (RadioGroupCV.State) -> Unit {
    override fun invoke(state: RadioGroupCV.State) {
        state.radioButtonList = list
        state.onRadioSelectedListener = { _, _, position -> modal.selectedIndex = position }
    }
}

private fun confirm(modal: OwnerCheckinDateSettingsModalCV, onConfirmButtonClick: ((Int) -> Unit)?) {
    val index = modal.selectedIndex ?: modal.state.optionList?.indexOfFirst { it.isRadioSelected }?.takeIf { it >= 0 }
    if (index != null) onConfirmButtonClick?.invoke(index)
    modal.dismiss()
}
