/*
 * Turns incoming Firebase data messages into app behaviour along one of three paths. MoEngage
 * payloads are handed to its helper. Payloads with a "sendbird" key become chat notifications, but
 * only when chat notifications are enabled and the sender is not the logged-in account. All other
 * payloads are read from flat data keys, may get action buttons, and raise the launcher badge.
 * Both local paths build a SplashActivity intent through buildIntent, wrap it in a PendingIntent,
 * show it with NotificationBuilder and then send a local "scheme_receiver" broadcast; new tokens
 * go to the session and to MoEngage.
 */
package com.weldelin.dabang.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.extensions.generateBroadcastPendingIntent
import com.weldelin.dabang.core.extensions.generatePendingIntent
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.feature.base.helpers.DrawableHelper
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.chat.models.notifications.FCMPayloadModel
import com.weldelin.dabang.feature.chat.utils.DateUtils
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.feature.chat.utils.StringHelper
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.sendbird.android.push.SendbirdPushHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Subclasses Sendbird's push handler so Firebase callbacks arrive here, and is its own
 * LifecycleOwner so trackerResponse can be observed with this object as owner.
 */
class FCMService : SendbirdPushHandler(), LifecycleOwner {

    /**
     * Null when the application object is not a DabangApp, which turns every app?.-guarded step
     * below into a no-op.
     */
    private val app: Lazy<DabangApp?> = lazy { context.value.applicationContext as? DabangApp }
    /**
     * The context comes from the default FirebaseApp rather than from the ctx argument, so
     * Firebase must be initialised before any of these lazy values is first read.
     */
    private val context: Lazy<Context> = lazy { FirebaseApp.getInstance().applicationContext }
    private val localBroadcastManager: Lazy<LocalBroadcastManager> = lazy { LocalBroadcastManager.getInstance(context.value) }
    private val logTag = "FCMService"

    val trackerResponse = MutableLiveData<Any>()

    /**
     * LiveData.observe must be called on the main thread, which is why the billing_reminder path
     * launches this on Dispatchers.Main; the observer itself does nothing.
     */
    internal fun observeTrackerResponse() {
        trackerResponse.observe(this) { }
    }

    /**
     * Builds the SplashActivity intent shared by both local notification paths: the scheme becomes
     * the intent data, the title and from_notif are always added, and each key of the optional
     * JSON object in data is copied as an extra.
     */
    private fun buildIntent(kosName: String?, mSchema: String?, data: String?, eventName: String): Intent {
        val notificationIntent = Intent(Intent.ACTION_VIEW)
        //check if app is open or not
        val isAppOpen = app.value?.isAppInForeground() ?: true
        notificationIntent.setClass(context.value, SplashActivity::class.java)

        // A null scheme leaves the intent without data.
        mSchema?.let { notificationIntent.data = Uri.parse(it) }

        // A blank event name adds no extra at all.
        if (eventName.isNotBlank()) {
            notificationIntent.putExtra(EXTRA_EVENT_NAME, eventName)
        }

        notificationIntent.putExtra(EXTRA_TITLE, kosName)
        notificationIntent.putExtra("from_notif", true)
        notificationIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        notificationIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // This assignment replaces any earlier flags, so BROUGHT_TO_FRONT is added afterwards and
        // ends up set in both cases.
        if (!isAppOpen) notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)


