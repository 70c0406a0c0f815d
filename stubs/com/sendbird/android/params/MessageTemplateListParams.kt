// Stand-in for the Sendbird SDK's internal MessageTemplateListParams: the parameters of a message template list request; only what the tree's sources call.
package com.sendbird.android.params

class MessageTemplateListParams {
    var limit: Int = 20
    var reverse: Boolean = false
    var keys: List<String>? = null
}
