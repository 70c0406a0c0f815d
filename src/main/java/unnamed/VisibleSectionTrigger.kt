package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.lib.core.ui.extension.findAllFullyVisibleItemsPosition
import com.weldelin.dabang.lib.core.ui.extension.safeFindViewByPosition
import com.weldelin.dabang.views.components.KosListSectionCV

/**
 * Only fully visible items count, and positions without a view or of another type are dropped.
 */
class VisibleSectionTrigger(val recyclerView: RecyclerView) {
    public fun trigger() {
        recyclerView
                .findAllFullyVisibleItemsPosition()
                .map { recyclerView.safeFindViewByPosition(it) }
                .filterIsInstance<KosListSectionCV>()
                .forEach { it.triggerInitialItemViewed() }
    }
}
