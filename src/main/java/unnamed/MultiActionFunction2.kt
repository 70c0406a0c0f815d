/*
 * Packs several unrelated three-argument callbacks into one class. The selector picks the branch,
 * and target and payload hold that branch's captured context. Each branch casts them and the
 * arguments to the types it expects. The branches handle a check-in date radio pick, opening room
 * detail from a recommendation or a home section, finishing a Sendbird connection, a success toast
 * after a Fuel request, and picking a room type. If the selector and argument types don't match,
 * the casts throw ClassCastException.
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

class MultiActionFunction2(private val selector: Int, val target: Any?, private val payload: Any?) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        dispatchInvoke(p1, p2, p3)
    }

    private fun dispatchInvoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (selector) {
        // When p2 is null, the description becomes the string "null", which toIntOrNull rejects,
        // so selectedIndex ends up null for non-UNIT types.
        6 -> {
            target as OwnerCheckinDateSettingsModalCV
            payload as OwnerCheckinDateSettingsModalCV.ModalType
            p1 as Int
            p2 as RadioCVState?
            p3 as Int
            // UNIT keeps the picked index; other types parse the radio description
            target.selectedIndex = if (payload != OwnerCheckinDateSettingsModalCV.ModalType.UNIT) p2?.radioDescription.toString().toIntOrNull() else p1
            Unit
        }
        7 -> {
            target as PropertyEntity
            payload as RoomDetailActivity
            p1 as PropertyEntity
            p2 as View
            p3 as View

            // A missing or non-numeric id opens nothing.
            target.id?.toIntOrNull()?.let {
                payload.startActivity(RoomDetailActivity.newIntent(payload, it, RedirectionSourceEnum.PROPERTY_RECOMMENDATION, false))
            }
            Unit
        }
        // sendbirdOnConnected runs first, then the optional payload callback receives the same
        // three values.
        1 -> {
            target as ConnectionSendbirdManager
            payload as ((User?, SendbirdException?, Exception?) -> Unit)?
            p1 as User?
            p2 as SendbirdException?
            p3 as Exception?
            target.sendbirdOnConnected(p1, p2)
            payload?.invoke(p1, p2, p3)
        }
        2 -> {
            target as MainFragment
            payload as HomePageSectionModel
            p1 as PropertyEntity
            p2 as View
            p3 as View

            // The click is tracked with the section's list title and type before the room detail
            // opens.
            target.apply {
                PropertyTracker.trackUserClickCustomSectionItem(
                    requireContext(),
                    payload.listKost?.title,
                    payload.type,
                    p1
                )
                openRoomDetail(
                    p1,
                    p2,
                    p3,
                    RedirectionSourceEnum.HOME_CUSTOM_SECTION.source
                )
            }
            Unit
        }
        // Only a Result.Success shows the toast; any failure result shows nothing.
        5 -> {
            target as Intent?
            payload as Context
            p1 as Request
            p2 as Response
            p3 as Result<*, *>

            if (p3 is Result.Success<*>) {
                val message = target?.getStringExtra("notification_success_message")
                Toast.makeText(payload, message, Toast.LENGTH_LONG).show()
            }
            Unit
        }
        else -> {
            // payload[p1] throws IndexOutOfBoundsException when the picked index lies outside the
            // room type list.
            target as SelectRoomTypeBottomView
            payload as ArrayList<RoomTypeModel>
            p1 as Int
            p2 as RadioCVState?
            p3 as Int
            target.selectedRoomType = payload[p1]
            Unit
        }
    }

}
