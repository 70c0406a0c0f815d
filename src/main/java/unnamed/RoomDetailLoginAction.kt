/*
 * Inside a coroutine, opens the facilities dialog on the room detail screen that matches the login
 * parameter's enum position, and does nothing for other positions.
 */
package unnamed

import kotlin.coroutines.Continuation

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum

import kotlinx.coroutines.CoroutineScope

class RoomDetailLoginAction(
    private val loginParam: LoginParamEnum,
    private val activity: RoomDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only the parameter and activity are kept.
     */
    constructor(loginParam: LoginParamEnum, activity: RoomDetailActivity, completion: Continuation<*>?) : this(loginParam, activity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (loginParam.ordinal) {
            11 -> activity.showKosFacilitiesDialog()
            12 -> activity.showBathroomFacilitiesDialog()
            else -> {}
        }
    }
}
