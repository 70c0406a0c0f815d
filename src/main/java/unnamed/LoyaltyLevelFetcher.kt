/*
 * Awaits the tier status and maps it to a loyalty level view state using the given context,
 * returning null when no status comes back.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.base.helpers.awaitGetTierStatus
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.feature.mamipoin.utils.asLoyaltyLevelState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loyaltyLevelFetcher(context: Context): LoyaltyLevelCV.State? {
    val tierStatus = awaitGetTierStatus()
    if (tierStatus != null) {
        return tierStatus.asLoyaltyLevelState(context)
    }
    return null
}
