/*
 * Builds and shows a chat notification, first resolving its icon: a bitmap loaded from senderImage
 * on the IO dispatcher, or else the supplied bitmap. The notification ID comes from the fragment
 * for the channel, falling back to the default ID.
 */
package unnamed

import android.app.PendingIntent
import android.graphics.Bitmap
import com.weldelin.dabang.notification.NotificationBuilder
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun showChatNotification(
    coroutineScope: CoroutineScope,
    senderImage: String?,
    senderImageBitmap: Bitmap?,
    fragment: GroupListChannelFragment,
    title: String?,
    message: String?,
    channelUrl: String,
    defaultNotifId: Int,
    pendingIntent: PendingIntent,
) {
    val iconBitmap = Ref.ObjectRef<Bitmap?>()

    // A null or blank senderImage uses the passed bitmap; when that is also null, no icon is set.
    if (senderImage.isNullOrBlank()) {
        senderImageBitmap?.let {
            iconBitmap.element = it
        }
    } else {
        // Load the sender image off the main thread
        iconBitmap.element = coroutineScope.async(Dispatchers.IO, block = BitmapFromUrlLoader(senderImage)).await()
    }

    NotificationBuilder(fragment.requireContext()).apply {
        initialize()
        setTitle(title)
        iconBitmap.element?.let {
            setBitmapIcon(it)
        }
        setMessage(message)
        setNotifId(fragment.generateNotifId(channelUrl) ?: defaultNotifId)
        setNotificationIntent(pendingIntent)
    }.show()
}
