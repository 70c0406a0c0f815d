/*
 * Runs one of three coroutine-library actions, chosen by selector, when called with three
 * arguments. Selector 0 passes payload to the target's undelivered-element handler with the
 * context in p3, and selectors 3 and 4 unlock a MutexImpl target. Each case casts p1 to Throwable
 * and p3 to CoroutineContext first, so wrong argument types throw before any call is made.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.bookingstaysetting.ui.modals.OwnerCheckinDateSettingsModalCV
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.createkos.SelectRoomTypeBottomView
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.sync.MutexImpl
import kotlin.coroutines.CoroutineContext

/**
 * Selectors 0, 3 and 4 of MultiActionFunction2.kt, moved out verbatim: kotlinx.coroutines internals (a
 * channel's undelivered-element handler and MutexImpl unlock-on-cancel lambdas) that no app or in-tree SDK
 * code calls. This file stays out of the build.
 */
class MultiActionFunction2LibraryInternals(private val selector: Int, val target: Any?, private val payload: Any?) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The dispatch result is dropped, so invoke returns Unit for every selector, including
        // unknown ones that yield null.
        dispatchInvoke(p1, p2, p3)
    }

    private fun dispatchInvoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (selector) {
        0 -> {
            target as Function1<Any?, Unit>
            p1 as Throwable
            p3 as CoroutineContext
            target.callUndeliveredElement(payload, p3)
            Unit
        }
        4 -> {
            target as MutexImpl
            payload as LockOwnerContinuation
            p1 as Throwable
            p3 as CoroutineContext
            // The owner from the payload is set through MutexImpl.i before unlock is called with
            // that same owner.
            MutexImpl.i.set(target, payload.isOwner)
            target.unlock(payload.isOwner)
            Unit
        }
        3 -> {
            target as MutexImpl
            p1 as Throwable
            p3 as CoroutineContext
            // Unlike selector 4, the payload itself is the owner and nothing is set before
            // unlocking.
            target.unlock(payload)
            Unit
        }
        else -> null
    }

}
