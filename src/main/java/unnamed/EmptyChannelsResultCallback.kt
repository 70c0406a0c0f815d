/*
 * Answers a group-channel query with an empty list and a null error; one shared instance serves
 * every caller.
 */
package unnamed

import com.sendbird.android.handler.GroupChannelsCallbackHandler

class EmptyChannelsResultCallback : (GroupChannelsCallbackHandler) -> Unit {

    override fun invoke(it: GroupChannelsCallbackHandler) {
        it.onResult(emptyList(), null)
    }

    companion object {
        val INSTANCE: EmptyChannelsResultCallback = EmptyChannelsResultCallback()
    }
}