        try {
            if (data != null) {
                // Malformed JSON makes this constructor throw; the exception is caught below and
                // the intent is returned with no data extras.
                val json = JSONObject(data)
                val iterator: Iterator<String> = json.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    // optInt coerces numeric strings, so {"id":"42"} becomes the Int extra 42; a
                    // zero or non-numeric value falls to the string branch, so {"n":0} becomes the
                    // String extra "0".
                    val numValue = json.optInt(key)
                    if(numValue != 0) {
                        Log.i(logTag,"$key,${json.getInt(key)}")
                        notificationIntent.putExtra(key, json.getInt(key))
                    } else {
                        val stringValue = json.optString(key)
                        // Values whose string form is empty add no extra; nested objects or arrays
                        // are stored as their JSON text.
                        if(stringValue != ""){
                            Log.i(logTag,"$key,${json.getString(key)}")
                            notificationIntent.putExtra(key, json.getString(key))
                        }
                    }

                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        return notificationIntent
    }

    /**
     * Each call returns a fresh registry fixed at CREATED, which is below STARTED, so LiveData
     * does not treat observers bound to this owner as active.
     */
    override fun getLifecycle(): Lifecycle {
        val registry = LifecycleRegistry(this)
        registry.currentState = Lifecycle.State.CREATED
        return registry
    }

    override fun isUniquePushToken(): Boolean {
        return false
    }

    /**
     * A non-null token is stored in the session, passed to checkAndSaveNotifToken and forwarded to
     * MoEngage; a null token is only recorded as a non-fatal exception.
     */
    override fun onNewToken(newToken: String?) {
        super.onNewToken(newToken)
        logIfDebug("GOT NEW NOTIF TOKEN $newToken")
        if (newToken != null) {
            app.value?.sessionManager?.notifToken = newToken
            app.value?.checkAndSaveNotifToken()
            MoEFireBaseHelper.getInstance().passPushToken(context.value, newToken)
        } else {
            FirebaseApplication.recordException(Throwable("FCM Token is null"))
        }
    }

    override fun onMessageReceived(ctx: Context, message: RemoteMessage) {
        val data = message.data
        // Messages without a data payload are ignored entirely, so notification-only pushes
        // produce nothing here.
        if (data.isNotEmpty()) {
            val isChatEnabledNotification = app.value?.sessionManager?.isChatEnabledNotification // notification toogle on app
            logIfDebug("HOLA => $isChatEnabledNotification")
            // MoEngage is checked first, so a MoEngage payload never reaches the chat or generic
            // paths even if it carries their keys.
            val isMoengage = MoEPushHelper.getInstance().isFromMoEngagePlatform(data)
            if (isMoengage) {
                val isSilent = MoEPushHelper.getInstance().isSilentPush(data)
                if (isSilent) {
                    MoEFireBaseHelper.getInstance().passPushPayload(ctx, data)
                } else {
                    MoEFireBaseHelper.getInstance().passPushPayload(ctx, data)
                }
                NotificationUtils.listener?.updateUnClickedCountMoeNotification()
            } else {
                if (data["sendbird"] != null) { // sendbird
                    // The payload is parsed twice: once as a raw tree to read sender.id, then into
                    // FCMPayloadModel for every other field. A missing sender or id throws here.
                    val parser = JsonParser.parseString(data["sendbird"])
                    val obj = parser.asJsonObject
                    val senderModel = obj.get("sender").asJsonObject
                    val senderId = senderModel.get("id").asString
                    val json = parser.toString()
                    val model = GSONManager.fromJson(json, FCMPayloadModel::class.java)

                    if (isChatEnabledNotification == true) { // check status push notif
                        // Owner login takes precedence over user login; with neither, the id is 0.
                        val isIdUser = if (app.value?.isLoggedInOwner() == true) {
                            app.value?.sessionManager?.ownerId
                        } else if (app.value?.isLoggedInUser() == true) {
                            app.value?.sessionManager?.userId
                        } else 0
                        // An id of 0 yields false, so a logged-out device shows no chat
                        // notification; a sender id equal to the account id suppresses messages
                        // the account sent itself. senderId.toInt throws on non-numeric ids.
                        val isNotSelfNotif = if (isIdUser != 0) {
                            if (isIdUser != senderId.toInt()) true
                            else false
                        } else false

                        if (isNotSelfNotif) { // not self notif
                            com.weldelin.dabang.core.dabang.objects.FCMService.isNeedToRefreshChat = true
                            val mType = model.customType
                            var kosName = model.channel.name
                            val channelUrl = model.channel.channelUrl
                            var bigsum = model.message
                            // The message id serves as the PendingIntent request code, and as the
                            // notification id when no group id can be derived.
                            val notifId = model.messageId.toInt()
                            val mSchema = "exampleapp://group_messaging/".plus(channelUrl)
                            // Keeps only the digits of the channel URL, e.g.
                            // "group_channel_12ab345" gives "12345".
                            val mGroupId = channelUrl.replace("[^0-9]".toRegex(), "")
                            val fileModel = model.files.firstOrNull()
                            val mCustomData = fileModel?.customData
                            // Chat intents carry no data extras and no event name.
                            val notificationIntent = buildIntent(kosName, mSchema, null, "")
                            val contentIntent = context.value.generatePendingIntent(
                                notifId,
                                notificationIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )

                            val exec = NotificationBuilder(context.value).initialize()

                            // customType is compared case-insensitively; when the first file has
                            // no custom data, both branches are skipped and the raw message text
                            // is shown.
                            if (mType.equals("image_sharing", true) && !mCustomData.isNullOrBlank()) {
                                val mMessage = ChannelMessageDataModel.fromJson(mCustomData)?.caption.orEmpty()

                                exec.setLargeIcon(fileModel?.fileUrl)

                                // An empty caption falls back to a generic "sent an image" string
                                // from resources.
                                if (mMessage.isNotEmpty()) {
                                    bigsum = mMessage
                                } else {
                                    bigsum = context.value.getString(R.string.msg_send_file_image)
                                }
                            } else if (mType.equals("document_sharing", true) && !mCustomData.isNullOrBlank()) {
                                val bmp = ContextCompat.getDrawable(
                                    context.value,
                                    com.weldelin.dabang.lib.ui.asset.R.drawable.ic_notif_document
                                )?.let { DrawableHelper(context.value).drawableToBitmap(it) }

                                bmp?.let {
                                    exec.setBitmapIcon(it)
                                }
                                // The title is shortened only when the session is not logged in as
                                // owner.
                                if (kosName != null && !DormeLorSession.isLoggedInOwner) {
                                    kosName = StringHelper.getKosNameFromString(kosName)
                                }
                                bigsum = context.value.getString(R.string.msg_send_file_notif)
                            }

                            // Shared static flags are written before the notification is shown.
                            DateUtils.notifGroupChat = notificationIntent.scheme
                            com.weldelin.dabang.core.dabang.objects.FCMService.isFromSchemeChat = true
                            exec.setTitle(kosName)
                            exec.setMessage(bigsum)
                            // the first nine digits of the channel url group notifications per channel
                            val groupNotifId = if (mGroupId.length >= 9) mGroupId.substring(0, 9).toInt() else null
                            exec.setNotifId(groupNotifId ?: notifId)
                            exec.setNotificationIntent(contentIntent)
                            exec.show()

                            // mSchema is always set on this path, so the broadcast always carries
                            // the chat URI and the parsed model.
                            val intentScheme = Intent("scheme_receiver")
                            if (mSchema != null) {
                                intentScheme.putExtra("current_scheme", Uri.parse(mSchema))
                                intentScheme.putExtra("message_model", model)
                            }
                            localBroadcastManager.value.sendBroadcast(intentScheme)

                            // Refreshes the total unread count; the empty callback discards the
                            // result.
                            SendBirdUtils.getTotalUnreadMessage({ })

                            DormeLorSession.isNeedRefreshChatManually = true
                        }
                    }
                } else {

                    // A blank click_action is treated as absent.
                    val clickAction = (data["click_action"] ?: "").takeIf { it.isNotBlank() }

                    // Examples: "2" is true; "0", "-1" and "open" are false.
                    val isClickAction = clickAction != null && clickAction.toIntOrNull()?.let { it > 0 } == true

                    val scheme = data["scheme"]
                    val photo = data["photo"]
                    val bigPhoto = data["big_photo"]
                    val message = data["message"]
                    val dataStr = data["data"]
                    val kosName = data["title"] ?: ""
                    val buttons = data["buttons"]
                    val templateName = data["type"]
                    val actions = data["actions"]

                    val eventName: String
                    if (data["event_name"] != null)
                        eventName = data.getValue("event_name")
                    else
                        eventName = ""


                    val notifId: Int
                    if (data["notif_id"] != null) {
                        // A missing notif_id gives 0, so all such notifications share id 0 and
                        // PendingIntent request code 0; a non-numeric value makes toInt throw.
                        notifId = (data["notif_id"] ?: "").toInt()
                    } else {
                        notifId = 0
                    }

                    // Only billing_reminder events attach the tracker observer.
                    if (eventName.equals("billing_reminder",true)){
                        GlobalScope.launch(Dispatchers.Main) {
                            observeTrackerResponse()
                        }
                    }

                    logIfDebug("onHandleIntent $scheme\n$photo\n$bigPhoto\n$message\n$dataStr\n$notifId\n$eventName")

                    // An empty or missing title falls back to the app name.
                    val kosNameNotification =
                        if (TextUtils.isEmpty(kosName)) context.value.getString(com.weldelin.dabang.R.string.app_name)
                        else kosName
                    val notificationIntent =
                        buildIntent(kosNameNotification, scheme, dataStr, eventName).apply {
                            putExtra("extra_template_name", templateName)
                        }
                    val contentIntent = context.value.generatePendingIntent(
                        notifId,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    val exec = NotificationBuilder(context.value).initialize()
                        .setTitle(kosNameNotification)
                        .setMessage(message).setLargeIcon(photo).setBigPhoto(bigPhoto)
                        .setNotifId(notifId)
                        .setNotificationIntent(contentIntent)

                    // Buttons are added only when click_action is a positive number and an actions
                    // JSON array is present.
                    if (isClickAction && actions != null){
                        val actionItems: List<NotificationActions>? = Gson().fromJson(actions, object : TypeToken<List<NotificationActions>>() {}.type)
                        // The request code combines the notification id and the button index, so
                        // buttons of different notifications keep their own PendingIntent.
                        actionItems?.mapIndexed { index, item ->
                            val requestCode = "$notifId:$index".hashCode()
                            // Items with a blank url get no button.
                            if (!item.url.isNullOrBlank()) {
                                // The type is lowercased before it is matched against the
                                // RedirectAction types. API_PAY and API_KAY become a broadcast to
                                // NotificationActionReceiver carrying the request details.
                                // DEEPLINK opens the url directly. Any other type gets no button.
                                val intent: PendingIntent? = when (item.type?.lowercase(Locale.getDefault())) {
                                    NotificationActions.RedirectAction.API_PAY.type, NotificationActions.RedirectAction.API_KAY.type -> {
                                        val receiverIntent = Intent(context.value, NotificationActionReceiver::class.java).apply {
                                            putExtra("notification_id", notifId)
                                            putExtra("notification_method", item.method)
                                            putExtra("notification_url", item.url)
                                            // params is passed as its toString form, so the
                                            // receiver gets text rather than a structured object.
                                            putExtra("notification_params", item.params.toString())
                                            putExtra("notification_success_message", item.successMessage)
                                            putExtra("notification_redirect_action", item.type)
                                        }
                                        context.value.generateBroadcastPendingIntent(requestCode,receiverIntent,PendingIntent.FLAG_UPDATE_CURRENT)
                                    }
                                    NotificationActions.RedirectAction.DEEPLINK.type -> {
                                        val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                                        context.value.generatePendingIntent(requestCode, deeplinkIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                                    }
                                    else -> {
                                        null
                                    }
                                }

                                intent?.let {
                                    exec.setAction(
                                        com.weldelin.dabang.lib.ui.component.R.drawable.bg_algae_green_round_3,
                                        "${item.title}",
                                        it
                                    )
                                }
                            }
                        }
                    }

                    // show runs only after every action button has been added to the builder.
                    exec.show()

                    // Badge example: a stored 3 becomes 4; a stored 0, or a missing session,
                    // clears the badge first and starts again at 1.
                    var notifCount = app.value?.sessionManager?.badgeNotification ?: 0

                    if (notifCount > 0)
                        notifCount += 1
                    else {
                        ShortcutBadger.removeCount(context.value)
                        notifCount = 1
                    }
                    app.value?.sessionManager?.badgeNotification = notifCount
                    ShortcutBadger.applyCount(context.value, notifCount)
                    // The broadcast is sent even without a scheme; message_model is an explicit
                    // null Parcelable because this path has no chat model.
                    val schemeIntent = Intent("scheme_receiver")
                    if (scheme != null) {
                        schemeIntent.putExtra("current_scheme", Uri.parse(scheme))
                        schemeIntent.putExtra("message_model", null as Parcelable?)
                    }
                    localBroadcastManager.value.sendBroadcast(schemeIntent)

                    NotificationUtils.listener?.updateUnreadCountInternalNotification()
                }

            }
        }
    }

    /**
     * Intent extra keys written by buildIntent and read back by whoever handles the launched
     * intent.
     */
    companion object {

        const val EXTRA_EVENT_NAME = "event_name"
        const val EXTRA_TITLE = "title"
    }
}
