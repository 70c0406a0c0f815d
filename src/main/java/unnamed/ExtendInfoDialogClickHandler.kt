/*
 * Routes a dialog click to the state's callbacks. Type 0 runs the positive one, any other type
 * runs the negative one, and a null callback does nothing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.managecontract.ui.components.ExtendInfoSectionCV

class ExtendInfoDialogClickHandler(
    private val state: ExtendInfoSectionCV.State,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(v: View) {

        when (type) {
            0 -> {
                state.onPositiveButtonClicked?.invoke()
            }
            else -> {
                state.onNegativeButtonClicked?.invoke()
            }
        }
    }
}
