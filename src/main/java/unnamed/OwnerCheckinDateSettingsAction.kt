/*
 * Runs one of five checkin date callbacks on the owner activity. Actions 0 and 3 build a date
 * modal for the maximum or minimum setting, store it on the activity and show it. Actions 1 and
 * the fallback open the unit modal for those settings. Action 2 returns a linear layout adapter
 * for the section list.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.enums.CheckinDateSettingTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerCheckinDateSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.modals.OwnerCheckinDateSettingsModalCV
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

// action selects which callback of the activity this instance runs.
class OwnerCheckinDateSettingsAction(
    private val activity: OwnerCheckinDateSettingActivity,
    private val action: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val create = OwnerCheckinDateSettingsModalCV.create(
                    CheckinDateModalConfigurator(activity, CheckinDateSettingTypeEnum.MAXIMUM, 0)
                )
                // The field is assigned even when create returns null, so it reflects the latest
                // attempt; showNow is then skipped.
                activity.checkinDateModal = create
                create?.showNow(activity.supportFragmentManager, OwnerCheckinDateSettingActivity.CHECKIN_DATE_MODAL_TAG)
                return Unit
            }
            1 -> {
                activity.showCheckinDateUnitModal(CheckinDateSettingTypeEnum.MAXIMUM)
                return Unit
            }
            2 -> {
                // This is the only branch that returns something other than Unit, which is why
                // invoke is typed Any?.
                return activity.binding.activitySectionList.linearLayoutAdapter(activity)
            }
            3 -> {
                val create = OwnerCheckinDateSettingsModalCV.create(
                    CheckinDateModalConfigurator(activity, CheckinDateSettingTypeEnum.MINIMUM, 0)
                )
                activity.checkinDateModal = create
                create?.showNow(activity.supportFragmentManager, OwnerCheckinDateSettingActivity.CHECKIN_DATE_MODAL_TAG)
                return Unit
            }
            else -> {
                // Every action other than 0 to 3 lands here and opens the MINIMUM unit modal.
                activity.showCheckinDateUnitModal(CheckinDateSettingTypeEnum.MINIMUM)
                return Unit
            }
        }
    }
}
