/*
 * Acts as one of two handlers picked by kind: kind 0 fills a button state with the choose title,
 * primary type and medium size, and any other kind runs the component's button listener if one is
 * set.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.ui.components.PhotoPackageCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class PhotoPackageClickHandler(private val cv: PhotoPackageCV, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(keyboardView: Any?) {
        when (kind) {
            0 -> {
                val state = keyboardView as ButtonCV.State
                state.buttonText = cv.context.getString(R.string.title_choose_button)
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.MEDIUM
                // The button's click runs this class again with kind 1.
                state.onClickListener =
                    PhotoPackageClickHandler(cv, 1)
            }

            else -> {
                val view = keyboardView as View
                cv.state.buttonClickListener?.invoke()
            }
        }
    }
}
