// Stand-in for the Sendbird Chat SDK (not served by any registry): the extra-payload parameters that
// the in-tree PinnedMessageListQueryParams.kt holds and copies. No app code sets one.
package com.sendbird.android.params.common

class MessagePayloadParams {
    fun copy(): MessagePayloadParams = MessagePayloadParams()
}

/** Adds the payload flags of [params] to a request's query parameters (the stand-in's params hold none). */
internal fun MutableMap<String, String>.put(params: MessagePayloadParams) {}
