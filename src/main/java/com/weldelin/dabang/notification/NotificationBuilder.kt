/*
 * Wraps a NotificationCompat builder so that a notification can be set up through chained calls
 * and then posted. initialize() creates the inner builder on the channel id read from resources.
 * Each setter then forwards to that builder and returns this. show() registers the channel on API
 * 26 and above before posting under notifId. The photo setters download images by URL through
 * loadBitmap on the calling thread and wait for the result.
 */
package com.weldelin.dabang.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.weldelin.dabang.R
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

class NotificationBuilder(val context: Context): NotificationCompat.Builder(context) {

    private var title: String? = null
    private var message: String? = null
    /**
     * Defaults to 1 when setNotifId is never called, and notify() with an id already in use
     * replaces that earlier notification.
     */
    private var notifId: Int = 1
    /**
     * Filled in init from a string resource, and show() uses it as both the channel id and the
     * channel name.
     */
    private var channelId: String = ""
    /**
     * Stays null until initialize() runs. Every setter reaches it through a safe call, so setters
     * called earlier have no effect apart from storing title and message.
     */
    private var compatBuilder: NotificationCompat.Builder? = null

    init {
        channelId = context.getString(R.string.default_notification_channel_id)
    }

    fun initialize(): NotificationBuilder {

        // Each call replaces any earlier builder, so configuration starts fresh with default
        // priority and auto-cancel, which dismisses the notification when it is tapped.
        compatBuilder = NotificationCompat.Builder(context, channelId)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

        // Lollipop and later get the transparent icon plus an accent colour, while older versions
        // get the rectangle icon and no colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            compatBuilder?.setSmallIcon(R.drawable.ic_transparent_small_notification)
            compatBuilder?.setColor(ContextCompat.getColor(context, R.color.mountain_meadow))
        } else {
            compatBuilder?.setSmallIcon(R.drawable.ic_rectangle_small_notification)
        }

        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        compatBuilder?.setSound(defaultSoundUri)

        return this
    }

    fun setTitle(title: String?): NotificationBuilder {
        // Kept so that setBigPhoto can reuse it as the big content title.
        this.title = title
        compatBuilder?.setContentTitle(title)

        return this
    }

    fun setMessage(message: String?): NotificationBuilder {
        this.message = message
        compatBuilder?.setContentText(message)
        // Lets a long message expand when the notification is opened. A later successful
        // setBigPhoto replaces this style.
        compatBuilder?.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        return this
    }

    fun setNotifId(notifId: Int): NotificationBuilder {
        this.notifId = notifId

        return this
    }

    fun setNotificationIntent(pendingIntent: PendingIntent): NotificationBuilder {
        compatBuilder?.setContentIntent(pendingIntent)

        return this
    }

    fun setLargeIcon(photo: String?): NotificationBuilder {
        // When the download or decode fails, the large icon is left as it was.
        loadBitmap(photo)?.let { compatBuilder?.setLargeIcon(it) }

        return this
    }

    fun setBitmapIcon(bitmap: Bitmap): NotificationBuilder {
        compatBuilder?.setLargeIcon(bitmap)

        return this
    }

    fun setBigPhoto(bigPhoto: String?): NotificationBuilder {
        // Null or blank values are skipped, and the picture style is applied only when a bitmap
        // was loaded, so a failure keeps the text style. The summary and title are read from the
        // fields at this moment, so setTitle and setMessage must be called before this.
        if (!bigPhoto.isNullOrBlank()) {
            val loadedBitmap = loadBitmap(bigPhoto)
            if (loadedBitmap != null)
                compatBuilder?.setStyle(NotificationCompat.BigPictureStyle()
                        .bigPicture(loadedBitmap)
                        .setSummaryText(message)
                        .setBigContentTitle(title)
                )
        }

        return this
    }

    fun setNotificationCategory(category: String): NotificationBuilder {
        compatBuilder?.setCategory(category)

        return this
    }

    fun setNotificationPriority(priority: Int = NotificationCompat.PRIORITY_DEFAULT): NotificationBuilder {
        compatBuilder?.setPriority(priority)

        return this
    }

    fun setIsOnGoing(isOnGoing: Boolean): NotificationBuilder {
        compatBuilder?.setOngoing(isOnGoing)

        return this
    }

    fun setAction(icon: Int, title: CharSequence, intent: PendingIntent): NotificationBuilder {
        compatBuilder?.addAction(icon, title, intent)

        return this
    }

    fun setWithAutoCancel(value: Boolean): NotificationBuilder {
        compatBuilder?.setAutoCancel(value)

        return this
    }

    fun show(): NotificationBuilder {
        val importance: Int

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every channel created here uses high importance, whatever priority was set on the
            // builder.
            importance = NotificationManager.IMPORTANCE_HIGH
            // creating notification channel for API 26+

            val notificationChannel = NotificationChannel(channelId, channelId, importance)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationManager = NotificationManagerCompat.from(context)

        // Null when initialize() was never called, and in that case nothing is posted.
        val notification: Notification? = compatBuilder?.build()
        if (notification != null) {
            notificationManager.notify(notifId, notification)
        }

        return this
    }

    /**
     * Returns null when the string is null or not a valid URL, when opening the stream throws
     * IOException, or when BitmapFactory cannot decode the data. The use block closes the stream
     * in every case.
     */
    private fun loadBitmap(largeIcon: String?): Bitmap? {
        var image: Bitmap? = null
        val url: URL
        try {
            url = URL(largeIcon)
            image = FirebasePerfUrlConnection.openStream(url).use { BitmapFactory.decodeStream(it) }

        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return image
    }
}
