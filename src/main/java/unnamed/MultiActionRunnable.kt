/*
 * Packs an integer code and three untyped arguments into one Runnable so several unrelated actions
 * can be deferred. run() switches on the code, casts the arguments back to the types that branch
 * expects, and then resizes a view, checks a radio sub-option, widens a touch target or broadcasts
 * a websocket event. Nothing is checked when the object is built, so a wrong argument only fails
 * with a ClassCastException once run() executes.
 */
package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent
import com.weldelin.dabang.core.R
import com.weldelin.dabang.databinding.ActivityPropertyPeekBinding
import com.weldelin.dabang.feature.myKos.models.RadioOptionModel
import com.weldelin.dabang.feature.myKos.ui.components.RadioWithSubOptionsCV
import com.weldelin.dabang.feature.myKos.ui.components.TopAlignedRadioButton
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.ui.activities.PropertyPeekActivity
import com.sendbird.android.auth.internal.utils.gunzip
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.ws.WebSocketClientImpl

class MultiActionRunnable : Runnable {
    /**
     * Fixes the code to 1 and stores the activity as first, the binding as second and the item as
     * third, matching the casts in branch 1.
     */
    constructor(binding: ActivityPropertyPeekBinding, kostItem: KostItem, activity: PropertyPeekActivity) {
        this.actionType = 1
        this.second = binding
        this.third = kostItem
        this.first = activity
    }

    /**
     * The caller must supply arguments in the slot order the chosen branch casts. The websocket
     * client is first in branches 16 and 17 but second in the fallback branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, actionType: Int) {
        this.actionType = actionType
        this.first = first
        this.second = second
        this.third = third
    }

    // Selects which deferred action run() performs on the three stored arguments.
    private val actionType: Int
    private val second: Any?
    private val third: Any?
    private val first: Any?

    override fun run() {
        when (this.actionType) {
            1 -> {
                val binding = this.second as ActivityPropertyPeekBinding
                val kost = this.third as KostItem
                val activity = this.first as PropertyPeekActivity
                // The minimum height is the item's height less a dimension in pixels. For example,
                // a height of 500 with the dimension resolving to 123 px gives 377.
                binding.ftuePropertyAroundView.setMinimumHeight(kost.getHeight() - activity.resources.getDimensionPixelSize(R.dimen.dabang_41dp))
            }

            5 -> {
                // Code 5 passes its three arguments to checkSubOption in the order model,
                // component, button.
                RadioWithSubOptionsCV.checkSubOption(this.first as RadioOptionModel, this.second as RadioWithSubOptionsCV, this.third as TopAlignedRadioButton)
            }

            15 -> {
                val view = this.first as View
                val rectangle = this.second as Rectangle?
                val parent = this.third as ViewParent
                val delegateArea = Rect()
                // getHitRect fills the rectangle with the view's bounds in its parent's
                // coordinates, which the touch delegate needs.
                view.getHitRect(delegateArea)
                // With no rectangle, each side keeps its own hit-rect value, e.g. top 40 stays 40
                // and bottom 100 stays 100.
                delegateArea.top = delegateArea.top - (rectangle?.top?.value ?: 0)
                // Each side grows outward. With rectangle values of 10, top 40 becomes 30 and
                // bottom 100 becomes 110.
                delegateArea.left = delegateArea.left - (rectangle?.left?.value ?: 0)
                delegateArea.bottom = delegateArea.bottom + (rectangle?.bottom?.value ?: 0)
                delegateArea.right = delegateArea.right + (rectangle?.right?.value ?: 0)
                (parent as View).setTouchDelegate(TouchDelegate(delegateArea, view))
            }

            16 -> {
                val impl = this.first as WebSocketClientImpl
                val webSocketId = this.second as String
                val payload = this.third as String
                // Actions 16 to 18 broadcast on the client's broadcaster, tagged with the socket
                // id.
                impl.broadcaster.broadcast(MessageBroadcaster(webSocketId, payload))
            }

            17 -> {
                val impl = this.first as WebSocketClientImpl
                val webSocketId = this.second as String
                val result = this.third as DnsLookUpResult?
                impl.broadcaster.broadcast(WebSocketOpenedBroadcast(webSocketId, result))
            }

            else -> {
                // Every code other than 1, 5, 15, 16 and 17 lands here, with the raw bytes first,
                // then the client and then the socket id.
                val messageData = this.first as ByteArray
                val impl = this.second as WebSocketClientImpl
                val webSocketId = this.third as String
                val unzippedContent = messageData.gunzip()
                // When gunzip returns null, the branch ends without broadcasting anything.
                if (unzippedContent != null) {
                    impl.broadcaster.broadcast(MessageBroadcaster(webSocketId, unzippedContent))
                }
            }
        }
    }
}
