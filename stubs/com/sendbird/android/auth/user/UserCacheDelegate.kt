// Stand-in for the Sendbird SDK's internal UserCacheDelegate: what the connection layer asks of the current user's
// store (CurrentUserManager implements it); only what the tree's sources call.
package com.sendbird.android.auth.user

import com.sendbird.android.auth.LoginInfo

internal interface UserCacheDelegate {
    fun setUserInfoFromCache(): Boolean
    fun saveLoginInfo(loginInfo: LoginInfo)
}
