/*
 * Completes an open-channels callback with an empty list and no error; the companion keeps one
 * shared, stateless instance for reuse.
 */
package unnamed

import com.sendbird.android.handler.OpenChannelsCallbackHandler

internal class EmptyOpenChannelsResultCallback: (OpenChannelsCallbackHandler) -> Unit {
    override fun invoke(it: OpenChannelsCallbackHandler) {
        it.onResult(emptyList(), null)
    }

    companion object {
        val emptyCallback = EmptyOpenChannelsResultCallback()
    }
}
