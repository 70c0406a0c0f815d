/*
 * When invoked, shows a toast from the helper's activity telling the user to log in, then opens
 * the login page with the MESSAGE login parameter.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.helper.ChatHelper

import kotlinx.coroutines.CoroutineScope

class ChatLoginRedirect(val helper: ChatHelper) {
    suspend operator fun invoke(scope: CoroutineScope) {
        helper.activity.showToast(helper.activity.getString(R.string.msg_user_should_login))
        LoginManagerDabang.openLoginPage(helper.activity, LoginParamEnum.MESSAGE)
    }
}
