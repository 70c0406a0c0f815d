/*
 * One function object plays several roles for CodeVerificationActivity, and the selector fixed at
 * construction picks the role. Selector 0 handles a click, 1 and 2 fill TextViewCV states with a
 * subtitle and a message, and any other value sends the argument to onCodeChange as a String.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class CodeVerificationCallback(private val activity: CodeVerificationActivity, private val selector: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (selector) {
            // The clicked View is not read; the cast only throws if a non-View or null arrives.
            0 -> (p1 as View).let {
                activity.viewModel.checkClaim()
            }
            1 -> (p1 as TextViewCV.State).apply {
                text = activity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_subtitle_code_verification)
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                textColor = ColorPalette.MINE_SHAFT
            }
            // Same shape as selector 1, but with a different string, Body2 style, a different
            // colour and centred gravity.
            2 -> (p1 as TextViewCV.State).apply {
                text = activity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_message_code_verification)
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                textColor = ColorPalette.TUNDORA
                textGravity = Gravity.CENTER
            }
            else -> activity.onCodeChange(p1 as String)
        }
    }

}
