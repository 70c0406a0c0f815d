/*
 * Passes a love response to the activity's view model so it loads the love cluster property.
 */
package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.network.responses.LoveResponse

internal suspend fun LoveClusterCoroutine(activity: MainSearchActivity, response: LoveResponse) {
    activity.viewModel.loadLoveClusterProperty(response)
}
