/*
 * Checks whether the list's last visible row is one short of its last item. If so, it loads the
 * next section on the main dispatcher. Otherwise it waits two seconds and asks the fragment to
 * show a shortcut between the visible row and the next position. Invoking it as a suspend lambda
 * only runs check, and the constructor that takes a Continuation ignores that argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.ui.fragments.MainFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NextSectionScrollChecker(private val recyclerView: RecyclerView?, private val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    constructor(recyclerView: RecyclerView?, fragment: MainFragment, completion: Continuation<*>?) : this(recyclerView, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        check()
    }

    suspend fun check() {
        // Because && binds tighter than ||, this stops only when the RecyclerView is null or the
        // fragment is both not added and without a context; a detached fragment that still has a
        // context carries on.
        if (recyclerView == null || fragment.isAdded == false && fragment.context == null) return
        val layoutManager = recyclerView.layoutManager
        // Dropped to 0 when the fallback still finds a completely visible first item
        var positionOffset = 1
        val lastVisibleItem = when (layoutManager) {
            is LinearLayoutManager -> {
                // With rows 3 to 7 fully visible this gives 7, so the next position is 8; with no
                // fully visible row it falls back to the last partly visible row.
                layoutManager.findLastCompletelyVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
                    ?: run {
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION) {
                            positionOffset = 0
                        }
                        layoutManager.findLastVisibleItemPosition()
                    }
            }
            else -> {
                // Other layout managers give NO_POSITION, which is -1, so nextPosition becomes 0
                // and matches lastPosition only when the adapter holds one item.
                RecyclerView.NO_POSITION
            }
        }
        val nextPosition = lastVisibleItem + positionOffset
        val adapter = fragment.fastAdapter
        // A null adapter counts as zero items, giving -1; with 9 items this is 8, so a fully
        // visible row 7 triggers loading.
        val lastPosition = adapter?.itemCount.or0() - 1
        if (nextPosition == lastPosition) {
            withContext(CoroutineHelper.mainDispatcher) {
                NextSectionLoader(fragment).invoke()
            }
            return
        }
        // The shortcut appears after a fixed two-second wait, using the positions measured before
        // the wait.
        delay(2000L)
        fragment.showNextSectionShortcut(lastVisibleItem, nextPosition)
    }
}
