package unnamed

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV
import com.weldelin.dabang.databinding.ActivityAllKosTypeBinding
import com.weldelin.dabang.databinding.ActivityInputFacilitiesBinding
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.network.connection.state.SocketConnectionState

/**
 * One Runnable serving many posted UI tasks; kind selects the branch and decides what target must
 * be and what position means.
 */
/**
 * Cases 1 and 10 of ViewScrollTask.kt, moved out verbatim: the Sendbird ConnectionStateManager socket-state callback and a location ListenerHolder flush callback, internals of those libraries that no app or in-tree SDK code calls.
 * This file stays out of the build.
 */
internal class ViewScrollTaskLibraryInternals(
    private val target: Any,
    private val position: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val manager = target as ConnectionStateManager
                (manager.currentSocketState.get() as SocketConnectionState).onWebSocketClosedUnexpectedly(manager, position)
            }
            10 -> {
                (target as ListenerHolder2).registration?.let { it.listener.onFlushComplete(position) }
            }
        }
    }

}
