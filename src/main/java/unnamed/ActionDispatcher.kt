package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.core.library.SplitInstallLibrary
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView
import com.weldelin.dabang.lib.ui.component.tabs.TabsCV
import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.ui.fragments.UserProfileFragment
import com.weldelin.dabang.viewModels.TakeIdentifierPhotoViewModel
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity
import com.dormelor.pay.ui.activities.VerifyPhoneActivity
import com.moengage.core.internal.logger.Logger
import com.moengage.firebase.internal.TokenRegistrationHandler
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.AIAgentGroupChannelGetUnreadMessageCountHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.push.AbstractPushHandler
import com.sendbird.android.push.OnPushTokenReceiveListener
import com.sendbird.android.push.SendbirdPushHelper
import kotlinx.coroutines.CompletableDeferred

/**
 * Single callback object that serves many listener interfaces; kind picks the branch, and target
 * is cast to the type that branch expects, so a mismatched pair throws ClassCastException.
 */
class ActionDispatcher(
    private val target: Any,
    private val kind: Int
) :
    ResponseHandler<JsonObject>, OnCompleteListener<Any?>,
    TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener,
    SynchronizationGuard.CriticalSection<Any?>, OnSuccessListener<Any?>, OnPushTokenReceiveListener,
    OnFailureListener {

    /**
     * Kinds 11, 12 and 13 map to fixed store operations; any other kind is treated as a
     * WorkInitializer.
     */
    override fun execute(): Any? = when (kind) {
        11 -> (target as ClientHealthMetricsStore).loadClientMetrics()
        12 -> run {
            (target as Uploader).clientHealthMetricsStore.resetClientMetrics()
            null
        }
        13 -> (target as EventStore).cleanUp()
        else -> run {
            val workInitializer = target as WorkInitializer
            val backends = workInitializer.store.loadActiveContexts()
            // Every active context is rescheduled with attempt number 1, so an empty store
            // schedules nothing.
            backends.forEach { context ->
                workInitializer.scheduler.schedule(
                    context,
                    1
                )
            }
            // The critical section returns null for every branch except 11 and 13.
            null
        }
    }

    override fun onActivityResult(result: Any?) {
        when {
            kind == 5 -> {
                val activity = target as TakeIdentifierPhotoActivity
                val photoResult = result as ActivityResult?

                with(TakeIdentifierPhotoActivity) {
                    // A null result or any non-OK result code restores the previous state instead
                    // of selecting a photo.
                    if (photoResult != null && photoResult.resultCode == Activity.RESULT_OK) {
                        (activity.viewModel as TakeIdentifierPhotoViewModel).state.value =
                            TakeIdentifierPhotoActivity.State.RETAKE_GALLERY

                        // The state switches to RETAKE_GALLERY even when the returned intent
                        // carries no URI.
                        photoResult.data?.data?.let { uri ->
                            (activity.viewModel as TakeIdentifierPhotoViewModel).selectPhoto(
                                activity,
                                uri
                            )
                        }
                    } else {
                        (activity.viewModel as TakeIdentifierPhotoViewModel).refreshState()
                    }
                }
            }
            else -> {
                val activity = target as TenantBookingFormActivity
                // This cast is non-null, so a null result here throws.
                val photoResult = result as ActivityResult

                with(TenantBookingFormActivity) {
                    // A null data intent returns early and leaves the selected fee unchanged.
                    if (photoResult.resultCode == Activity.RESULT_OK) {
                        (activity.viewModel as TenantBookingFormViewModel).updateSelectedAddFee(
                            photoResult.data ?: return
                        )
                    }
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> {
                val handler = target as OnPushTokenReceiveListener?

                if (!task.isSuccessful) {
                    Log.w("FCM", "Fetching FCM registration token failed", task.exception)
                    // The task's own exception is preferred; code 800220 is used only when a
                    // failed task reports none.
                    task.exception?.let {
                        handler?.onReceived(null, SendbirdException(it))
                    } ?: handler?.onReceived(
                        null,
                        SendbirdException("FCM token access failure.", 800220)
                    )
                } else {
                    // A successful task may still deliver a null token, which is passed on as is.
                    val token = task.result as String?
                    handler?.onReceived(token, null)
                }
            }
            6 -> {
                val defer = target as CompletableDeferred<Any?>
                val exception = task.exception

                // The exception is checked first, so a failed task never cancels the deferred;
                // cancellation applies only when no exception is present.
                if (exception == null) {
                    if (task.isCanceled) {
                        defer.cancel()
                    } else {
                        defer.complete(task.result)
                    }
                } else {
                    defer.completeExceptionally(exception)
                }
            }
            else -> {
                val context = target as Context

                // Any throwable from token handling falls back to the same call as a failed or
                // blank token, so registration is never left unattempted.
                try {
                    val tokenRegistration = TokenRegistrationHandler

                    if (!task.isSuccessful) {
                        Logger.print(1, task.exception, FcmFailureLogMessage)
                        tokenRegistration.a(context)
                    } else {
                        val token = task.result as String?

                        if (token.isNullOrBlank()) {
                            tokenRegistration.a(context)
                        } else {
                            tokenRegistration.processPushToken(context, token)
                        }
                    }
                } catch (exception: Throwable) {
                    Logger.print(1, exception, FcmExceptionLogMessage)
                    TokenRegistrationHandler.a(context)
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = target as TabsCV

        // Inflated with a null root because the tab adopts the view through customView below.
        val customView = LayoutInflater.from(view.context).inflate(R.layout.cv_tabs_item, null)
        val ivIcon = customView.findViewById<ImageView>(R.id.ivIcon)
        val tvTabText = customView.findViewById<TextView>(R.id.tvTabText)
        val tabConfiguration = (view.state as TabsCV.State).tabConfiguration
        // getOrNull keeps a position beyond the configuration list from throwing; such tabs get no
        // icon and no text.
        val tabTextIconRes = tabConfiguration?.getOrNull(position)?.first

        // icon
        if (tabTextIconRes != null) {
            ivIcon.visible()
            ivIcon.setImageDrawable(ContextCompat.getDrawable(view.context, tabTextIconRes))
            // The text margin is 8 only when an icon sits beside it, otherwise 0.
            tvTabText.setViewMargin(Spacing.x8.value)
        } else {
            ivIcon.gone()
            tvTabText.setViewMargin(Spacing.x0.value)
        }

        // tab text
        with(tvTabText) {
            text = (view.state as TabsCV.State).tabConfiguration?.getOrNull(position)?.second
        }

        tab.customView = customView
    }

    override fun onFailure(exception: Exception) {
        target.run {
            val visitUnit = target as VerifyPhoneActivity
            with(VerifyPhoneActivity) {
                visitUnit.logIfDebug("SMS ERROR ${exception.localizedMessage}")
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val button = target as ToolbarView
        when {
            // Sorting sends event 1 and save-and-exit sends event 2; other items send nothing yet
            // are still reported as handled.
            item.itemId == R.id.menuSorting -> button.moreMenuEventListener?.onEvent(1)
            item.itemId == R.id.menuSaveAndExit -> button.moreMenuEventListener?.onEvent(
                2
            )
        }
        // Always returns true, so the click is consumed for every item.
        return true
    }

    override fun onReceived(token: String?, e: SendbirdException?) {
        val pushHandler = target as AbstractPushHandler

        SendbirdPushHelper.run {
            // A token that arrives with an error is dropped rather than registered.
            if (e == null) {
                registerPushToken(token, pushHandler.isUniquePushToken)
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            8 -> {
                val view = target as TenantContractSubmissionListActivity
                with(TenantContractSubmissionListActivity) {
                    view.reloadList(needToFetchBBK = true)
                }
            }
            else -> run {
                val fragment = target as UserProfileFragment
                with(UserProfileFragment) {
                    fragment.refreshUserProfile()
                    fragment.viewModel.loadCountVoucher()
                    fragment.viewModel.loadLevelAndPoin(fragment.requireContext())
                }
            }
        }
    }

    override fun onResult(response: Response<JsonObject>) {
        val handler = target as AIAgentGroupChannelGetUnreadMessageCountHandler

        // Both outcomes are delivered through runOnThreadOption, so the handler runs on the thread
        // its options select.
        when (response) {
            is Response.Success -> {
                val jsonObject = response.value

                runOnThreadOption(handler, com.sendbird.android.e(jsonObject))
            }
            is Response.Failure -> {
                runOnThreadOption(handler, com.sendbird.android.f(response))
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 3 forwards the result to the booking binder; every other kind uses the
            // view-state binder.
            3 -> {
                val binder = target as BookingProgressBinder

                with(SplitInstallLibrary) {
                    binder(result)
                }
            }
            else -> run {
                val viewStateBinder = target as ViewStateBinder

                with(VerifyPhoneActivity) {
                    viewStateBinder(result)
                }
            }
        }
    }
}
