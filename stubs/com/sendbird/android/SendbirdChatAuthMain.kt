// Stand-in for the Sendbird SDK's internal SendbirdChat.authMain: the SDK's authentication main (current user, push tokens,
// request queue). This chat stand-in keeps no SendbirdAuthMain (its one session is the in-process store's), so reading it
// fails with a SendbirdException; only what the tree's sources call.
package com.sendbird.android

import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.exception.SendbirdException

internal val SendbirdChat.authMain: SendbirdAuthMain
    get() = throw SendbirdException("SendbirdChat has no auth main here.", SendbirdError.ERR_INVALID_INITIALIZATION)
