/*
 * Runs as a Callable that sends a push acknowledgement and reports the outcome to an optional
 * completion handler. It first needs the SDK main instance, then reads the stored push data for
 * its token, builds a group channel push ack request and waits synchronously on the request queue
 * for the response. Missing initialization, success and failure each end with one callback through
 * runOnThreadOption when a handler is given.
 */
package unnamed

import android.os.Build
import androidx.core.content.ContextCompat
import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.pref.UserLifecyclePrefs
import com.sendbird.android.auth.user.PushData
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.network.commands.api.channel.group.PushAckGroupChannelRequest
import com.sendbird.android.internal.stats.PushEventType
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Callable

/**
 * Acknowledges a push notification. For [PushEventType.DELIVERED] events of a group channel the request
 * also tells whether the notification permission is granted; otherwise that value is <code>null</code>.
 */
class PushAckTask(
    private val completionHandler: CompletionHandler?,
    private val groupChannelUrl: String?,
    private val eventType: PushEventType,
    private val pushTrackingId: String,
    private val tempSessionKey: String,
    private val messageId: String,
    private val timeSent: Long,
    private val timeDisplayed: Long,
) : Callable<Unit?> {
    @Suppress("ComplexMethod")
    override fun call() {
        // If the main instance can't be obtained, the handler gets the not-initialized error and
        // no request is sent.
        val main: SendbirdChatMain = try {
            SendbirdChat.sendbirdChatMain
        } catch (e: Exception) {
            Logger.w("SendbirdChat.init() is not finished. initCalled: ${SendbirdChat.initCalled}")
            completionHandler?.runOnThreadOption(SdkNotInitErrorHandler.INSTANCE)
            return
        }
        val pushDataString = UserLifecyclePrefs.getString("KEY_PUSH_DATA")
        // When no push data is stored, the request's token is an empty string.
        val pushData: PushData? = if (pushDataString != null) {
            GsonHolder.gson.fromJson(pushDataString, PushData::class.java)
        } else {
            null
        }
        try {
            // This is true or false only for a DELIVERED event with a non-empty channel URL. Any
            // other event type, or a null or empty URL, gives null.
            val onlyWhenPushPermissionEnabled = if ((groupChannelUrl.isNullOrEmpty() || eventType != PushEventType.DELIVERED) == false) {
                val applicationContext = SendbirdChat.sendbirdChatMain.context.applicationContext
                // Below API 33 no permission is checked and the value is true; from API 33 on, a
                // result of 0 from checkSelfPermission means the permission is granted.
                Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
                    applicationContext,
                    "android.permission.POST_NOTIFICATIONS"
                ) == 0
            } else {
                null
            }
            val request = PushAckGroupChannelRequest(
                pushData?.token ?: "",
                pushTrackingId,
                tempSessionKey,
                groupChannelUrl,
                messageId,
                eventType,
                timeSent,
                timeDisplayed,
                onlyWhenPushPermissionEnabled,
            )
            // get() blocks until the response arrives. A Failure is rethrown so the catch below
            // reports it like any other exception.
            when (val response = main.context.requestQueue.send(request).get()) {
                is Response.Success -> completionHandler?.runOnThreadOption(NullResultCompletion.INSTANCE)
                is Response.Failure -> throw response.e
            }
        } catch (e: Exception) {
            Logger.d("Failed to mark push notification as acknowledged. pushTrackingId: $pushTrackingId, exception: $e")
            completionHandler?.runOnThreadOption(PushAckFailureResult(pushTrackingId, e))
        }
    }
}
