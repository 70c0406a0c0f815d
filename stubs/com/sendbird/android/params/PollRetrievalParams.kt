// Stand-in for the Sendbird SDK's internal PollRetrievalParams: which poll to fetch; only what the tree's sources call.
package com.sendbird.android.params

class PollRetrievalParams(val channelUrl: String)
