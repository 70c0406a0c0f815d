/*
 * Matches messages created strictly before the given timestamp; a message with an equal timestamp
 * does not match.
 */
package unnamed

import com.sendbird.android.message.BaseMessage

private class CreatedBeforeFilter(private val timestamp: Long) : (BaseMessage) -> Boolean {
    override fun invoke(message: BaseMessage): Boolean = message.createdAt < timestamp
}
