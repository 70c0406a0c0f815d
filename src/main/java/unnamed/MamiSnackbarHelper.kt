/*
 * Shows a MamiSnackbarView by passing the view, duration and close-button flag unchanged to
 * GeneralUtils.showSnackbar.
 */
package unnamed

import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

object MamiSnackbarHelper {

    fun show(snackbarView: MamiSnackbarView, duration: SnackbarDurationEnum, visibleClose: Boolean) {
        GeneralUtils.showSnackbar(snackbarView, duration, visibleClose)
    }
}
