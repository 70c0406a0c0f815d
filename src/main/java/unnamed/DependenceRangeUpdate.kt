/*
 * Reruns the view model's dependence update for every index from start to end, in order, inside
 * the caller's coroutine.
 */
package unnamed

import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.sendbird.android.message.BaseMessage

/**
 * Re-evaluates dependence data for the inclusive index range
 * `[start..end]` via [viewModel.updateDependenceMessageData].
 */
class DependenceRangeUpdate(
    private val viewModel: DetailChannelViewModel,
    private val start: Int,
    private val end: Int,
    private val messages: List<BaseMessage>,
) {

    /**
     * Each call finishes before the next one starts, and if start exceeds end the range is empty,
     * so nothing runs.
     */
    suspend operator fun invoke() {
        (start..end).forEach { index ->
            viewModel.updateDependenceMessageData(index, messages)
        }
    }
}
