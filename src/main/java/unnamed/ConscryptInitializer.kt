/*
 * Wraps SendbirdChat.initConscrypt() as a no-argument function that can be invoked later.
 */
package unnamed

import com.sendbird.android.SendbirdChat

object `ConscryptInitializer` : () -> Unit {
    override fun invoke() {
        SendbirdChat.initConscrypt()
    }
}
