// Stand-in for the Sendbird SDK's internal MessageListParams: the parameters of a message collection's list; only what the tree's sources call.
package com.sendbird.android.params

class MessageListParams : BaseMessageListParams()
