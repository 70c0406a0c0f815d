/*
 * Fills in a component state for the transaction detail screen, with the branch fixed by the
 * constructor used. Mode 0 styles a link state that shows the amount. Mode 1 sets up an enabled,
 * full-width, large primary button labeled with the pay-now title followed by the amount. Each
 * attaches a GPTransactionDetailClickHandler, with 0 for the link and 1 for the button.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity

internal class TransactionDetailBinder private constructor(
    private val amount: String,
    private val activity: GPTransactionDetailActivity,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Only the argument order separates the two public constructors, so swapping the arguments at
     * a call site picks the other mode.
     */
    constructor(activity: GPTransactionDetailActivity, amount: String) : this(amount, activity, 1)

    constructor(amount: String, activity: GPTransactionDetailActivity) : this(amount, activity, 0)
    
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as LinkCV.State
                state.text = amount
                state.linkText = amount
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link1
                state.linkColor = LinkCV.LinkColor.BLACK
                state.linkStyle = LinkCV.LinkStyle.BASIC
                state.textColor = ColorPalette.TUNDORA
                state.onLinkClickListener =
                    GPTransactionDetailClickHandler(activity, 0)
            }
    
            else -> {
                val state = value as ButtonCV.State
                state.isEnabled = true
                state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // With an amount of "50.000", the label reads the pay-now string, then a space,
                // then "50.000".
                state.buttonText = "${activity.getString(com.weldelin.dabang.core.R.string.title_pay_now)} $amount"
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.onClickListener =
                    GPTransactionDetailClickHandler(activity, 1)
            }
        }
    }
}
