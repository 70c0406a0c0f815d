/*
 * Acts as both a button-state builder and a click listener for a package view holder. Modes 1 and
 * 2 style a ButtonCV.State and install a new handler with mode 4 or 3. Both of those fall into the
 * else branch, so either button toggles the holder's selection.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.adapters.GoldplusPackageAdapter
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

// Mode 1 binds the "added" button, mode 2 the "put in" button; every other mode handles a click.
internal class GoldplusPackageClickHandler(
    private val holder: GoldplusPackageAdapter.GPPackageViewHolder,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (mode) {
            1 -> {
                val state = p1 as ButtonCV.State
                state.buttonText = holder.currentContext.getString(R.string.added)
                state.buttonSize = ButtonCV.ButtonSize.SMALL
                state.buttonType = ButtonCV.ButtonType.TERTIARY
                // Mode 4 matches no case, so the tertiary and primary buttons differ in look only,
                // not in action.
                state.onClickListener = GoldplusPackageClickHandler(holder, 4)
            }
            2 -> {
                val state = p1 as ButtonCV.State
                state.buttonText = holder.currentContext.getString(R.string.put_in)
                state.buttonSize = ButtonCV.ButtonSize.SMALL
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.onClickListener = GoldplusPackageClickHandler(holder, 3)
            }
            else -> {
                // Throws ClassCastException for anything but a View, although the view itself goes
                // unused.
                p1 as View
                holder.toggleSelection()
            }
        }
    }

}
