/*
 * One Function1 dispatches on index to many small callbacks. Most cast the argument to an
 * ImageHolder, DividerCV or AlertCV state and set its icon, size, tint, margin, style or text.
 * Others connect toolbar constraints, build activities from navigation args, or store a tracker
 * session id from an API response. The rest clear the tracking flag on error, pick a dispatcher
 * out of a coroutine context element, record exceptions or register Koin modules. An instance
 * stays on one branch, and an argument of the wrong type throws ClassCastException at the cast.
 * Most branches return Unit; 15, 18 and 23 return a value.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.apps.AppModules
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.model.TrackerSessionResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.sendbird.android.exception.SendbirdException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.KoinApplication

/**
 * index is fixed at construction. Any value outside 0 to 28 falls to the else branch, which
 * expects a DividerCV.State.
 */
class ComponentBinderLambda2(val index: Int) : Function1<Any?, Any?> {
   override fun invoke(value: Any?): Any? {
      when(index) {
         0 -> {
            // Branches 0, 4, 5, 6, 17, 27, 28 and else only cast and return Unit. They change
            // nothing, but they still throw on a non-null argument of the wrong type.
            value as Boolean
            return Unit
         }
         1 -> {
            val state = value as ImageHolder.State
            state.imageDrawable = BasicIcon.RELOAD
            state.imageSize = IconSize.MEDIUM
            state.imageTint = ColorPalette.WHITE
            return Unit
         }
         2 -> {
            val state = value as ImageHolder.State
            state.imageDrawable = BasicIcon.NAVIGATION_DOWN
            state.imageSize = IconSize.MEDIUM
            state.imageTint = ColorPalette.WHITE
            return Unit
         }
         3 -> {
            val state = value as DividerCV.State
            // The same x16 value fills the second and fourth Rectangle slots, and the first and
            // third stay null.
            val x16 = Spacing.x16;
            state.componentMargin = Rectangle(null, x16, null, x16)
            state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            return Unit
         }
         4 -> {
            value as DividerCV.State
            return Unit
         }
         5 -> {
            value as DividerCV.State
            return Unit
         }
         6 -> {
            value as DividerCV.State
            return Unit
         }
         7 -> {
            // Branches 7 and 8 set only the drawable, so size and tint keep whatever the state
            // already holds.
            val state = value as ImageHolder.State
            state.imageDrawable = BasicIcon.RELOAD
            return Unit
         }
         8 -> {
            val state = value as ImageHolder.State
            state.imageDrawable = BasicIcon.FILE
            return Unit
         }
         9 -> {
            val set = value as ConstraintSet
            // toolbar title ends where the chat menu starts
            set.connect(R.id.toolbarTitleView, ConstraintSet.END, R.id.menuChat, ConstraintSet.START);
            return Unit
         }
         10 -> {
            val state = value as ImageHolder.State
            state.imageDrawable = BasicIcon.CHECK_TRUSTED
            state.imageSize = IconSize.SMALL
            return Unit
         }
         11 -> {
            val set = value as ConstraintSet
            // toolbar title ends at the parent's end
            set.connect(R.id.toolbarTitleView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            return Unit
         }
         12 -> {
            val state = value as ImageHolder.State
            state.imageSize = IconSize.SMALL
            state.imageDrawable = BasicIcon.HOME_LEFT_SIDE_VIEW
            state.imageTint = ColorPalette.TUNDORA
            return Unit
         }
         13 -> {
            val state = value as ImageHolder.State
            state.imageSize = IconSize.SMALL
            state.imageDrawable = BasicIcon.APARTMENT
            state.imageTint = ColorPalette.TUNDORA
            return Unit
         }
         14 -> {
            val state = value as ImageHolder.State
            state.imageDrawable = BasicIcon.CLOSE
            state.imageSize = IconSize.MEDIUM
            state.imageTint = ColorPalette.TUNDORA
            return Unit
         }
         15 -> {
            value as FeatureMyKosReflection.CodeVerificationActivityArgs
            // The args are only type-checked. A new activity is returned without them, and branch
            // 18 works the same way.
            return CodeVerificationActivity();
         }
         16 -> {
            val state = value as ImageHolder.State
            state.imageDrawable = BasicIcon.ALERT_WARNING
            state.imageSize = IconSize.SMALL
            state.imageTint = ColorPalette.FULVOUS
            return Unit
         }
         17 -> {
            value as DividerCV.State?
            return Unit
         }
         18 -> {
            value as FeatureMyKosReflection.ContractPhoneVerificationActivityArgs
            return ContractPhoneVerificationActivity();
         }
         19 -> {
            val state = value as DividerCV.State
            state.dividerStyle = DividerCV.DividerStyle.DASH
            return Unit
         }
         20 -> {
            val state = value as AlertCV.State
            val x24 = Spacing.x24;
            // This margin uses three Rectangle arguments (x24, x16, x24), unlike the four in
            // branch 3. The description is read from RemoteConfig each time the branch runs.
            state.componentMargin = Rectangle(x24, Spacing.x16, x24)
            state.alertType = AlertType.INFO_ALERT
            state.alertDescription = RemoteConfig.getString("owner_accept_booking_info_alert")
            return Unit
         }
         21 -> {
            val response = value as ApiResponse?
            if (response != null) {
               if (response.status == StatusApiResponse.SUCCESS) {
                  // store the tracker session id returned by the server
                  val json = response.data?.second?.component1()
                  // json!! throws NullPointerException when data, its second value or that value's
                  // first component is null. A SUCCESS response without that body therefore fails
                  // here instead of being skipped.
                  val sessionResponse = GSONManager.fromJson(json!!, TrackerSessionResponse::class.java) as TrackerSessionResponse
                  val sessionId = sessionResponse.trackerSession.sessionId
                  // A missing session id leaves the stored session unchanged.
                  sessionId?.let { DormeLorSession.sessionTracker = it }
               }
            }

            return Unit
         }
         22 -> {
            // The throwable is never inspected. This branch only clears
            // CoreTracking.sessionTrackingInProgress, which branch 21 does not touch.
            value as Throwable?
            CoreTracking.sessionTrackingInProgress = false
            return Unit
         }
         23 -> {
            // A null element, or one that is not a CoroutineDispatcher, yields null through the
            // safe cast.
            val element = value as CoroutineContext.Element?
            return element as? CoroutineDispatcher
         }
         24 -> {
            val state = value as DividerCV.State
            state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            return Unit
         }
         25 -> {
            val exception = value as Exception
            // The exception is handed to FirebaseApplication for recording and is not rethrown.
            FirebaseApplication.recordException(exception);
            return Unit
         }
         26 -> {
            val application = value as KoinApplication
            // This registers AppModules.modules on the Koin application passed in.
            application.modules(AppModules.modules)
            return Unit
         }
         27 -> {
            value as SendbirdException?
            return Unit
         }
         28 -> {
            value as View
            return Unit
         }
         else -> {
            value as DividerCV.State
            return Unit
         }
      }
   }
}
