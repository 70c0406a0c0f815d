/*
 * Implements several library callback interfaces in one object, where target supplies the object
 * each callback acts on and kind picks a branch where one interface has two uses. One callback
 * applies poll changelogs to a MessageCollection's cached messages. Another runs a message DAO job
 * that deletes one message or upserts messages grouped by channel URL. The onNext callback either
 * forwards poll results to a handler or stores a message changelog token and forwards the result
 * for group channels. The remaining callbacks encode session events to bytes, post an FCM token
 * outcome to the main thread, and finish a Facebook LoginFragment's activity with the login
 * result. A target of the wrong type throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.texture.MD360BitmapTexture
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.weldelin.dabang.MapFormActivity
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.databinding.ActivityGoldPlusRegistrationKosListBinding
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.mamiads.databinding.ActivityOnBoardingMamiAdsBinding
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoOnBoardingViewModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeOnBoardingViewModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherFragment
import com.weldelin.dabang.feature.myVoucher.viewModel.MyVoucherViewModel
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.createkost.MapsActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.MainViewModel
import com.google.android.datatransport.Transformer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.moengage.core.internal.global.GlobalResources
import com.moengage.firebase.internal.ripMultiplexingExtras
import com.moengage.firebase.listener.OnFcmRegistrationCompleteListener
import com.moengage.inbox.core.listener.UnClickedCountListener
import com.moengage.inbox.core.model.UnClickedCountData
import com.moengage.pushbase.model.TokenRegistrationResult
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.sync.BaseSync
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.caching.sync.PollChangeLogsResult
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.MessageSyncRunner
import com.sendbird.android.message.BaseMessage

/**
 * Members moved out of MultiTypeListener.kt, verbatim: the Sendbird poll/message changelog and cache
 * handlers (PollChangeLogsHandler, DBJob, RunLoopHandler, CancelableTask), the Firebase sessions event
 * transformer, the MoEngage FCM token callback and the Facebook LoginFragment completion. They are
 * internals of those libraries, called only by the in-tree SDK sources that stay out. This file stays
 * out of the build.
 */
class MultiTypeListenerLibraryInternals(
    val target: Any?,
    val kind: Int
) : Transformer<SessionEvent, ByteArray>,
    OnCompleteListener<String>,
    CancellationSignal.OnCancelListener,
    LoginClient.OnCompletedListener,
    MessageRepository.PollChangeLogsHandler,
    BaseDataSource.DBJob<Any, MessageDao>,
    BaseSync.RunLoopHandler<Any> {

    /**
     * An Either.Right error is ignored: no token is stored and nothing is notified.
     */
    override fun onResult(either: Either<PollChangeLogsResult, SendbirdException>) {
        (target as MessageCollection).apply {
            if (either is Either.Left) {
                // The new token is stored before listeners are notified.
                lastSyncedPollToken = either.value.token

                // Keep only cached messages that the changed poll was applied to
                val updatedMessages = either.value.updatedPolls.mapNotNull { poll ->
                    cachedMessages[poll.messageId]?.takeIf { it.applyPoll(poll) }
                }
                // Listeners are notified even when no cached message was updated.
                notifyMessagesUpdated(CollectionEventSource.POLL_CHANGELOG, updatedMessages)
            }
        }
    }

    /**
     * Kind 21 deletes one message. Any other kind treats target as a map from channel URL to
     * messages, and that branch returns Unit.
     */
    override fun call(db: MessageDao): Any {
        return when (kind) {
            21 -> {
                (target as BaseMessage).run {
                    // The message's own channelUrl is used, and the message is wrapped in a
                    // one-item list.
                    db.deleteLocalMessages(channelUrl, listOf(this))
                }
            }
            else -> {
                (target as LinkedHashMap<String, MutableList<BaseMessage>>).forEach {
                    // For example, the map {"c1": [m1, m2], "c2": [m3]} makes two upsertAll calls,
                    // one per channel URL.
                    db.upsertAll(it.key, it.value)
                }
            }
        }
    }

    /**
     * Cancellation is forwarded unchanged to the CancelableTask held in target.
     */
    override fun onCancel() {
        (target as CancelableTask).cancel()
    }

    override fun onNext(result: Any) {
        when (kind) {
            23 -> {
                // With kind 23 and a null target, the poll result is logged and then dropped.
                val handler = target as MessageRepository.PollChangeLogsHandler?
                val pollResult = result as PollChangeLogsResult
                Logger.d(
                    "++ updatedPolls size=${pollResult.updatedPolls.size}, deletedPollIds size=" +
                        "${pollResult.deletedPollIds.size}, token=${pollResult.token}"
                )
                // The poll result reaches the handler wrapped in Either.Left, the success side.
                handler?.onResult(Either.Left(pollResult))
            }
            else -> {
                val changeLogsResult = result as MessageChangeLogsResult
                (target as MessageSyncRunner).apply {
                    // Every other kind treats target as a MessageSyncRunner and the result as a
                    // MessageChangeLogsResult.
                    Logger.d("Changelogs onNext: $c, result: $changeLogsResult")
                    // An empty token does not overwrite the value already stored in g. For
                    // example, a result with token "" keeps the previous token.
                    if (changeLogsResult.token.isNotEmpty()) {
                        g.set(changeLogsResult.token)
                    }
                    // The result is forwarded to f only for group channels, and nothing is
                    // forwarded when f is null.
                    if (d == ChannelType.GROUP) {
                        f?.onNext(c, changeLogsResult)
                    }
                }
            }
        }
    }

    override fun apply(sessionEvent: SessionEvent): ByteArray {
        // The encoder produces text, and Kotlin's toByteArray turns it into UTF-8 bytes for the
        // transport.
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
        Log.d("EventGDTLogger", "Session Event Type: ${sessionEvent.eventType.name}")
        return encoded.toByteArray()
    }

    override fun onComplete(task: Task<String>) {
        var token: TokenRegistrationResult
        if (task.isSuccessful) {
            // On success, the token string passes through ripMultiplexingExtras. A failed task
            // gives a result of false with a null token.
            token = TokenRegistrationResult(true, task.result.ripMultiplexingExtras())
        } else {
            token = TokenRegistrationResult(false, null)
        }
        // The outcome is posted to the main thread as task kind 27, so the listener runs there
        // rather than on the task's thread.
        GlobalResources.mainThread.post(ArgTaskLibraryInternals(27, target as OnFcmRegistrationCompleteListener, token))
    }

    override fun onCompleted(result: LoginClient.Result) {
        (target as LoginFragment).apply {
            // LoginFragment's b is cleared before the result is delivered.
            b = null
            // Only the CANCEL code maps to RESULT_CANCELED. Every other code, error codes
            // included, is reported as RESULT_OK.
            val resultCode = if (result.code === LoginClient.Result.Code.CANCEL) Activity.RESULT_CANCELED else Activity.RESULT_OK
            val bundle = Bundle()
            // The result is parcelled under this key inside the extras of a new Intent.
            bundle.putParcelable("com.facebook.LoginFragment:Result", result)
            val requestCode = Intent()
            requestCode.putExtras(bundle)
            // The result is set and the activity finished only while the fragment is added and has
            // an activity. Otherwise the result is dropped.
            activity?.takeIf { isAdded && it != null }?.run {
                setResult(resultCode, requestCode)
                finish()
            }
        }
    }
}
