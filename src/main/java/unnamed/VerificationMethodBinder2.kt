/*
 * Uses a verification method card's state in one of two roles, picked by mode. Mode 0 styles an
 * image holder's state, and any other mode acts as a click handler. The receiver is cast without a
 * check, so passing the wrong type for the mode throws ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.views.components.ChooseVerificationMethodCV

internal class VerificationMethodBinder2(private val state:ChooseVerificationMethodCV.State,private val mode: Int) : (Any?) -> Unit {

    public override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val imageState: ImageHolder.State =
                    (receiver as ImageHolder.State)

                imageState.apply {
                    this.imageTint = ColorPalette.TUNDORA
                    this.imageSize = IconSize.MEDIUM
                    // The icon comes from the card state captured at construction.
                    this.imageDrawable = state.image
                }
            }

            else -> { val tvState: View = (receiver as View)
                // The receiver is cast to View but otherwise unused, and nothing happens when no
                // action click listener is set.
                state.onActionClickListener?.invoke()
            }
        }
    }
}
