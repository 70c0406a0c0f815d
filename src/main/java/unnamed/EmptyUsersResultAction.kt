/*
 * Completes a users handler with an empty list and no error.
 */
package unnamed

import com.sendbird.android.handler.UsersHandler

internal class EmptyUsersResultAction : (UsersHandler) -> Unit {
    override fun invoke(handler: UsersHandler) {
        handler.onResult(emptyList(), null)
    }
    
    companion object {
        /**
         * A single shared instance is enough because the action holds no state.
         */
        val instance = EmptyUsersResultAction()
    }
}
