package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.enums.CheckinDateSettingTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerCheckinDateSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.modals.OwnerCheckinDateSettingsModalCV

/**
 * Fills the amount (VALUE) modal of a check-in date setting, the counterpart of the activity's unit modal: the
 * options are the amounts of the unit chosen for [type], and the confirmed amount keeps that unit. Kind 0 is the only
 * kind built (OwnerCheckinDateSettingsAction 0 and 3).
 */
class CheckinDateModalConfigurator(
    private val activity: OwnerCheckinDateSettingActivity,
    private val type: CheckinDateSettingTypeEnum,
    private val kind: Int
) : (OwnerCheckinDateSettingsModalCV.State) -> Unit {

    override fun invoke(state: OwnerCheckinDateSettingsModalCV.State) {
        val options = activity.viewModel.getCurrentCheckinDateValues(type.key)
        state.modalType = OwnerCheckinDateSettingsModalCV.ModalType.VALUE
        state.modalTitle = activity.getString(R.string.feature_booking_stay_setting_title_time_value)
        state.modalSubtitle = activity.viewModel.getCheckinDateModalValueSubtitle(type)
        state.optionList = options
        state.isNeedScrollingModal = true
        state.onConfirmButtonClick = { position ->
            val value = options.getOrNull(position)?.id
            if (type == CheckinDateSettingTypeEnum.MINIMUM) {
                activity.viewModel.setMinimumCheckinDateInput(value = value)
            } else {
                activity.viewModel.setMaximumCheckinDateInput(value = value)
            }
            activity.updateSectionList()
        }
    }
}
