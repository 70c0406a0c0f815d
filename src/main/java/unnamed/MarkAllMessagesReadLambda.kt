/*
 * Adapts the callback-based mark-as-read call for a group channel into a single coroutine step.
 * The caller continues only after the utility reports completion, and the scope argument plays no
 * part in the work.
 */
package unnamed

import com.weldelin.dabang.feature.chat.utils.GroupChannelUtils
import com.sendbird.android.channel.GroupChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MarkAllMessagesReadLambda(private val groupChannel: GroupChannel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the mark-as-read callback resumes the coroutine
        suspendCoroutine<Unit> { continuation ->
            GroupChannelUtils.markAllMessagesAsRead(groupChannel) { continuation.resume(Unit) }
        }
    }
}
