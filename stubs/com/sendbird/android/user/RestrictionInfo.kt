// Stand-in for the Sendbird SDK's internal RestrictionInfo: a mute or ban of the current user, with its time left; only what the tree's sources call.
package com.sendbird.android.user

class RestrictionInfo internal constructor(val remainingDuration: Long)
