/*
 * Completes a members query with an empty list and no error.
 */
package unnamed

import com.sendbird.android.handler.MembersHandler

internal object EmptyMembersResult : (MembersHandler) -> Unit {
    override fun invoke(handler: MembersHandler) {
        handler.onResult(emptyList(), null)
    }
}
