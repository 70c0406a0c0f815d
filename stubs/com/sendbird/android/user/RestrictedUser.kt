// Stand-in for the Sendbird Chat SDK (not served by any registry): a muted or banned user, which the
// in-tree EventDetail.kt carries in its mute and ban events. The in-process chat store restricts no one.
package com.sendbird.android.user

class RestrictedUser internal constructor(userId: String) : User(userId)
