/*
 * Hands a successful response to a settings handler. The response value is cast to a JsonObject,
 * wrapped in a GlobalNotificationChannelSetting and passed on with a null error. A value of any
 * other type makes the cast throw before the handler is called.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.channel.GlobalNotificationChannelSetting
import com.sendbird.android.handler.GlobalNotificationChannelSettingHandler

class GlobalNotificationSettingLambda(val response: Response.Success<*>) :
    Function1<GlobalNotificationChannelSettingHandler, Unit> {
  override fun invoke(p1: GlobalNotificationChannelSettingHandler) {
    p1.onResult(GlobalNotificationChannelSetting(response.value as
        JsonObject), null)
  }
}
