/*
 * Refreshes the broadcast receiver screen from an entity passed as the first vararg. Each shown
 * receiver becomes a list component that is diffed into the activity's receiver adapter. The
 * total-count box gets a stroked background and shows the count as text. Only case 0 does
 * anything.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastReceiverActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastReceiverItemCV
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

// Cases of BroadcastReceiverBindingLambda that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class BroadcastReceiverBindingLambdaNewerVersion(
    val activity: BroadcastReceiverActivity,
    private val case: Int,
) {
    fun invoke(vararg args: Any?) {
        when (case) {
            0 -> {
                // The cast is to a nullable type, so empty args or a null first argument skip the
                // update, while a first argument of another type throws ClassCastException.
                val entity = args.firstOrNull() as BroadcastReceiverEntity?
                if (entity != null) {
                    // A null shownReceiverList leaves the list untouched, but an empty one still
                    // reaches the diff with no components.
                    entity.shownReceiverList?.mapIndexed { i, model ->
                        val itemBinder = BroadcastReceiverItemBinder(i, model, 3)
                        // Each row uses the item view class's hash as its component type, builds
                        // its view from the activity, binds on attach and takes its index as
                        // identifier, "0", "1" and so on.
                        Component(BroadcastReceiverItemCV::class.java.hashCode()) { BroadcastReceiverItemCV(activity) }
                            .onAttached { itemBinder(it) }
                            .onDetached { }
                            .setIdentifier(i.toString())
                    }?.toMutableList()?.let { data ->
                        activity.receiverList.value?.diffCalculateAdapter(data)
                    }
                    entity.totalReceiver.let {
                        val color = ColorPalette.MERCURY
                        val border = dp(1)

                        // Each call sets a fresh large-corner background with a 1 dp mercury
                        // stroke, then the count text.
                        activity.binding.totalBroadcastReceiverView.background = CornerBackgroundLarge().apply {
                            setStroke(border, color)
                        }
                        activity.binding.totalBroadcastReceiverValueTextView.text = it.toString()
                    }
                }
            }
        }
    }
}
