package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum

import kotlinx.coroutines.CoroutineScope

class RoomDetailLoginAction(
    private val loginParam: LoginParamEnum,
    private val activity: RoomDetailActivity,
) {
    /**
     * Matches on ordinal, so reordering LoginParamEnum entries changes which dialog opens; other
     * values do nothing.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (loginParam.ordinal) {
            11 -> activity.showKosFacilitiesDialog()
            12 -> activity.showBathroomFacilitiesDialog()
            else -> {}
        }
    }
}
