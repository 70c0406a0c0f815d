// Stand-in for the Sendbird Chat SDK (not served by any registry): the profile changes of
// SendbirdChat.updateCurrentUserInfo, applied to the current user in the in-process chat store.
package com.sendbird.android.params

class UserUpdateParams {
    var nickname: String? = null
    var profileImageUrl: String? = null
}
