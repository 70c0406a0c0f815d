package unnamed

import com.sendbird.android.message.BaseMessage

/**
 * Returns true when [message] belongs to a thread reply (i.e.
 * `parentMessageId > 0`) unless [ignoreParent] short-circuits the check.
 */
class ThreadReplyCheck(
    private val message: BaseMessage,
    private val ignoreParent: Boolean,
) : () -> Boolean {

    /**
     * An ignored parent always gives false; a parent id of zero or below is not a reply.
     */
    override fun invoke(): Boolean =
        message.parentMessageId > 0 && !ignoreParent
}
