/*
 * Tells each fully visible list section view in a RecyclerView to record its initial item view,
 * either as a coroutine body or by a direct call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.lib.core.ui.extension.findAllFullyVisibleItemsPosition
import com.weldelin.dabang.lib.core.ui.extension.safeFindViewByPosition
import com.weldelin.dabang.views.components.KosListSectionCV

class VisibleSectionTrigger(val recyclerView: RecyclerView) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored; only the recycler view is kept.
     */
    constructor(recyclerView: RecyclerView, completion: Continuation<*>?) : this(recyclerView)

    override suspend fun invoke(scope: CoroutineScope) {
        trigger()
    }

    /**
     * Positions that resolve to no view or to another view type are dropped by the type filter.
     */
    public fun trigger() {
        recyclerView
                .findAllFullyVisibleItemsPosition()
                .map { recyclerView.safeFindViewByPosition(it) }
                .filterIsInstance<KosListSectionCV>()
                .forEach { it.triggerInitialItemViewed() }
    }
}
