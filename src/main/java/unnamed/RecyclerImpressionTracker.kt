/*
 * Reports impressions for fully visible items. It collects their unseen, non-blank ids, waits the
 * listener's delay, then saves and reports each one.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.helper.ItemImpressionListener
import com.weldelin.dabang.lib.core.ui.extension.findAllFullyVisibleItemsPosition
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.FastAdapter
import kotlinx.coroutines.delay

suspend fun RecyclerView.trackImpressions(listener: ItemImpressionListener) {
    if (adapter == null) return

    val items = findAllFullyVisibleItemsPosition(this)
    val pair = items.map { pos ->
        val item = (adapter as? FastAdapter<*>)?.getItem(pos) as? Component
        val view = item?.view
        val impressionId = listener.impressionId(pos, view)
        impressionId to view
    }.filter { (impressionId, _) ->
        impressionId.isNotBlank() && !listener.savedImpressedIds.contains(impressionId)
    }

    // Visibility is not checked again after the delay, so items scrolled away in the meantime are
    // still reported.
    delay(listener.impressionDelay)

    pair.forEach { (impressionId, view) ->
        listener.savedImpressedIds.add(impressionId)
        listener.onImpressed(impressionId, view)
    }
}
