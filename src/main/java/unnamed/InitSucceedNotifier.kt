/*
 * Stateless callback that reports successful initialization to an init result handler; one shared
 * INSTANCE serves all callers.
 */
package unnamed

import com.sendbird.android.handler.InitResultHandler

internal class InitSucceedNotifier : Function1<InitResultHandler, Unit> {

    override fun invoke(it: InitResultHandler) {
        it.onInitSucceed()
    }

    companion object {
        public val INSTANCE: InitSucceedNotifier = InitSucceedNotifier()
    }
}
