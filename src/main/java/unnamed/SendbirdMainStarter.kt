/*
 * Each invocation calls a() on the held chat main object.
 */
package unnamed

import com.sendbird.android.internal.main.SendbirdChatMain

import kotlin.jvm.internal.Lambda

class SendbirdMainStarter(@JvmField val chatMain: SendbirdChatMain) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        chatMain.a()
    }
}
