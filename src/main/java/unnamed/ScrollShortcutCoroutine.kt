/*
 * Offers a scroll shortcut on the main fragment that points at a target position, but only after
 * every guard passes.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.ui.fragments.MainFragment

fun ScrollShortcutCoroutine(fragment: MainFragment, itemPosition: Int, targetPosition: Int) {
    if (itemPosition == -1) return
    if (targetPosition < 0) return
    // Targets at or past the last index are refused: with 10 items the limit is 9, so only targets
    // 0 through 8 go on.
    if (targetPosition >= fragment.fastAdapter?.itemCount.or0() - 1) return
    // A null collapsed notification view also fails this check, because null never equals VISIBLE.
    if (fragment.collapsedNotificationView?.visibility != View.VISIBLE) return

    val label = fragment.getString(R.string.action_lets_see_others)
    val leftIcon = BasicIcon.NAVIGATION_DOWN
    val onAction = ActionDispatchLambda(targetPosition, fragment, 5)

    fragment.renderScrollShortcut(label, leftIcon, onAction)
}
