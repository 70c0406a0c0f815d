/*
 * Answers any users handler with an empty list and a null second argument.
 */
package unnamed

import com.sendbird.android.handler.UsersHandler

object EmptyUsersResultCallback : (UsersHandler) -> Unit {
    override fun invoke(handler: UsersHandler) {
        handler.onResult(emptyList(), null)
    }
}
