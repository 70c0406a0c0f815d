/*
 * Serves as a callback object for the prime history card, chosen by id. Id 0 and any id other than
 * 1 forward a view click to the card state's click listener, if one is set. Id 1 sets up a small
 * naked primary "see detail" button whose click is routed back through id 2.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeHistoryCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

// Click handling and button setup for the prime history card; the id selects the callback.
public class PrimeHistoryLambda(
    private val cv: PrimeHistoryCV,
    private val id: Int,
) : (Any?) -> Unit {
    public override fun invoke(param: Any?) {
        when (id) {
            0 -> {
                param as View
                // The listener is read at click time, so a listener set on the state later still
                // takes effect, and a null listener makes the click do nothing.
                val clickListener: (() -> Unit)? = cv.state.clickListener
                if (clickListener != null) {
                    clickListener.invoke()
                }
            }

            1 -> {
                val state = param as ButtonCV.State
                state.buttonSize = ButtonCV.ButtonSize.SMALL
                state.buttonText = cv.context.getString(
                    com.weldelin.dabang.feature.mamiprime.R.string.feature_mamiprime_title_see_detail
                )
                state.buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
                state.onClickListener = PrimeHistoryLambda(cv, 2)
            }

            else -> {
                param as View
                val clickListener: (() -> Unit)? = cv.state.clickListener
                if (clickListener != null) {
                    clickListener.invoke()
                }
            }
        }
    }
}
