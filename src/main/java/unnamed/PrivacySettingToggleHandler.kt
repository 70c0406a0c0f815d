/*
 * Handles a switch change for one of three privacy fields, chosen by index: 0 is personal
 * information, 1 is activity history, and any other value is search history. Each call stores the
 * new value in the shared BooleanRef. It then builds a full PrivacySettingModel from the view
 * model's last known setting, replacing only the chosen field, and sends it with that field's key
 * and the new value. The general information field is only ever copied, never changed here.
 */
package unnamed

import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.feature.tenant.background.checker.models.PrivacySettingModel
import kotlin.jvm.internal.Ref

/**
 * flagRef is written before the model is built, and the model reads the toggled field back from
 * it, so the model and the ref hold the same value.
 */
class PrivacySettingToggleHandler(
    private val flagRef: Ref.BooleanRef,
    private val settingActivity: SettingActivity,
    private val index: Int
) : (Boolean) -> Unit {

    override fun invoke(boolean: Boolean) {
        when(index){
            0 -> {
                val companion = SettingActivity
                flagRef.element = boolean
                // A missing response or missing privacySetting makes every untouched field default
                // to false. For example, if the loaded values are general true, activity false and
                // search true, turning personal on sends true, true, false, true.
                val currentPrivacySetting = settingActivity.viewModel.userPrivacySettingResponse.value?.privacySetting
                val seleccted = PrivacySettingModel(
                    generalInformationStatus = currentPrivacySetting?.generalInformationStatus ?: false,
                    personalInformationStatus = flagRef.element,
                    activityHistoryStatus = currentPrivacySetting?.activityHistoryStatus ?: false,
                    searchHistoryStatus = currentPrivacySetting?.searchHistoryStatus ?: false
                )
                // The key names the changed field, and isActiveStatus repeats the new value sent
                // in the model.
                settingActivity.viewModel.sendUserPrivacySetting(
                    privacySettingModel = seleccted,
                    key = "personal_information_status",
                    isActiveStatus = boolean
                )
            }

            1 -> {
                val companion = SettingActivity
                flagRef.element = boolean
                val currentPrivacySetting = settingActivity.viewModel.userPrivacySettingResponse.value?.privacySetting
                val seleccted = PrivacySettingModel(
                    generalInformationStatus = currentPrivacySetting?.generalInformationStatus ?: false,
                    personalInformationStatus = currentPrivacySetting?.personalInformationStatus ?: false,
                    activityHistoryStatus = flagRef.element,
                    searchHistoryStatus = currentPrivacySetting?.searchHistoryStatus ?: false
                )
                settingActivity.viewModel.sendUserPrivacySetting(
                    privacySettingModel = seleccted,
                    key = "activity_history_status",
                    isActiveStatus = boolean
                )
            }

            else -> {
                // This branch covers every index other than 0 and 1, including negatives.
                val companion = SettingActivity
                flagRef.element = boolean
                val currentPrivacySetting = settingActivity.viewModel.userPrivacySettingResponse.value?.privacySetting
                val seleccted = PrivacySettingModel(
                    generalInformationStatus = currentPrivacySetting?.generalInformationStatus ?: false,
                    personalInformationStatus = currentPrivacySetting?.personalInformationStatus ?: false,
                    activityHistoryStatus = currentPrivacySetting?.activityHistoryStatus ?: false,
                    searchHistoryStatus = flagRef.element
                )
                settingActivity.viewModel.sendUserPrivacySetting(
                    privacySettingModel = seleccted,
                    key = "search_history_status",
                    isActiveStatus = boolean
                )
            }
        }
    }
}
