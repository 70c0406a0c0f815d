/*
 * Long-click listener whose kind picks the behavior: kind 0 forwards to a DragStartHelper and
 * returns its result, while any other kind launches a developer options activity by class name
 * through MainFragment and consumes the event.
 */
package unnamed

import android.view.View
import androidx.core.view.DragStartHelper
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.ui.fragments.MainFragment

public final class LongClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnLongClickListener {

    @Override
    override fun onLongClick(view: View): Boolean =
        when (kind) {
            0 -> (target as DragStartHelper).onLongClick(view)
            else -> {
                (target as MainFragment).launchReflectionActivity("com.weldelin.dabang.dev.DevOptionsActivity")
                true
            }
        }
}
