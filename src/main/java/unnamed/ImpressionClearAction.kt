/*
 * Clears the listener's collection of saved impressed ids in place, so anything holding the same
 * listener then sees it empty.
 */
package unnamed

import com.weldelin.dabang.helper.ItemImpressionListener
import kotlinx.coroutines.CoroutineScope

class ImpressionClearAction(@JvmField val listener: ItemImpressionListener) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.savedImpressedIds.clear()

    }
}
