// Stand-in for the Sendbird SDK's internal MessageCollectionInitHandler.onInitializeException(reason): the form in which BaseMessageCollection calls the tree's onInitializeException(handler, reason); only what the tree's sources call.
package com.sendbird.android.collection

import com.sendbird.android.handler.MessageCollectionInitHandler
import unnamed.InitFailureReason

internal fun MessageCollectionInitHandler.onInitializeException(reason: InitFailureReason) = onInitializeException(this, reason)
