/*
 * Shows a chat channel notification from a coroutine. It first settles on an optional icon bitmap,
 * then builds the notification through NotificationBuilder and shows it. The title, message,
 * fallback id and tap intent all come from constructor values.
 */
package unnamed

import android.app.PendingIntent
import android.graphics.Bitmap
import com.weldelin.dabang.notification.NotificationBuilder
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Loads the avatar bitmap if an address is given, otherwise uses the given bitmap, then shows the notification
class ChannelNotificationShower(
    private val creatorAvatar: String?,
    private val b64: Bitmap?,
    private val activity: DetailChannelActivity,
    private val name: String,
    private val notifMessage: String,
    private val channelUrl: String,
    private val notifId: Int,
    private val intent: PendingIntent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var bitmap: Any? = null
        // A null or blank avatar address falls back to b64. That may also be null, which leaves
        // the notification without a bitmap icon.
        if (creatorAvatar == null || creatorAvatar.isBlank()) {
            if (b64 != null) {
                bitmap = b64
            }
        } else {
            // The avatar is loaded on Dispatchers.IO, and this coroutine suspends at await until
            // the loader's result comes back.
            val deferred = scope.async(Dispatchers.IO, block = BitmapFromUrlLoader(creatorAvatar))
            bitmap = deferred.await()
        }
        val builder = NotificationBuilder(activity)
        builder.initialize()
        builder.setTitle(name)
        builder.setMessage(notifMessage)
        if (bitmap != null) {
            builder.setBitmapIcon(bitmap as Bitmap)
        }
        // The id from generateNotifId(channelUrl) is used when it is non-null; only a null result
        // falls back to the notifId passed in.
        builder.setNotifId(activity.generateNotifId(channelUrl) ?: notifId)
        builder.setNotificationIntent(intent)
        builder.show()
    }
}
