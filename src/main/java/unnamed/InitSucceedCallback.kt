/*
 * A single shared instance that, given an init result handler, reports success by calling its
 * onInitSucceed.
 */
package unnamed

import com.sendbird.android.handler.InitResultHandler

internal class InitSucceedCallback private constructor() : (InitResultHandler) -> Unit {
    override fun invoke(it: InitResultHandler) = it.onInitSucceed()

    companion object {
        val instance = InitSucceedCallback()
    }
}
