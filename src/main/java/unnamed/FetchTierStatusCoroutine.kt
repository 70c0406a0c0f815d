/*
 * Awaits an Rx tier-status request from a coroutine and parses it into a TierStatusResponse, which
 * may be null.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse

internal suspend fun fetchTierStatus(): TierStatusResponse? = RxHelper.awaitRxV3(
    TierStatusSuspendLambda(),
    TierStatusParser()
)
