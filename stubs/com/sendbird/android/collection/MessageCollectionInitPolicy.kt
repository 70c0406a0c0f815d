// Stand-in for the Sendbird SDK's internal MessageCollectionInitPolicy: how a message collection fills itself at first (cache, then the API's answer); only what the tree's sources call.
package com.sendbird.android.collection

enum class MessageCollectionInitPolicy { CACHE_AND_REPLACE_BY_API }
